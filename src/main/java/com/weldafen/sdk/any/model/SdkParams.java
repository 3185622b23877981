package com.weldafen.sdk.any.model;

/**
 * 渠道初始化参数
 */
public class SdkParams {
}
