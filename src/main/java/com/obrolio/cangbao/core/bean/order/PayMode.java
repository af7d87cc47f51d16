/*
 * Holds one payment option as read by Gson: amount, payment name and mark, an extra string and a
 * default flag, plus a local is2Recharge flag. Having no annotation, is2Recharge maps to a JSON
 * key equal to its own field name.
 */
package com.obrolio.cangbao.core.bean.order;

import com.google.gson.annotations.SerializedName;

public class PayMode {
	@SerializedName("amount")
	private double amount;
	@SerializedName("pay_name")
	private String pay;
	@SerializedName("pay_mark")
	private String pay_mark;
	@SerializedName("ext")
	private String ext;
	/**
	 * "default" is a Java reserved word, so the JSON key is read into defaultID.
	 */
	@SerializedName("default")
	private int defaultID;
	
	private boolean is2Recharge;
	

	public boolean isIs2Recharge() {
		return is2Recharge;
	}

	public void setIs2Recharge(boolean is2Recharge) {
		this.is2Recharge = is2Recharge;
	}

	public double getAmount() {
		return amount;
	}

	public String getPay() {
		return pay;
	}

	public String getPay_mark() {
		return pay_mark;
	}

	public int getDefaultID() {
		return defaultID;
	}

	public void setDefaultID(int defaultID) {
		this.defaultID = defaultID;
	}

	public String getExt() {
		return ext;
	}
}
