/*
 * Callback contract for a login flow: subclasses must handle success, cancel and failure.
 * beforeFetchUserInfo is an optional hook that receives a token and does nothing by default.
 */
package com.obrolio.cangbao.utils.login;

import com.obrolio.cangbao.utils.login.result.BaseToken;

public abstract class LoginListener {

    public abstract void loginSuccess(LoginResult result );

    public abstract void loginCancel();

    public abstract void loginFailure(Exception e);

    public void beforeFetchUserInfo(BaseToken token){}

}
