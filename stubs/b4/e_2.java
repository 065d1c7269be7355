/* Stand-in (stubs/) for Play services availability: here Play services count as present unless a test
   says otherwise. */
package b4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public class e_2 {

    public static final e_2 d = new e_2();

    private static int status = ConnectionResult.SUCCESS;

    /**
     * Returns the stored status, SUCCESS unless setStatus changed it; Play services checks the
     * device instead.
     */
    public int e(Context context) {
        return status;
    }

    public static void setStatus(int statusCode) {
        status = statusCode;
    }

    public Dialog d(Activity activity, int errorCode, int requestCode,
                    DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
