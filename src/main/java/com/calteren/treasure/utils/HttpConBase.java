/*
 * Sends one JSON POST over HttpURLConnection and reads the whole reply as text, decoded in the
 * same charset the body was encoded with; the connection is disconnected in finally on both
 * success and failure.
 */
package com.calteren.treasure.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConBase {
	/** POSTs body in charset and returns the answer's text; throws when the request fails. */
	public static String getJsonByPost(String url, String body, String charset)
			throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=" + charset);
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes(charset));
			out.close();
			// Any status other than 200 becomes an IOException, so callers see a refused request
			// the same way as a network error.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads in 4 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString(charset);
		} finally {
			conn.disconnect();
		}
	}
}
