/*
 * Turns an OrderBean into a signed vivo pay request. getSignature puts the app ID and the order's
 * seven product fields and seven role fields, 14 entries in all, into a map under SDK parameter
 * names and signs it with APP_KEY through VivoSignUtils. createPayInfo first gets that signature,
 * then sets the same values, the signature and the openId on a VivoPayInfo builder. The OrderBean
 * and its RoleInfoBean must be non-null, since every field is read through them.
 */
package com.jaldeDor;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.jaldeDor.bean.OrderBean;
import com.jaldeDor.util.VivoSignUtils;

import java.util.HashMap;
import java.util.Map;

public class VivoSign {
    public static String getSignature(OrderBean orderBean) {
        // Each key here must stay in step with the matching builder setter in createPayInfo, so
        // the signed values are exactly the values sent.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appId", Config.APP_ID);
        paramsMap.put("cpOrderNumber", orderBean.getCpOrderNumber());
        paramsMap.put("extInfo", orderBean.getExtInfo());
        paramsMap.put("notifyUrl", orderBean.getNotifyUrl());
        paramsMap.put("orderAmount", orderBean.getOrderAmount());
        paramsMap.put("productDesc", orderBean.getProductDesc());
        paramsMap.put("productName", orderBean.getProductName());
        paramsMap.put("balance", orderBean.getRoleInfoBean().getBalance());
        paramsMap.put("vip", orderBean.getRoleInfoBean().getVip());
        paramsMap.put("level", orderBean.getRoleInfoBean().getLevel());
        paramsMap.put("party", orderBean.getRoleInfoBean().getParty());
        paramsMap.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        paramsMap.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        paramsMap.put("serverName", orderBean.getRoleInfoBean().getServerName());
        // APP_KEY is used only for signing and is never put into the map or the pay info.
        return VivoSignUtils.getVivoSign(paramsMap, Config.APP_KEY);
    }

    public static VivoPayInfo createPayInfo(String openId, OrderBean orderBean) {
        // The signature is computed from the bean before building, and the openId added by
        // setExtUid is not among the signed values.
        String signMsg = getSignature(orderBean);
        return new VivoPayInfo.Builder()
                .setAppId(Config.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(signMsg)
                .setExtUid(openId)
                .build();
    }
}
