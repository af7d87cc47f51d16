/* Stand-in for RongCloud IMLib's CSCustomServiceInfo (io.rong.imlib.model): the visitor details handed
   to a customer-service chat; not the original library. */
package io.rong.imlib.model;

/**
 * RongCloud's builder also takes name, portrait and contact fields; only the nickname exists here.
 */
public class CSCustomServiceInfo {
    private final String nickName;

    private CSCustomServiceInfo(Builder b) {
        this.nickName = b.nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public static class Builder {
        private String nickName;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
