/* Stand-in (stubs/) for Play Billing's PurchasesResponseListener: the owned purchases. */
package e2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(f_2 result, List<Purchase> purchases);
}
