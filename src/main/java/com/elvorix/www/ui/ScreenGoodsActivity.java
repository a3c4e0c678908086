package com.elvorix.www.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.elvorix.www.R;
import com.elvorix.www.enty.HighReturnGrid;
import com.elvorix.www.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选：keyword, price bounds, sort and a category from the "high_title" cache (lastPositon
 * selected). Confirming returns them with screen "1", screen_cid and lastPositon.
 */
public class ScreenGoodsActivity extends Activity implements View.OnClickListener {
	private List<HighReturnGrid> list;
	private ListView cateList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_goods);
		list = JSON.parseArray(SPUtils.getPrefString(this, "high_title", "[]"), HighReturnGrid.class);
		List<String> names = new ArrayList<String>();
		for (HighReturnGrid grid : list) {
			names.add(grid.getCategory_name());
		}
		cateList = (ListView) findViewById(R.id.cate_list);
		cateList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, names));
		cateList.setItemChecked(getIntent().getIntExtra("lastPositon", 0), true);
		findViewById(R.id.confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		RadioGroup sort = (RadioGroup) findViewById(R.id.sort);
		int position = cateList.getCheckedItemPosition();
		Intent data = new Intent();
		data.putExtra("keyword", text(R.id.keyword));
		data.putExtra("low_price", text(R.id.low_price));
		data.putExtra("high_price", text(R.id.high_price));
		data.putExtra("sort", String.valueOf(sort.indexOfChild(findViewById(sort.getCheckedRadioButtonId())) + 1));
		data.putExtra("screen", "1");
		data.putExtra("screen_cid", list.get(position).getId());
		data.putExtra("lastPositon", position);
		setResult(RESULT_OK, data);
		finish();
	}

	private String text(int id) {
		return ((EditText) findViewById(id)).getText().toString().trim();
	}
}
