/*
 * Holds one shop review as parsed by Gson: a star rating kept as a string, the review text, a
 * creation time and the reviewing User. Callers must parse the rating before doing arithmetic with
 * it.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.User;

public class ShopComment {
	@SerializedName("star")
	private String star;
	@SerializedName("desc")
	private String desc;
	@SerializedName("create_time")
	private long create_time;
	@SerializedName("user")
	private User user;

	public String getStar() {
		return star;
	}

	public String getDesc() {
		return desc;
	}

	public long getCreate_time() {
		return create_time;
	}

	public User getUser() {
		return user;
	}
}
