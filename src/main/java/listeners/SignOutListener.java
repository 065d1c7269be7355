/*
 * Once sign-out completes, relabels the drawer's sign-in/out item so it offers signing in again;
 * the result object is not used.
 */
package listeners;

import android.view.MenuItem;

import com.fenrivan.crickettrivia.MainActivity;
import com.fenrivan.crickettrivia.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Sign-out finished: the drawer item offers the sign-in again.
 */
public class SignOutListener implements n5.f_2 {

    private final MainActivity activity;

    public SignOutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Object result) {
        // Looks the drawer up on each call, so the activity's layout must contain nav_view.
        NavigationView navView = activity.findViewById(R.id.nav_view);
        MenuItem signInItem = navView.getMenu().findItem(R.id.nav_signinout);
        signInItem.setTitle("Google Play Sign In");
    }
}
