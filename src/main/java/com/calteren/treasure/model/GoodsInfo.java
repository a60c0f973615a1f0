/*
 * Read-only record of one goods item, filled by Gson through ParseJsonCommon, which matches JSON
 * keys to these field names exactly, so the underscored names must stay as they are.
 */
package com.calteren.treasure.model;

public class GoodsInfo {
	private String title;
	private String desc;
	private String discount_price;
	private String ori_price;
	private String zhekou;
	private String chengji;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getDiscount_price() {
		return discount_price;
	}

	public String getOri_price() {
		return ori_price;
	}

	public String getZhekou() {
		return zhekou;
	}

	public String getChengji() {
		return chengji;
	}

	public String getUrl() {
		return url;
	}
}
