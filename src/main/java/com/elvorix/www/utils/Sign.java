package com.elvorix.www.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Sign {

	/** Lower-case MD5 hex of the arguments joined in order. */
	public static String getSign(String... parts) {
		StringBuilder joined = new StringBuilder();
		for (String part : parts) {
			joined.append(part);
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
