package com.elvorix.www.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvorix.www.enty.MallGrid;

import java.util.ArrayList;

/** Mall cells showing each mall's name. */
public class MallGridAdapter extends ArrayAdapter<MallGrid> {

	public MallGridAdapter(ArrayList<MallGrid> list, Activity activity) {
		super(activity, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) super.getView(position, convertView, parent);
		cell.setText(getItem(position).getName());
		return cell;
	}
}
