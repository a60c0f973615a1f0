/*
 * Goods page that uses layout_fragment2 and asks the shop for category_id "2".
 */
package com.calteren.treasure.fragment;

import com.calteren.treasure.R;
import com.calteren.treasure.base.BaseFragment;

/** Page 1: the 19.9 yuan goods. */
public class ShijiukuaijiuFragment extends BaseFragment {
	public ShijiukuaijiuFragment() {
		super(R.layout.layout_fragment2, "2");
	}
}
