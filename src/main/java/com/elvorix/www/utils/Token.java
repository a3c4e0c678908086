package com.elvorix.www.utils;

import android.content.Context;

public class Token {

	/** The saved "token"; "" when none is saved, as this app has no sign-in. */
	public static String getToken(Context context) {
		return SPUtils.getPrefString(context, "token", "");
	}
}
