package com.elvorix.www.dao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the view with createView, then calls initData and initView in that order.
 */
public abstract class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = createView(inflater, container, savedInstanceState);
		initData();
		initView();
		return view;
	}

	public abstract View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public abstract void initData();

	public abstract void initView();
}
