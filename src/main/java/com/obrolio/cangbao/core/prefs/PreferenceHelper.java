/*
 * Keeps login, token, user and app-state values in one private SharedPreferences file. Each setter
 * writes a single key with apply(), and the matching getter reads that key back with a fixed
 * default when nothing is stored. The Token object is stored as a Gson JSON string and parsed
 * again on read. The preferences are fetched from the CangBaoApp singleton in the constructor, so
 * that instance must already exist before this helper is injected.
 */
package com.obrolio.cangbao.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.login.Token;

import javax.inject.Inject;

public class PreferenceHelper implements PreferenceHelperImp {
    /**
     * 参数Sp
     */
    public static final String CANGBAO_SHARED_PREFERENCE = "cangbao_sp";

    /**
     * One instance is shared by all the accessors, so every key lives in the same "cangbao_sp"
     * file.
     */
    private final SharedPreferences mPreferences;

    @Inject
    PreferenceHelper() {
        // MODE_PRIVATE limits the file to this app's own user ID.
        mPreferences = CangBaoApp.getInstance().getSharedPreferences(CANGBAO_SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    @Override
    public void setDeviceRegister(boolean isRegister) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get sees the new value even before the write has finished.
        mPreferences.edit().putBoolean("device_register", isRegister).apply();
    }

    @Override
    public boolean getDeviceRegister() {
        return mPreferences.getBoolean("device_register", false);
    }

    @Override
    public void setLoginToken2Local(Token loginToken) {
        Gson gson = new Gson();
        String token = gson.toJson(loginToken);
        mPreferences.edit().putString("login_token", token).apply();
    }

    @Override
    public Token getLoginTokenFromLocal() {
        // If nothing is stored, the default is "", and Gson returns null for empty input, so
        // callers receive null rather than an empty Token.
        String token = mPreferences.getString("login_token", "");
        // The anonymous TypeToken supplies the target Type that Gson needs in order to build a
        // Token.
        return new Gson().fromJson(token, new TypeToken<Token>() {
        }.getType());
    }

    @Override
    public void setQiNiuImageToken2Local(String imageToken) {
        mPreferences.edit().putString("qiniu_image_token", imageToken).apply();
    }

    @Override
    public String getQiNiuImageTokenFromLocal() {
        return mPreferences.getString("qiniu_image_token", "");
    }

    @Override
    public void setQiNiuVideoToken2Local(String videoToken) {
        mPreferences.edit().putString("qiniu_video_token", videoToken).apply();
    }

    @Override
    public String getQiNiuVideoTokenFromLocal() {
        return mPreferences.getString("qiniu_video_token", "");
    }

    @Override
    public void setLoginStatus(boolean status) {
        mPreferences.edit().putBoolean("login_status", status).apply();
    }

    @Override
    public boolean getLoginStatus() {
        return mPreferences.getBoolean("login_status", false);
    }

    @Override
    public void setRongImToken(String token) {
        mPreferences.edit().putString("rong_im_token", token).apply();
    }

    @Override
    public String getRongImToken() {
        return mPreferences.getString("rong_im_token", "");
    }

    @Override
    public void setAuthorization(String authorization) {
        mPreferences.edit().putString("authorization", authorization).apply();
    }

    @Override
    public String getAuthorization() {
        return mPreferences.getString("authorization", "");
    }


    @Override
    public void setCurrentPage(int position) {
        mPreferences.edit().putInt("current_page", position).apply();
    }

    @Override
    public int getCurrentPage() {
        // Returns 0 until some page has been saved.
        return mPreferences.getInt("current_page", 0);
    }

    @Override
    public void setUserId(int userId) {
        // The key comes from Constants and is shared with getUserId, which reads it back with a
        // default of 0.
        mPreferences.edit().putInt(Constants.USER_ID, userId).apply();
    }

    @Override
    public boolean isOpenApp() {
        return mPreferences.getBoolean(Constants.IS_OPEN_APP, false);
    }

    @Override
    public void setIsOpenApp(boolean isOpen) {
        mPreferences.edit().putBoolean(Constants.IS_OPEN_APP, isOpen).apply();
    }

    @Override
    public String getBidway() {
        // This reads the same "bigway" key that setBigway writes, despite the different method
        // name, and falls back to "0" when the key is unset.
        return mPreferences.getString("bigway", "0");
    }

    @Override
    public void setBigway(String bigway) {
        mPreferences.edit().putString("bigway", bigway).apply();
    }

    @Override
    public int getUserId() {
        return mPreferences.getInt(Constants.USER_ID, 0);
    }

    @Override
    public void setNickName(String name) {
        mPreferences.edit().putString("nick_name",name).apply();
    }

    @Override
    public String getNickName() {
        // Both the nick name and the user icon default to an empty string, not null, when they
        // were never saved.
        return mPreferences.getString("nick_name","");
    }

    @Override
    public void setUserIcon(String icon) {
        mPreferences.edit().putString("user_icon",icon).apply();

    }

    @Override
    public String getUserIcon() {
        return mPreferences.getString("user_icon","");
    }
}
