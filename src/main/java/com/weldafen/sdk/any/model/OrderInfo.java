/*
 * Holds a server-made order id; JsonParser builds one only when the id is non-empty.
 */
package com.weldafen.sdk.any.model;

/**
 * 服务器生成的订单
 */
public class OrderInfo {
	private final String orderId;

	public OrderInfo(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
