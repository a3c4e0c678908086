package com.elvorix.www.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvorix.www.enty.HighReturnGrid;
import com.elvorix.www.fragment.JDShopFragment;

import java.util.List;

/**
 * Category cells of the popup grid. A tap selects that category's tab and closes the popup.
 */
public class HighAdapter extends ArrayAdapter<HighReturnGrid> {

	public HighAdapter(List<HighReturnGrid> list, Activity activity) {
		super(activity, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) super.getView(position, convertView, parent);
		cell.setText(getItem(position).getCategory_name());
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JDShopFragment.viewPager.setCurrentItem(position);
				JDShopFragment.popWindow.dismiss();
			}
		});
		return cell;
	}
}
