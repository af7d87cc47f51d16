/*
 * Declares the steps a login provider must supply: start sign-in with doLogin, take the launched
 * screen's result in handleResult, look up the user with a token in fetchUserInfo, and release
 * resources in recycle.
 */
package com.obrolio.cangbao.utils.login.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrolio.cangbao.utils.login.LoginListener;
import com.obrolio.cangbao.utils.login.result.BaseToken;

public abstract class LoginInstance {

    /**
     * The base constructor keeps none of its arguments, so a subclass must store the activity,
     * listener and flag itself if it needs them.
     */
    public LoginInstance(Activity activity, LoginListener listener, boolean fetchUserInfo) {}

    public abstract void handleResult(int requestCode, int resultCode, Intent data);

    public abstract void doLogin(Activity activity, LoginListener listener, boolean fetchUserInfo);

    public abstract boolean isInstall(Context context);

    public abstract void fetchUserInfo(BaseToken token);

    public abstract void recycle();
}
