/*
 * Describes a purchase the game asks for: amount, product, the game's own order id, an extension
 * text and the buying role. SytxSdk.pay hands it to PayManager. The same object later goes to the
 * channel's pay together with the server's OrderInfo.
 */
package com.weldafen.sdk.any.model;

/**
 * 游戏支付信息
 */
public class PaymentInfo {
	/**
	 * The amount is not checked here; zero or a negative value is kept as given.
	 */
	private int amount;
	private int ratio;
	private String extension;
	private String orderId;
	private String productDesc;
	private String productId;
	private String productName;
	/**
	 * May be null if the game never sets it.
	 */
	private RoleInfo roleInfo;

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public RoleInfo getRoleInfo() {
		return roleInfo;
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		this.roleInfo = roleInfo;
	}
}
