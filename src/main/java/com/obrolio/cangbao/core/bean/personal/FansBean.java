/*
 * Describes one follower entry: the follower's user id, whether it is followed back as an int
 * flag, the creation time and the follower's nested User, all read from JSON by Gson.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.User;

public class FansBean {

	@SerializedName("user_id")
	private int user_id;

	@SerializedName("is_follow")
	private int is_follow;

	@SerializedName("create_time")
	private long create_time;

	@SerializedName("fans")
	private User fans;

	/**
	 * Unlike most sibling beans this one has setters, so an entry can be built or changed in code
	 * as well as parsed.
	 */
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public void setIs_follow(int is_follow) {
		this.is_follow = is_follow;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setFans(User fans) {
		this.fans = fans;
	}

	public int getUser_id() {
		return user_id;
	}

	public int getIs_follow() {
		return is_follow;
	}

	public long getCreate_time() {
		return create_time;
	}

	public User getFans() {
		return fans;
	}
}
