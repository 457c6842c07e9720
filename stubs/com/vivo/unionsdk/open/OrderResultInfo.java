// Stand-in for the vivo union SDK (not served by any registry): the result of one order.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
    private final String transNo;
    private final String productPrice;

    public OrderResultInfo(String transNo, String productPrice) {
        this.transNo = transNo;
        this.productPrice = productPrice;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    @Override
    public String toString() {
        return transNo + ":" + productPrice;
    }
}
