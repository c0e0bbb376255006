// Stand-in for the billing library's purchase record.
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean autoRenewing;
    private final boolean acknowledged;

    public Purchase(String productId, String orderId, String purchaseToken, long purchaseTime, boolean autoRenewing, boolean acknowledged) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    // 1 purchased; a pending purchase is never made here
    public int getPurchaseState() {
        return 1;
    }

    /**
     * The package name and the quantity below are fixed here; the library's Purchase reads both
     * from the purchase's JSON.
     */
    public String getPackageName() {
        return "com.renlanex.tuntunan_shalat";
    }

    public int getQuantity() {
        return 1;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
