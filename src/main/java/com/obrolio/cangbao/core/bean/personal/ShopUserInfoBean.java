/*
 * Models a shop owner's profile page as Gson reads it: identity and icon, verification flag and
 * class, profile text, follower counts, self and follow flags, area text, a list of Category tags,
 * a nested ShopDetailInfo and a score string. The nested detail and the tag list are built from
 * their own JSON object and array in the same parse. Only getters exist, so an instance is
 * read-only once parsed.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public class ShopUserInfoBean {
	@SerializedName("user_id")
	private int user_id;
	@SerializedName("user_icon")
	private String user_icon;
	@SerializedName("nick_name")
	private String nick_name;
	@SerializedName("authenticate")
	private int authenticate;
	@SerializedName("profile")
	private String profile;
	@SerializedName("seller_follow_count")
	private int seller_follow_count;
	@SerializedName("follow_count")
	private int follow_count;
	/**
	 * Gson fills these int flags only from numeric JSON values; a JSON true or false here would
	 * fail the parse.
	 */
	@SerializedName("is_self")
	private int is_self;
	@SerializedName("is_follow")
	private int is_follow;
	@SerializedName("area_info")
	private String area_info;
	@SerializedName("authenticate_class")
	private int authenticate_class;
	@SerializedName("tag")
	private List<Category> tag;
	@SerializedName("detail")
	private ShopDetailInfo detail;
	/**
	 * score is a string, so any numeric use needs parsing first.
	 */
	@SerializedName("score")
	private String score;

	public ShopDetailInfo getDetail() {
		return detail;
	}

	public String getScore() {
		return score;
	}

	public int getFollow_count() {
		return follow_count;
	}

	public int getIs_self() {
		return is_self;
	}

	public String getArea_info() {
		return area_info;
	}

	public int getAuthenticate_class() {
		return authenticate_class;
	}

	public List<Category> getTag() {
		return tag;
	}

	public int getUser_id() {
		return user_id;
	}

	public String getUser_icon() {
		return user_icon;
	}

	public String getNick_name() {
		return nick_name;
	}

	public int getAuthenticate() {
		return authenticate;
	}

	public String getProfile() {
		return profile;
	}

	public int getSeller_follow_count() {
		return seller_follow_count;
	}

	public int getIs_follow() {
		return is_follow;
	}

	/**
	 * Prints every field except score. detail prints through ShopDetailInfo's toString, which is
	 * not overridden, so it appears in the default class-and-hash form.
	 */
	@Override
	public String toString() {
		return "ShopUserInfoBean{" +
				"user_id=" + user_id +
				", user_icon='" + user_icon + '\'' +
				", nick_name='" + nick_name + '\'' +
				", authenticate=" + authenticate +
				", profile='" + profile + '\'' +
				", seller_follow_count=" + seller_follow_count +
				", follow_count=" + follow_count +
				", is_self=" + is_self +
				", is_follow=" + is_follow +
				", area_info='" + area_info + '\'' +
				", authenticate_class=" + authenticate_class +
				", tag=" + tag +
				", detail=" + detail +
				'}';
	}
}
