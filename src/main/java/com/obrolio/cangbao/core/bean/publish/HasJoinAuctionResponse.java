/*
 * Describes one auction the user has taken part in: the bid price, a type, creation time, bid
 * status, the nested AuctionGoodsBean, its goods id and the deposit paid, all parsed by Gson.
 */
package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;

public class HasJoinAuctionResponse {
	@SerializedName(value = "price")
	private int price;
	@SerializedName(value = "type")
	private int type;
	@SerializedName(value = "create_time")
	private long create_time;
	@SerializedName(value = "bid_status")
	private int bid_status;
	@SerializedName(value = "goods")
	private AuctionGoodsBean goods;
	@SerializedName(value = "goods_id")
	private int goods_id;

	@SerializedName(value = "paid_deposit")
	private double paid_deposit;

	public int getGoods_id() {
		return goods_id;
	}

	public int getPrice() {
		return price;
	}

	public int getType() {
		return type;
	}

	public long getCreate_time() {
		return create_time;
	}

	public int getBid_status() {
		return bid_status;
	}

	public AuctionGoodsBean getGoods() {
		return goods;
	}

	/**
	 * The deposit is stored as a double but returned truncated toward zero, so 49.99 comes back as
	 * 49.
	 */
	public int getPaid_deposit() {
		return (int) paid_deposit;
	}

	/**
	 * goods_id is left out of this string.
	 */
	@Override
	public String toString() {
		return "HasJoinAuctionResponse{" +
				"price=" + price +
				", type=" + type +
				", create_time=" + create_time +
				", bid_status=" + bid_status +
				", goods=" + goods +
				", paid_deposit=" + paid_deposit +
				'}';
	}
}
