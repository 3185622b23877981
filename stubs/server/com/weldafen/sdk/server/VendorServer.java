/*
 * Stand-in for the vendor server api.vendor.example, not the vendor's code: an HTTPS server on
 * 127.0.0.1:443 (the hosts file and vendor.p12 beside it point the name here). It checks each form's
 * signature with the app key, opens a session when a channel sign-in is sent, makes orders for a
 * session and records role reports. What it refuses gets "ERROR:code".
 */
package com.weldafen.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.weldafen.sdk.any.utils.MyHttpUtils;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VendorServer {
	/** the orders that it made, each the form that asked for it and its "orderid" */
	public final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();
	/** the role reports that it took */
	public final List<Map<String, String>> roles = new CopyOnWriteArrayList<>();
	private final Map<String, String> appKeys = new ConcurrentHashMap<>();
	private final Map<String, String> uids = new ConcurrentHashMap<>();
	/** sessid to the uid and token of its session */
	private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
	private final HttpsServer server;

	public VendorServer(String appId, String appKey) throws Exception {
		appKeys.put(appId, appKey);
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/Api/Member/FusionLogin", handler(this::login));
		server.createContext("/Api/Member/FusionPay", handler(this::order));
		server.createContext("/Api/Rolemember/Roleinfo", handler(this::role));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private String login(Map<String, String> form) {
		String account = form.get("channeluid");
		if (account == null || account.isEmpty() || form.get("channeltoken") == null) {
			return "ERROR:1002";
		}
		String uid = uids.computeIfAbsent(account, a -> String.valueOf(10000 + uids.size()));
		String sessid = UUID.randomUUID().toString();
		String token = UUID.randomUUID().toString();
		sessions.put(sessid, new String[] {uid, token});
		return "{\"uid\":\"" + uid + "\",\"sessid\":\"" + sessid + "\",\"token\":\"" + token
				+ "\",\"gameurl\":\"https://api.vendor.example/game/index.html?uid=" + uid + "&sessid=" + sessid + "\"}";
	}

	private String order(Map<String, String> form) {
		if (session(form) == null) {
			return "ERROR:1003";
		}
		if (form.get("billno").isEmpty() || !form.get("amount").matches("[1-9][0-9]*")) {
			return "ERROR:1004";
		}
		String orderId = "V" + System.nanoTime();
		form.put("orderid", orderId);
		orders.add(form);
		return "{\"orderid\":\"" + orderId + "\"}";
	}

	private String role(Map<String, String> form) {
		String[] session = session(form);
		if (session == null || !session[0].equals(form.get("uid"))) {
			return "ERROR:1003";
		}
		roles.add(form);
		return "SUCCESS";
	}

	/** the session that the form's sessid and token name, or null */
	private String[] session(Map<String, String> form) {
		String[] session = sessions.get(String.valueOf(form.get("sessid")));
		return session != null && session[1].equals(form.get("token")) ? session : null;
	}

	private interface Api {
		String answer(Map<String, String> form);
	}

	/** reads the form, checks its signature, and writes the answer */
	private HttpHandler handler(Api api) {
		return (HttpExchange exchange) -> {
			Map<String, String> form = new ConcurrentHashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
			}
			String sign = form.remove("sign");
			String appKey = appKeys.get(String.valueOf(form.get("appid")));
			String answer;
			try {
				answer = appKey != null && MyHttpUtils.sign(form, appKey).equals(sign) ? api.answer(form) : "ERROR:1001";
			} catch (Exception e) {
				answer = "ERROR:1000";
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		};
	}
}
