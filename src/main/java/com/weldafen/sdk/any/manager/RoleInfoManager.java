/*
 * Reports role events to the server in the background. submitRoleInfo starts a new thread that
 * runs sendRoleInfo. sendRoleInfo turns the role's scene number into a scene name, builds form
 * fields from the game config, device info, login uid and role, and posts them with the app key.
 * The reply is only logged, and any exception is swallowed, so callers get no result.
 */
package com.weldafen.sdk.any.manager;

import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.model.GameConfig;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.utils.LogUtil;
import com.weldafen.sdk.any.utils.MyHttpUtils;

import java.util.HashMap;

/**
 * 用户信息管理
 */
public class RoleInfoManager {
	/**
	 * submitRoleInfo
	 */
	private static void sendRoleInfo(RoleInfo roleInfo) {
		try {
			String scene_id = "levelUp";
			// Scene 1 maps to gameSdkInit, 2 to createRole and 3 to enterServer; any other value,
			// such as 0 or 4, maps to levelUp.
			switch (roleInfo.getScene_Id()) {
			case 1:
				scene_id = "gameSdkInit";
				break;
			case 2:
				scene_id = "createRole";
				break;
			case 3:
				scene_id = "enterServer";
				break;
			default:
				scene_id = "levelUp";
				break;
			}
			// 上报cp服务器
			HashMap<String, String> param = new HashMap<String, String>();
			GameConfig gameConfig = SytxSdk.getInstance().getGameConfig();
			param.put("appid", gameConfig.getAppId() + "");
			param.put("ver", gameConfig.getAgent());
			param.put("device", "1");
			param.put("udid", SytxSdk.getInstance().getDeviceInfo().getUuid());
			param.put("sessid", gameConfig.getSessid());
			param.put("token", gameConfig.getToken());
			param.put("serverid",roleInfo.getServerId());
			param.put("servername", roleInfo.getServerName());
			param.put("roleid", roleInfo.getRoleId());
			// If no login result is available, the NullPointerException is caught below and
			// nothing is sent.
			param.put("uid", SytxSdk.getInstance().getLoginResult().getUid());
			param.put("idfa","");
			param.put("rolename",roleInfo.getRoleName());
			param.put("rolelevel",roleInfo.getRoleLevel()+"");
			param.put("scene_id", scene_id);
			String result = MyHttpUtils.httpPost("https://api.vendor.example/Api/Rolemember/Roleinfo", param,gameConfig.getAppKey());
			// The reply is only logged; no callback or retry follows.
			LogUtil.info("submitRoleInfo>>>result=" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交用户信息
	 */
	public static void submitRoleInfo(final RoleInfo roleInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				sendRoleInfo(roleInfo);
			}
		}).start();
	}
}
