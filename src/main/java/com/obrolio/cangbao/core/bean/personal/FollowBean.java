/*
 * Describes one followed seller: the follow record id, its creation time and the seller as a
 * nested User, filled by Gson and exposed read-only.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.User;

public class FollowBean {
	@SerializedName("follow_id")
	private int follow_id;

	@SerializedName("create_time")
	private long create_time;

	@SerializedName("seller")
	private User seller;

	public int getFollow_id() {
		return follow_id;
	}

	public long getCreate_time() {
		return create_time;
	}

	public User getSeller() {
		return seller;
	}
}
