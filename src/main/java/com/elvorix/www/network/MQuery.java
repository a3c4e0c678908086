package com.elvorix.www.network;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Finds views under a root by id and sets them up in a chain; request() starts a network call.
 */
public class MQuery {
	private final View root;
	private View view;

	public MQuery(View root) {
		this.root = root;
		this.view = root;
	}

	public MQuery id(int id) {
		view = root.findViewById(id);
		return this;
	}

	public MQuery text(CharSequence text) {
		((TextView) view).setText(text);
		return this;
	}

	public MQuery clicked(View.OnClickListener listener) {
		view.setOnClickListener(listener);
		return this;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public MQuery adapter(Adapter adapter) {
		((AdapterView) view).setAdapter(adapter);
		return this;
	}

	public NetAccess request() {
		return new NetAccess(root.getContext());
	}
}
