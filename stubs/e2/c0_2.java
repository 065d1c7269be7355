/* Stand-in (stubs/) for the acknowledge listener that only logs the result. */
package e2;

import android.util.Log;

public class c0_2 implements AcknowledgeListener {

    @Override
    public void onAcknowledgeResponse(f_2 result) {
        Log.d("Billing", "acknowledge response=" + result.a);
    }
}
