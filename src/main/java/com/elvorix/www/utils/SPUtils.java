package com.elvorix.www.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** Strings kept in the app's default SharedPreferences. */
public class SPUtils {

	public static String getPrefString(Context context, String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}

	public static void setPrefString(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}
}
