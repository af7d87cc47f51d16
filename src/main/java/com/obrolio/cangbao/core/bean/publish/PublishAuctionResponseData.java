/*
 * Carries the goods id returned after publishing an auction item, kept as a string as Gson reads
 * it.
 */
package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;

public class PublishAuctionResponseData {

	@SerializedName("goods_id")
	String goods_id;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

}
