package com.obrolio.cangbao.core.event;

/**
 * Sent when the login state changes; isLogin is false after logging out.
 */
public class LoginEvent {

    private boolean isLogin;

    /**
     * The state is fixed when the event is built; there is no setter.
     */
    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
