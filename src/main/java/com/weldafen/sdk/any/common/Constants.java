package com.weldafen.sdk.any.common;

/**
 * 常量值
 */
public class Constants {
	// /////////AndroidManifest meta-data///////////////////////////////////////////////////////////////////////////////
	/**
	 * AndroidManifest appid
	 */
	public static final String APPID = "Sytx_AppId";
	/**
	 * AndroidManifest appkey
	 */
	public static final String APPKEY = "Sytx_AppKey";
	/**
	 * AndroidManifest subId
	 */
	public static final String SUBID = "Sytx_SubId";
	/**
	 * AndroidManifest  version
	 */
	public static final String VERSION = "Sytx_Version";
	/**
	 * AndroidManifest  channelid
	 */
	public static final String CHANNELID = "Sytx_ChannelId";
	/**
	 * AndroidManifest  agent
	 */
	public static final String AGENT = "Sytx_Agent";
	/**
	 * 是否横屏
	 */
	public static final String ISLANDSCAPE = "Sytx_IsLandscape";
	/**
	 * 动态权限
	 */
	public static final String DYNAMIC_PERMISSIONS = "Sytx_Dynamic_Permissions";
	// /////////AndroidManifest meta-data////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 编码utf-8
	 */
	public static final String ENCODING_UTF8 = "UTF-8";

	/**
	 * db_name 设备id
	 */
	public static final String PREFS_FILE = "sytx_device_id.xml";

	/**
	 * 设备id的键
	 */
	public static final String DEVICE_ID = "device_id";

	/**
	 * 渠道标识
	 */
	public static final String CHANNEL = "Sytxchannel";

	/**
	 * 日志tag
	 */
	public static final String TAG = "InfoSytxAny";

	/**
	 * 版本号
	 */
	public static final String VERSION_NAME = "1.0.3";

	/**
	 * 最近更新时间
	 */
	public static final String LAST_UPDATE_TIME = "2019-9-27";
	/**
	 * splash目录
	 */
	public final static String SPLASH_DIR = "sytx_splash";
	
	/**
	 * 日志目录
	 */
	public static final String LOG_DIR="SytxAny";
	
	/**
	 * properties文件名
	 */
	public static final String PROPERTIES_NAME="sytx_game.properties";
	/**
	 * sdk接口版本
	 */
	public static final String SYAPP_VER="3.0";
	
	/**
	 * buildin渠道sdk
	 */
	public static final String CHANNEL_SDK_NAME = "com.weldafen.sdk.channel.ChannelSdk";
	/**
	 * buildin渠道sdk 启动需要加载的Application
	 */
	public static final String CHANNEL_SDK_APPLICATION_NAME = "com.weldafen.sdk.channel.ChannelApplication";
	/**
	 * 默认状态
	 */
	public static final int STATE_DEFAULT = 0;// 0
	/**
	 * 初始化进行中
	 */
	public static final int STATE_INITING = 1;// 初始化进行中
	/**
	 * 初始化完成
	 */
	public static final int STATE_INITED = 2;// 初始化完成
	/**
	 * 当前已登陆
	 */
	public static final int STATE_LOGINED = 3;// 当前已登陆
	/**
	 * 当前注销
	 */
	public static final int STATE_LOGOUT = 4;// 注销
	
	/**
	 * 权限配置文件
	 */
	public static final String PERMISSION_FILE="sytx_permission.txt";
	/**
	 * 游戏action
	 */
	public static final String GAME_ACTION_NAME="sytx.game.MAIN";
}
