/*
 * Turns JSON strings sent from the game page into RoleInfo and PaymentInfo objects for the SDK.
 * The string overload of parserRoleInfo builds a JSONObject and hands it to the JSONObject
 * overload, which parserPaymentInfo also uses for its nested "roleInfo" object. Missing keys fall
 * back to the opt defaults instead of failing. So only malformed JSON, or a payment without a
 * roleInfo object, makes a parser give up.
 */
package com.evtalix.mhsg;

import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;

import org.json.JSONObject;

public class JsonParser {
    /**
     * Returns null only when the text is not a JSON object, since the JSONObject constructor
     * throws; submitExtraData treats that null as nothing to submit.
     */
    public static RoleInfo parserRoleInfo(String info) {
        RoleInfo mRoleInfo = new RoleInfo();
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject != null) {
                mRoleInfo = parserRoleInfo(jsonObject);
            }
            return mRoleInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null: a null object, or a failure part way through, yields a RoleInfo holding
     * whatever was set so far. Absent numeric keys read as 0 through optInt.
     */
    public static RoleInfo parserRoleInfo(JSONObject jsonObject) {
        RoleInfo mRoleInfo = new RoleInfo();
        if (jsonObject == null) {
            return mRoleInfo;
        }
        try {
            int balance = jsonObject.optInt("balance");
            int reincarnateLevel = jsonObject.optInt("reincarnateLevel");
            int roleCTime = jsonObject.optInt("roleCTime");
            int roleLevel = jsonObject.optInt("roleLevel");
            int roleLevelMTime = jsonObject.optInt("roleLevelMTime");
            int scene_Id = jsonObject.optInt("scene_Id");
            int vip = jsonObject.optInt("vip");
            String partyName = jsonObject.optString("partyName");
            String roleId = jsonObject.optString("roleId");
            String roleName = jsonObject.optString("roleName");
            String serverId = jsonObject.optString("serverId");
            // The server name is read from the key "severName", so the page's JSON must use that
            // spelling for this field to be filled.
            String serverName = jsonObject.optString("severName");
            mRoleInfo.setBalance(balance);
            mRoleInfo.setReincarnateLevel(reincarnateLevel);
            mRoleInfo.setRoleCTime(roleCTime);
            mRoleInfo.setRoleLevel(roleLevel);
            mRoleInfo.setRoleLevelMTime(roleLevelMTime);
            mRoleInfo.setScene_Id(scene_Id);
            mRoleInfo.setVip(vip);
            mRoleInfo.setPartyName(partyName);
            mRoleInfo.setRoleId(roleId);
            mRoleInfo.setRoleName(roleName);
            mRoleInfo.setServerId(serverId);
            mRoleInfo.setServerName(serverName);
            return mRoleInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return mRoleInfo;
        }
    }

    /**
     * Returns null when the text is not JSON or has no "roleInfo" object, because getJSONObject
     * throws and the catch discards the partly built result. For example,
     * {"amount":600,"ratio":10} yields null, and pay then reports a payment failure.
     */
    public static PaymentInfo parserPaymentInfo(String info) {
        PaymentInfo mPaymentInfo = new PaymentInfo();
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject != null) {
                int amount = jsonObject.optInt("amount");
                int ratio = jsonObject.optInt("ratio");
                String extension = jsonObject.optString("extension");
                String orderId = jsonObject.optString("orderId");
                String productDesc = jsonObject.optString("productDesc");
                String productId = jsonObject.optString("productId");
                String productName = jsonObject.optString("productName");
                RoleInfo roleInfo = parserRoleInfo(jsonObject.getJSONObject("roleInfo"));
                mPaymentInfo.setAmount(amount);
                mPaymentInfo.setExtension(extension);
                mPaymentInfo.setOrderId(orderId);
                mPaymentInfo.setProductDesc(productDesc);
                mPaymentInfo.setProductId(productId);
                mPaymentInfo.setProductName(productName);
                mPaymentInfo.setRatio(ratio);
                mPaymentInfo.setRoleInfo(roleInfo);
            }
            return mPaymentInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
