package com.obrolio.cangbao.core.bean.login;

import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

/**
 * Pairs a list of categories with a user info object, both fixed by the constructor since there
 * are no setters; the getters return the same references, so changes made to the list show here.
 */
public class EditUserBean {

    private List<Category> mInterestedData;
    private LoginUserBaseInfo mLoginUserBaseInfo;

    public EditUserBean(List<Category> mInterestedData, LoginUserBaseInfo mLoginUserBaseInfo) {
        this.mInterestedData = mInterestedData;
        this.mLoginUserBaseInfo = mLoginUserBaseInfo;
    }

    public List<Category> getmInterestedData() {
        return mInterestedData;
    }

    public LoginUserBaseInfo getmLoginUserBaseInfo() {
        return mLoginUserBaseInfo;
    }
}
