/*
 * Goods page that uses layout_fragment1 and asks the shop for category_id "1".
 */
package com.calteren.treasure.fragment;

import com.calteren.treasure.R;
import com.calteren.treasure.base.BaseFragment;

/** Page 0: the 9.9 yuan goods. */
public class JiukuaijiuFragment extends BaseFragment {
	public JiukuaijiuFragment() {
		super(R.layout.layout_fragment1, "1");
	}
}
