/* Stand-in for ShareSDK's WeChat (friends) platform (cn.sharesdk.wechat.friends); not the original library. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
