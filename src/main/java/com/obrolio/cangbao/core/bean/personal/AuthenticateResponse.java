/*
 * Carries the result of an identity or company verification request as Gson fills it from JSON: a
 * numeric status, contact and address details, a failure reason, creation and completion times, a
 * class id, name, card and company name. Only getters exist, so values come in solely through
 * deserialization.
 */
package com.obrolio.cangbao.core.bean.personal;

import com.google.gson.annotations.SerializedName;

public class AuthenticateResponse {
	@SerializedName("status")
	private int status;
	@SerializedName("project")
	private String project;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("wechat")
	private String wechat;
	@SerializedName("pca_text")
	private String pca_text;
	@SerializedName("address")
	private String address;
	@SerializedName("fail_reason")
	private String fail_reason;
	/**
	 * create_time is read as a long while completion_time stays a string, so callers must handle
	 * the two times differently.
	 */
	@SerializedName("create_time")
	private long create_time;
	@SerializedName("completion_time")
	private String completion_time;
	/**
	 * The JSON key "class" is a Java reserved word, so it lands in classId.
	 */
	@SerializedName("class")
	private int classId;
	@SerializedName("name")
	private String name;
	@SerializedName("card")
	private String card;
	@SerializedName("company_name")
	private String company_name;

	public int getStatus() {
		return status;
	}

	public String getProject() {
		return project;
	}

	public String getMobile() {
		return mobile;
	}

	public String getWechat() {
		return wechat;
	}

	public String getPca_text() {
		return pca_text;
	}

	public String getAddress() {
		return address;
	}

	public String getFail_reason() {
		return fail_reason;
	}

	public long getCreate_time() {
		return create_time;
	}

	public String getCompletion_time() {
		return completion_time;
	}

	public int getClassId() {
		return classId;
	}

	public String getName() {
		return name;
	}

	public String getCard() {
		return card;
	}

	public String getCompany_name() {
		return company_name;
	}
}
