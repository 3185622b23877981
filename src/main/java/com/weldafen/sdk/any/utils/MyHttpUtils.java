/*
 * Sends signed form POSTs and returns the reply text. httpPost replaces null values with "", signs
 * that form, adds the signature as sign, then URL-encodes and sends everything. The test server
 * checks incoming forms with the same sign method, so both sides build the same text.
 */
package com.weldafen.sdk.any.utils;

import com.weldafen.sdk.any.common.Constants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * http请求
 */
public class MyHttpUtils {
	/**
	 * 参数按名排序拼接，加appKey做md5签名
	 */
	public static String sign(Map<String, String> params, String appKey) throws Exception {
		StringBuilder text = new StringBuilder();
		// TreeMap orders the keys by String.compareTo, so the text does not depend on HashMap
		// order. For example, {b=2, a=1} with key K gives "a=1&b=2&K". Values go in raw, not
		// URL-encoded.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
		}
		text.append(appKey);
		StringBuilder sign = new StringBuilder();
		// The text's UTF-8 bytes are hashed with MD5, and each byte is printed as two lowercase
		// hex digits, giving 32 characters.
		for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(Constants.ENCODING_UTF8))) {
			sign.append(String.format("%02x", b));
		}
		return sign.toString();
	}

	/**
	 * 表单POST，返回服务器的文本
	 */
	public static String httpPost(String url, HashMap<String, String> params, String appKey) throws Exception {
		HashMap<String, String> form = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Null values become "" before signing, so the signed text and the sent body agree;
			// the caller's map is left unchanged.
			form.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
		}
		// sign is added after it is computed, so it is not part of its own input; the receiver
		// must remove it before checking.
		form.put("sign", sign(form, appKey));
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> entry : form.entrySet()) {
			// Only the values are URL-encoded; the keys are sent as they are.
			body.append(body.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
					.append(URLEncoder.encode(entry.getValue(), Constants.ENCODING_UTF8));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		// Connecting and reading each time out after 10 seconds, and the exception goes to the
		// caller.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		out.write(body.toString().getBytes(Constants.ENCODING_UTF8));
		out.close();
		// getInputStream throws for an HTTP status of 400 or above, so only a successful reply is
		// returned.
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at end of stream, and the loop stops at any value that is not above 0.
		for (int n; (n = in.read(buffer)) > 0; ) {
			reply.write(buffer, 0, n);
		}
		in.close();
		conn.disconnect();
		// The reply is decoded as UTF-8 whatever charset it declares.
		return reply.toString(Constants.ENCODING_UTF8);
	}
}
