package com.elvorix.www.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvorix.www.enty.Qiang;

import java.util.List;

/**
 * Goods rows: title and price. Keeps the list it is given, so items added to it show after
 * notifyDataSetChanged().
 */
public class QiangAdapter extends ArrayAdapter<Qiang> {

	public QiangAdapter(Activity activity, List<Qiang> list) {
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		Qiang qiang = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(qiang.getTitle());
		((TextView) row.findViewById(android.R.id.text2)).setText("¥" + qiang.getPrice());
		return row;
	}
}
