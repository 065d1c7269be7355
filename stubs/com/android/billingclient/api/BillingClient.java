/* Stand-in (stubs/) for Play Billing's BillingClient: only the response codes the app reads. */
package com.android.billingclient.api;

public final class BillingClient {

    private BillingClient() {
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1, ITEM_ALREADY_OWNED = 7;
    }
}
