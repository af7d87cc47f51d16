/*
 * Serializable holder for one images token string, read and written through a plain getter and
 * setter.
 */
package com.obrolio.cangbao.core.bean.qinu;

import java.io.Serializable;

public class SWSTokenBean implements Serializable {

	private String images_token;

	public String getImages_token() {
		return images_token;
	}

	public void setImages_token(String images_token) {
		this.images_token = images_token;
	}
	
}
