/*
 * Pairs one seller tag label with its count; ShopDetailInfo holds a list of these.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;

public class ShopDetailTag {
	@SerializedName("seller_tag")
	private String seller_tag;
	@SerializedName("number")
	private int number;
	public String getSeller_tag() {
		return seller_tag;
	}
	public void setSeller_tag(String seller_tag) {
		this.seller_tag = seller_tag;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	/**
	 * For a tag "fast" with count 3 this yields ShopDetailTag{seller_tag='fast', number=3}.
	 */
	@Override
	public String toString() {
		return "ShopDetailTag{" +
				"seller_tag='" + seller_tag + '\'' +
				", number=" + number +
				'}';
	}
}
