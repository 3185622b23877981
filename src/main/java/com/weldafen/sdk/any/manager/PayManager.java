/*
 * Creates a server order for a payment off the calling thread. createOrder starts a new thread
 * that runs getOrder. getOrder builds form fields from the game config, device info, the payment
 * and its role, posts them together with the app key, and reports to SytxSdk. Every failure path
 * (an ERROR reply, a body that parses to null, or any exception) ends in onCreateOrderFail.
 * Success ends in onCreateOrderSuccess. These callbacks run on the worker thread.
 */
package com.weldafen.sdk.any.manager;

import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.common.Constants;
import com.weldafen.sdk.any.model.GameConfig;
import com.weldafen.sdk.any.model.OrderInfo;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.utils.JsonParser;
import com.weldafen.sdk.any.utils.LogUtil;
import com.weldafen.sdk.any.utils.MyHttpUtils;

import java.util.HashMap;

/**
 * 支付管理
 */
public class PayManager {
	/**
	 *  获取订单
	 */
	private static void getOrder(PaymentInfo paymentInfo) {
		try {
			HashMap<String, String> param = new HashMap<String, String>();
			// 请求Order地址
			GameConfig gameConfig = SytxSdk.getInstance().getGameConfig();
			param.put("appid", gameConfig.getAppId() + "");
			param.put("ver", gameConfig.getAgent());
			param.put("device", "1");
			param.put("udid", SytxSdk.getInstance().getDeviceInfo().getUuid());
			param.put("sdkversion", Constants.SYAPP_VER);
			param.put("pkversion",SytxSdk.getInstance().getDeviceInfo().getAppVersion());
			// A millisecond timestamp, so two orders made in the same millisecond share a
			// requestid.
			param.put("requestid", System.currentTimeMillis() + "");
			param.put("sessid", gameConfig.getSessid());
			param.put("token", gameConfig.getToken());
			param.put("verinfo",SytxSdk.getInstance().getExtPayInfo());
			param.put("billno", paymentInfo.getOrderId());
			param.put("amount", paymentInfo.getAmount() + "");
			param.put("extrainfo", paymentInfo.getExtension());
			param.put("subject", paymentInfo.getProductName());
			RoleInfo roleInfo = paymentInfo.getRoleInfo();
			param.put("serverid", roleInfo.getServerId());
			param.put("istest", "");
			param.put("rolename",roleInfo.getRoleName());
			param.put("rolelevel",roleInfo.getRoleLevel()+"");
			param.put("roleid",roleInfo.getRoleId());
			param.put("servername", roleInfo.getServerName());
			param.put("vip", roleInfo.getVip()+"");
			param.put("banlance", roleInfo.getBalance()+"");
			String result = MyHttpUtils.httpPost("https://api.vendor.example/Api/Member/FusionPay", param,gameConfig.getAppKey());
			// A failure reply starts with "ERROR"; substring(6) skips those five letters and one
			// more character, so a reply of ERROR_42 logs code 42, and a bare "ERROR" throws and
			// is handled by the catch below.
			if (result.startsWith("ERROR")) {
				String code = result.substring(6);
				LogUtil.warning("code=" + code);
				SytxSdk.getInstance().onCreateOrderFail();
			} else {
				OrderInfo order = JsonParser.parseOrderInfo(result);
				// A body the parser cannot turn into an order is treated the same as a server
				// error.
				if (null != order) {
					// cpOrder
					SytxSdk.getInstance().onCreateOrderSuccess(paymentInfo, order);
				} else {
					// order parse null
					SytxSdk.getInstance().onCreateOrderFail();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A missing config, device info or role, or a network error, lands here and is
			// reported as a failed order.
			SytxSdk.getInstance().onCreateOrderFail();
		}
	}

	/**
	 * 获取订单，生成一个线程进行
	 */
	public static void createOrder(final PaymentInfo paymentInfo) {
		// Each call starts its own thread with no de-duplication, so repeated calls send repeated
		// order requests.
		new Thread(new Runnable() {
			@Override
			public void run() {
				getOrder(paymentInfo);
			}
		}).start();
	}
}
