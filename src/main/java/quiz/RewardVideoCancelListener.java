package quiz;

import android.content.DialogInterface;

/**
 * "No" on the reward video: the dialog closes and the round goes on.
 */
public class RewardVideoCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
