/*
 * Contract for the app's stored settings, given as setter and getter pairs for device
 * registration, login token and status, upload tokens, the IM token, authorization, current page,
 * user id, the open-app flag, bidway, nick name and user icon. PreferenceHelper implements it on
 * top of SharedPreferences.
 */
package com.obrolio.cangbao.core.prefs;

import com.obrolio.cangbao.core.bean.login.Token;

public interface PreferenceHelperImp {

    void setDeviceRegister(boolean isRegister);

    boolean getDeviceRegister();

    void setLoginToken2Local(Token loginToken);

    Token getLoginTokenFromLocal();

    void setQiNiuImageToken2Local(String imageToken);

    String getQiNiuImageTokenFromLocal();

    void setQiNiuVideoToken2Local(String videoToken);

    String getQiNiuVideoTokenFromLocal();

    void setLoginStatus(boolean status);

    boolean getLoginStatus();

    void setRongImToken(String token);

    String getRongImToken();

    void setAuthorization(String authorization);

    String getAuthorization();

    void setCurrentPage(int position);

    int getCurrentPage();

    void setUserId(int userId);

    boolean isOpenApp();

    void setIsOpenApp(boolean isOpen);

    /**
     * getBidway and setBigway work on the same stored value, even though their names differ.
     */
    String getBidway();

    void setBigway(String bigway);

    int getUserId();

    void setNickName(String nickName);
    String getNickName();

    void setUserIcon(String icon);
    String getUserIcon();

}
