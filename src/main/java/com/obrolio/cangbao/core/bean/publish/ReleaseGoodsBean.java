/*
 * Collects the fields of an item being put up for auction: category, cover, title, start, direct,
 * range, guide and deposit prices, end time, video, description, return option, image list and
 * attribute list. Every value, prices included, is a string, so no number checks happen here. The
 * class is Serializable, and the Gson names set the JSON keys.
 */
package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReleaseGoodsBean implements Serializable {

	@SerializedName("cate_id")
	String cate_id;

	@SerializedName("cover")
	String cover;

	@SerializedName("title")
	String title;

	@SerializedName("start_price")
	String start_price;

	@SerializedName("direct_price")
	String direct_price;

	@SerializedName("range_price")
	String range_price;

	@SerializedName("guide_price")
	String guide_price;

	@SerializedName("deposit_price")
	String deposit_price;

	@SerializedName("end_time")
	String end_time;

	@SerializedName("video")
	String video;

	@SerializedName("desc")
	String desc;

	/**
	 * return is a Java reserved word, so that JSON key maps to isReturn.
	 */
	@SerializedName("return")
	String isReturn;

	/**
	 * These two keys end in a literal [], so the array names in the JSON include the brackets.
	 */
	@SerializedName("images[]")
	ArrayList<String> images;

	/**
	 * Java serialization of this bean also writes each Attrs element, so Attrs must be
	 * serializable whenever this list is non-empty.
	 */
	@SerializedName("attr[]")
	ArrayList<Attrs> attrs;

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIsReturn() {
		return isReturn;
	}

	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
	}

	public String getStart_price() {
		return start_price;
	}

	public void setStart_price(String start_price) {
		this.start_price = start_price;
	}

	public String getDirect_price() {
		return direct_price;
	}

	public void setDirect_price(String direct_price) {
		this.direct_price = direct_price;
	}

	public String getRange_price() {
		return range_price;
	}

	public void setRange_price(String range_price) {
		this.range_price = range_price;
	}

	public String getGuide_price() {
		return guide_price;
	}

	public void setGuide_price(String guide_price) {
		this.guide_price = guide_price;
	}

	public String getDeposit_price() {
		return deposit_price;
	}

	public void setDeposit_price(String deposit_price) {
		this.deposit_price = deposit_price;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	/**
	 * Getters return the held list itself, so changes made through them alter this bean.
	 */
	public ArrayList<String> getImages() {
		return images;
	}

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public ArrayList<Attrs> getAttrs() {
		return attrs;
	}

	public void setAttrs(ArrayList<Attrs> attrs) {
		this.attrs = attrs;
	}

}
