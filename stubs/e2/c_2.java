/* Stand-in (stubs/) for Play Billing's client: answers later on the main thread;
   unpaid (USER_CANCELED, nothing owned) unless a test's own call sets the answer. */
package e2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final m_2 purchasesListener;
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;
    private int answerCode = BillingResponseCode.USER_CANCELED;
    private List<Purchase> answerPurchases;

    /**
     * enablePending and context are ignored.
     */
    public c_2(boolean enablePending, Context context, m_2 listener) {
        purchasesListener = listener;
    }

    /**
     * Becomes ready at once and always reports OK, whereas Play Billing first connects to the Play
     * Store service and can fail.
     */
    public void E(BillingStateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(new f_2(BillingResponseCode.OK)));
    }

    public boolean A() {
        return ready;
    }

    public void z() {
        ready = false;
    }

    private f_2 result() {
        return new f_2(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void x(a_2 params, AcknowledgeListener listener) {
        f_2 result = result();
        handler.post(() -> listener.onAcknowledgeResponse(result));
    }

    public void D(o_2 params, PurchasesResponseListener listener) {
        f_2 result = result();
        List<Purchase> purchases = ready ? new ArrayList<>(owned) : new ArrayList<>();
        handler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void queryProduct(String productId, ProductListener listener) {
        f_2 result = result();
        j_2 product = ready ? new j_2(productId) : null;
        handler.post(() -> listener.onProductResponse(result, product));
    }

    public f_2 launchPurchaseFlow(Activity activity, j_2 product) {
        f_2 result = result();
        if (ready) {
            int code = answerCode;
            List<Purchase> purchases = answerPurchases == null ? null : new ArrayList<>(answerPurchases);
            handler.post(() -> {
                if (code == BillingResponseCode.OK && purchases != null) {
                    owned.addAll(purchases);
                }
                purchasesListener.a(new f_2(code), purchases);
            });
        }
        return result;
    }

    /**
     * Removes the matching owned purchase at once with no callback, unlike Play Billing's
     * consumeAsync, which reports the outcome through a listener.
     */
    public void consume(String purchaseToken) {
        owned.removeIf(p -> p.c.optString("purchaseToken", p.c.optString("token")).equals(purchaseToken));
    }

    public void setPurchaseAnswer(int responseCode, List<Purchase> purchases) {
        answerCode = responseCode;
        answerPurchases = purchases == null ? null : new ArrayList<>(purchases);
    }

    public void setOwnedPurchases(List<Purchase> purchases) {
        owned.clear();
        owned.addAll(purchases);
    }
}
