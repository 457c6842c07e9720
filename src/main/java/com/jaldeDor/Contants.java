package com.jaldeDor;

/**
 * 充值的礼包信息
 */
public class Contants {
    /**
     * 充值的礼包
     */
    public final static String[] ChargeName = new String[]{
            "10元礼包", "30礼包"
    };

    /**
     * 充值的礼包说明
     */
    public final static String[] ChargeDesc = new String[]{
            "金币+2000", "金币+8000"
    };

    /***
     * 充值的礼包价格
     */
    public final static int[] ChargePrice = new int[]{
            1000, 3000
    };


}
