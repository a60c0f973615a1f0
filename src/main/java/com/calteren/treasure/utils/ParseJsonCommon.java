package com.calteren.treasure.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ParseJsonCommon {
	/** One cls instance per element of the JSON array, its fields taken by their JSON names. */
	public static List<Object> parseJsonData(String jsonArray, Class<?> cls) {
		Gson gson = new Gson();
		List<Object> list = new ArrayList<Object>();
		// Throws if jsonArray is not a JSON array; an empty array gives an empty list.
		for (JsonElement element : JsonParser.parseString(jsonArray).getAsJsonArray()) {
			list.add(gson.fromJson(element, cls));
		}
		return list;
	}
}
