package com.elvorix.www.utils;

import android.app.Activity;

public class ScreenUtil {

	/** 状态栏高度（像素），取不到时为 0 */
	public static int getStateHeight(Activity activity) {
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
	}
}
