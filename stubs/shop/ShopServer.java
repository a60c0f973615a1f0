package shop;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the shop's server behind R.string.appurl, which can't be had here: a small HTTP
 * server on loopback that answers the app's JSON POSTs by their "method" from a data file
 * (stubs/shop/shop.json, or data the caller gives).
 */
public class ShopServer {
	public static String data() throws IOException {
		return new String(Files.readAllBytes(Paths.get("stubs/shop/shop.json")),
				StandardCharsets.UTF_8);
	}

	/** Serves data at the host, port and path of url until stopped. */
	public static HttpServer start(String url, String data) throws IOException, JSONException {
		URI uri = URI.create(url);
		JSONObject shop = new JSONObject(data);
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(uri.getPath(), exchange -> {
			String answer;
			try {
				answer = answer(shop, new JSONObject(new String(
						exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			} catch (JSONException e) {
				answer = "{\"error_code\":\"1002\"}";
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	static String answer(JSONObject shop, JSONObject request) throws JSONException {
		JSONObject answer = new JSONObject().put("error_code", "0000");
		switch (request.optString("method")) {
		case "app_banner":
			return answer.put("banners", shop.getJSONArray("banners")).toString();
		case "app_goods":
			JSONArray all = shop.getJSONArray("goods"), goods = new JSONArray();
			int size = Integer.parseInt(request.getString("page_size"));
			int skip = (Integer.parseInt(request.getString("page")) - 1) * size;
			for (int i = 0; i < all.length() && goods.length() < size; i++) {
				JSONObject item = all.getJSONObject(i);
				if (item.getString("category_id").equals(request.getString("category_id"))
						&& skip-- <= 0) {
					goods.put(item);
				}
			}
			return answer.put("goods", goods).toString();
		default:
			return "{\"error_code\":\"1001\"}";
		}
	}
}
