/* Stand-in (stubs/) for Play services availability: here Play services count as present. */
package b4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public class e_2 {

    public static final Object c = new Object();
    public static final e_2 d = new e_2();

    public int e(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public Dialog d(Activity activity, int errorCode, int requestCode,
                    DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
