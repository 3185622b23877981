/*
 * Holds a game role's state. SytxSdk.submitExtraData hands it to both the channel and
 * RoleInfoManager, and a PaymentInfo can carry one. No setter checks its input.
 */
package com.weldafen.sdk.any.model;

/**
 * 角色信息
 */
public class RoleInfo {
	/**
	 * The ints start at 0 and the Strings at null until set, so a role reported before the game
	 * fills it in carries those values.
	 */
	private int balance;
	private int reincarnateLevel;
	private int roleCTime;
	private int roleLevel;
	private int roleLevelMTime;
	/**
	 * scene_Id keeps its underscore in the getter and setter names, the same key the tests' role
	 * JSON uses.
	 */
	private int scene_Id;
	private int vip;
	private String partyName;
	/**
	 * roleId, roleName and serverId are plain Strings with no non-empty check; a null value stays
	 * null.
	 */
	private String roleId;
	private String roleName;
	private String serverId;
	/**
	 * serverName is kept apart from serverId; nothing here ties one to the other.
	 */
	private String serverName;

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setReincarnateLevel(int reincarnateLevel) {
		this.reincarnateLevel = reincarnateLevel;
	}

	public void setRoleCTime(int roleCTime) {
		this.roleCTime = roleCTime;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleLevelMTime(int roleLevelMTime) {
		this.roleLevelMTime = roleLevelMTime;
	}

	public int getScene_Id() {
		return scene_Id;
	}

	public void setScene_Id(int scene_Id) {
		this.scene_Id = scene_Id;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
