/*
 * Computes the MD5 digest of a string and returns it as a lowercase hexadecimal string; it returns
 * an empty string only if no MD5 digest is available.
 */
package com.obrolio.cangbao.utils;

import java.security.MessageDigest;

public class MD5Utils {
	public static String getMD5(String val){
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Each char becomes its low 8 bits, so characters above 255 are truncated; a null val
		// throws NullPointerException.
		char[] chars=val.toCharArray();
		byte[] bval=new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bval[i]=(byte)chars[i];
		}
		byte[] md5Bytes = md5.digest(bval);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking yields 0–255; byte 0x0a gives 10, which is padded to "0a", so the 16-byte
            // digest always gives 32 characters.
            int val1 = ((int) md5Bytes[i]) & 0xff;
            if (val1 < 16) {
            	hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val1));
        }
        return hexValue.toString();
	}
}
