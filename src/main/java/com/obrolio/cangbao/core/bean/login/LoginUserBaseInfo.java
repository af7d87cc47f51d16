/*
 * Holds a user's profile and account summary as Gson reads it from JSON: identity, region,
 * counters, balance and flags. Every field has a getter and setter pair, and toString prints all
 * of them. Since the class declares no constructor, Gson builds it through the implicit no-arg
 * one, so keys missing from the JSON leave ints at 0 and references at null.
 */
package com.obrolio.cangbao.core.bean.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户基本信息
 **/

public class LoginUserBaseInfo implements Serializable {

    /**
     * user_id is a plain int, so a missing key and an id of 0 look the same to callers.
     */
    @SerializedName("user_id")
    private int user_id;

    @SerializedName("user_icon")
    private String user_icon;

    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("profile")
    private String profile;

    /**
     * sex, authenticate and the is_ flags below are kept as raw ints; this class defines no named
     * values for them, so callers compare the numbers themselves.
     */
    @SerializedName("sex")
    private int sex;

    /**
     * birthday is kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("birthday")
    private String birthday;

    /**
     * pca_text and the three codes are stored independently, and nothing here keeps the text
     * consistent with the codes.
     */
    @SerializedName("pca_text")
    private String pca_text;

    @SerializedName("province_code")
    private int province_code;

    @SerializedName("city_code")
    private int city_code;

    @SerializedName("area_code")
    private int area_code;

    @SerializedName("authenticate")
    private int authenticate;

    /**
     * A JSON array of numbers becomes this list; if the key is absent the field stays null rather
     * than empty.
     */
    @SerializedName("interest")
    private List<Integer> interest;

    /**
     * The counters are ints set from JSON and change only through their setters or a new read.
     */
    @SerializedName("follow_count")
    private int follow_count; //关注

    @SerializedName("collection_count")
    private int collection_count; //收藏

    @SerializedName("bidder_goods_count")
    private int bidder_goods_count; //竞拍中拍品

    @SerializedName("seller_follow_count")
    private int seller_follow_count;

    /**
     * Kept as a String, so Gson stores the JSON value's text, and a JSON number here is read as
     * its literal digits rather than parsed into a float.
     */
    @SerializedName("amount")
    private String amount; //余额

    @SerializedName("is_pay_password")
    private int is_pay_password; //是否设置支付密码

    @SerializedName("is_real_name")
    private int is_real_name; //是否实名认证

    /**
     * mobile, like the other strings, is stored as received with no format check.
     */
    @SerializedName("mobile")
    private String mobile; //手机号

    public int getIs_pay_password() {
        return is_pay_password;
    }

    public void setIs_pay_password(int is_pay_password) {
        this.is_pay_password = is_pay_password;
    }

    public int getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public int getBidder_goods_count() {
        return bidder_goods_count;
    }

    public void setBidder_goods_count(int bidder_goods_count) {
        this.bidder_goods_count = bidder_goods_count;
    }

    public int getSeller_follow_count() {
        return seller_follow_count;
    }

    public void setSeller_follow_count(int seller_follow_count) {
        this.seller_follow_count = seller_follow_count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPca_text() {
        return pca_text;
    }

    public void setPca_text(String pca_text) {
        this.pca_text = pca_text;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getArea_code() {
        return area_code;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object too.
     */
    public List<Integer> getInterest() {
        return interest;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setInterest(List<Integer> interest) {
        this.interest = interest;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null value prints as 'null'; interest
        // prints through the list's own toString, for example [1, 2], or as null when absent.
        return "LoginUserBaseInfo{" +
                "user_id=" + user_id +
                ", user_icon='" + user_icon + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", profile='" + profile + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", pca_text='" + pca_text + '\'' +
                ", province_code=" + province_code +
                ", city_code=" + city_code +
                ", area_code=" + area_code +
                ", authenticate=" + authenticate +
                ", interest=" + interest +
                ", follow_count=" + follow_count +
                ", collection_count=" + collection_count +
                ", bidder_goods_count=" + bidder_goods_count +
                ", seller_follow_count=" + seller_follow_count +
                ", amount='" + amount + '\'' +
                ", is_pay_password=" + is_pay_password +
                ", is_real_name=" + is_real_name +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
