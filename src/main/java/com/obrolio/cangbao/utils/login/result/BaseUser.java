package com.obrolio.cangbao.utils.login.result;

/**
 * 第三方登录取得的用户信息
 */
public class BaseUser {

    /**
     * This field is camelCase openId, unlike BaseToken's openid.
     */
    private String openId;

    private String nickname;

    //头像
    private String headImageUrl;

    //0->未知 1->男 2->女
    private int sex;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * An int field defaults to 0, so a user whose sex was never set reads as 未知.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
