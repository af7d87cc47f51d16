/*
 * Holds the detail block of a shop page: registration and verification times, address, past order
 * count, a seller description and a list of ShopDetailTag counts, all parsed by Gson.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopDetailInfo {
	@SerializedName("reg_time")
	private long reg_time;
	@SerializedName("auth_time")
	private long auth_time;
	@SerializedName("address")
	private String address;
	@SerializedName("history_order_count")
	private int history_order_count;
	@SerializedName("seller_desc")
	private String seller_desc;
	/**
	 * Gson leaves this null when the key is absent, so callers should check it before iterating.
	 */
	@SerializedName("seller_tag")
	private List<ShopDetailTag> seller_tag;

	public String getSeller_desc() {
		return seller_desc;
	}

	public int getHistory_order_count() {
		return history_order_count;
	}

	public List<ShopDetailTag> getSeller_tag() {
		return seller_tag;
	}

	public long getAuth_time() {
		return auth_time;
	}

	public String getAddress() {
		return address;
	}

	public long getReg_time() {
		return reg_time;
	}

	/**
	 * reg_time is the only field here with a setter.
	 */
	public void setReg_time(long reg_time) {
		this.reg_time = reg_time;
	}
}
