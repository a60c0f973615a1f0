/*
 * Base for the goods pages: a subclass gives a layout and a category id, and onCreateView binds a
 * ListView to an ArrayAdapter of GoodsInfo and starts a GoodsThread, which POSTs an app_goods
 * request off the main thread and hands the reply text to goodsHandler. The handler runs back on
 * the main thread and replaces the adapter's rows when error_code is "0000", and tapping a row
 * opens WebActivity with that item's url. The adapter is shared by all three paths and is set
 * before the thread starts.
 */
package com.calteren.treasure.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calteren.treasure.R;
import com.calteren.treasure.WebActivity;
import com.calteren.treasure.model.GoodsInfo;
import com.calteren.treasure.utils.HttpConBase;
import com.calteren.treasure.utils.ParseJsonCommon;

import org.json.JSONException;
import org.json.JSONObject;

/** A page of goods: loads the goods of its category_id from the shop and lists them. */
public abstract class BaseFragment extends Fragment implements AdapterView.OnItemClickListener {
	private final int layoutId;
	private final String categoryId;
	private ArrayAdapter<Object> adapter;

	protected BaseFragment(int layoutId, String categoryId) {
		this.layoutId = layoutId;
		this.categoryId = categoryId;
	}

	/** Puts the fields every request carries into json. */
	public static void setPublicParams(String method, JSONObject json, Context context)
			throws JSONException {
		json.put("method", method);
		json.put("api_version", context.getString(R.string.api_version));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(layoutId, container, false);
		adapter = new ArrayAdapter<Object>(getActivity(), R.layout.layout_main_item_small) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when one is offered and inflates a new one otherwise; all
				// six texts are set each time, so a reused row shows no stale values.
				View row = convertView != null ? convertView : LayoutInflater.from(getContext())
						.inflate(R.layout.layout_main_item_small, parent, false);
				GoodsInfo gi = (GoodsInfo) getItem(position);
				setText(row, R.id.good_Title, gi.getTitle());
				setText(row, R.id.goods_desc, gi.getDesc());
				setText(row, R.id.goods_discount_price, gi.getDiscount_price());
				setText(row, R.id.goods_ori_price, gi.getOri_price());
				setText(row, R.id.tv_zhekou, gi.getZhekou());
				setText(row, R.id.tv_chengji, gi.getChengji());
				return row;
			}
		};
		ListView listView = (ListView) view.findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Network calls are not allowed on the main thread, so the request runs on its own thread.
		new GoodsThread(getActivity().getApplicationContext()).start();
		return view;
	}

	private static void setText(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), WebActivity.class);
		// The position maps straight to the adapter's item, and its url becomes the extra that
		// WebActivity loads.
		intent.putExtra("url", ((GoodsInfo) adapter.getItem(position)).getUrl());
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.to_right, R.anim.to_left);
	}

	/** Runs on the main thread; what 1 means the request failed and the page stays as it is. */
	private Handler goodsHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// An error_code other than "0000", or a reply that fails to parse, leaves the current
			// rows in place.
			if (msg.what == 0) {
				try {
					JSONObject j = new JSONObject((String) msg.obj);
					if (j.getString("error_code").equals("0000")) {
						// Clearing first makes a reply replace the rows rather than add to them.
						adapter.clear();
						adapter.addAll(ParseJsonCommon.parseJsonData(
								j.getString("goods"), GoodsInfo.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	class GoodsThread extends Thread {
		private final Context context;

		GoodsThread(Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			try {
				String url = context.getString(R.string.appurl);
				JSONObject json = new JSONObject();
				// The fixed page 1 and page_size 10 mean only the first ten goods of the category
				// are asked for.
				json.put("userid", "");
				json.put("gender", "");
				json.put("category_type", "1");
				json.put("category_id", categoryId);
				json.put("page", "1");
				json.put("page_size", "10");
				json.put("timestamp", "");
				setPublicParams("app_goods", json, context);
				Message msg = Message.obtain();
				msg.what = 0;
				// Blocks until the whole answer is read; a status other than 200 throws and lands
				// in the catch below.
				msg.obj = HttpConBase.getJsonByPost(url, json.toString(), "utf-8");
				goodsHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
				goodsHandler.sendEmptyMessage(1);
			}
		}
	}
}
