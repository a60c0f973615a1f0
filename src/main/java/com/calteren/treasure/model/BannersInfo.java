/*
 * Read-only holder of a banner's title and url; it has no setters.
 */
package com.calteren.treasure.model;

public class BannersInfo {
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
