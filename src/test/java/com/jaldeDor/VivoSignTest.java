/*
 * Checks the signing rules against a fixed map with a known digest. It also checks that VivoSign
 * gives equal orders equal signatures and copies that signature into the pay info.
 */
package com.jaldeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jaldeDor.bean.OrderBean;
import com.jaldeDor.util.VivoSignUtils;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class VivoSignTest {

    private static OrderBean order(String orderAmount) {
        // Every field except the amount is fixed, so any difference in signature comes from the
        // amount alone.
        return new OrderBean("1", "扩展参数", "http://urlurlurl", orderAmount, "10元礼包", "金币+2000",
                VivoCenterSdk.getRoleInfoBean());
    }

    @Test
    public void signSortsKeysLeavesOutEmptyValuesAndHashesTheKey() {
        // Insertion order here is unsorted, so a match proves the signer sorts keys and drops the
        // empty and null values.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "二");
        params.put("c", "");
        params.put("appId", "1");
        params.put("d", null);
        // md5("appId=1&b=二&" + md5("key")), both in lowercase hex over UTF-8
        assertEquals("6ec4b4a820f7fae94f887ccfa4a32295", VivoSignUtils.getVivoSign(params, "key"));
    }

    @Test
    public void sameOrderSignsAlikeAndAnyChangeSignsOtherwise() {
        String sign = VivoSign.getSignature(order("1000"));
        assertEquals(sign, VivoSign.getSignature(order("1000")));
        // Changing only the amount must change the signature.
        assertNotEquals(sign, VivoSign.getSignature(order("3000")));
        // The pay info's text must carry exactly the signature computed for the same order.
        assertTrue(VivoSign.createPayInfo("openId", order("1000")).toString().contains("vivoSignature=" + sign));
    }
}
