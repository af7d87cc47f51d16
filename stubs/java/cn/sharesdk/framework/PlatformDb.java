/* Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the authorisation data of one platform,
   kept in memory; not the original library. */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    private String token;
    private String userId;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    /** Spelled as in ShareSDK. */
    public String getPlatformNname() { return platformName; }

    void set(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
