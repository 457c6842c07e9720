/*
 * Turns a parameter map and an app key into a 32-character lowercase hex signature. getVivoSign
 * builds a sorted k=v text and appends the key's own digest, and md5 hashes twice: once for the
 * key and once for the whole text.
 */
package com.jaldeDor.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付参数签名
 */
public class VivoSignUtils {

    /**
     * 参数按key排序，去掉空值，以k=v&k=v拼接，再拼上"&"和appKey的md5，整体取md5（小写，UTF-8）
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in case-sensitive String order whatever the caller's map
        // order, so equal maps always give the same text. The caller's map is not changed.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            // A separator goes only between kept pairs. For {b=二, c="", appId=1} the text is
            // "appId=1&b=二", with no doubled '&'.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // If every value was empty or null, the text is just "&" followed by the key digest.
        sb.append('&').append(md5(appKey));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a Byte pads to two digits and prints negative bytes as their unsigned
                // value. Each of the 16 bytes therefore gives exactly two hex digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected. The checked
            // exception is rethrown unchecked to keep callers free of throws clauses.
            throw new IllegalStateException(e);
        }
    }
}
