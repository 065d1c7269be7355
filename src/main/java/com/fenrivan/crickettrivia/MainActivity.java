/*
 * Runs the quiz app's home screen. It builds the layout, wires the start button, the category
 * arrows, the drawer and the purchase button, and keeps its settings in one private
 * SharedPreferences file: sound, chosen wheel, scores, consent, purchase flag and an ad counter.
 * String resources decide which features exist: a platform_id starting with "com.googleplay"
 * starts billing, and a google_rating starting with "P" also turns on Google sign-in,
 * leaderboards, achievements and the interstitial. onCreate sets up the views, billing and the
 * drawer, and onStart reloads preferences, may show the interstitial, submits the score and
 * rebuilds the banner on every return to the screen. Billing results reach purchaseListener and
 * end in setAppPurchased, sign-in results reach onActivityResult, and the interstitial reports
 * back through the h2.c_2 methods at the end.
 */
package com.fenrivan.crickettrivia;

import a4.n_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.e0_2;

import b5.q_2;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;

import d3.g_2;

import d5.o_2;

import e2.f_2;
import e2.j_2;
import e2.m_2;

import g2.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k3.s2_2;

import listeners.BillingConnectionListener;
import listeners.PurchaseAcknowledgedListener;
import listeners.PurchaseConfirmListener;
import listeners.ScoreSubmittedListener;
import listeners.SignOutListener;

import n5.a0_2;
import n5.i_2;
import n5.k_2;

import org.json.JSONObject;

import security.Security;

/**
 * The activity is passed as the second argument when updateConsentMenu builds interstitialAd, and
 * it implements h2.c_2. That interface's methods f, d, h, k, l and m appear at the end of the
 * class and read the shared adStartCount and bannerAd fields.
 */
public class MainActivity extends AppCompatActivity implements h2.c_2 {

    /**
     * Request codes for startActivityForResult. Only RC_SIGN_IN is acted on in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;

    public ImageView wheelImage;
    public ImageView categoryImage;
    /**
     * Index of the current wheel, kept in the range 0 to 2 by the arrow handlers and mirrored in
     * the "wheelno" preference. It indexes both QuizData.wheelImages and QuizData.categoryImages,
     * so those arrays need at least three entries.
     */
    public int wheelIndex;
    /**
     * Loaded from "totalscore" in onStart, submitted to the best-score leaderboard, and copied
     * into bestScore when it is larger.
     */
    public int currentScore;
    public int bestScore;
    /**
     * Static, so it is shared by every instance and survives recreate(). purchaseListener compares
     * its c field with "purchase_app" when the item is reported as already owned.
     */
    public static j_2 purchaseFlow;
    /**
     * Static and only assigned by startBillingConnection, which runs only on builds whose
     * platform_id starts with "com.googleplay". On other builds it stays null, which is why
     * onDestroy checks it.
     */
    public static e2.c_2 billingClient;
    /**
     * 1 means sound on and 0 means off, matching the "soundon" preference. A missing key reads as
     * 1, so sound starts on.
     */
    public int soundOn;
    /**
     * In-memory copy of the "showadonstart" counter. Values above 2 allow an interstitial to be
     * shown, and each time one is shown the counter is reset to 1 in memory and in preferences.
     */
    public int adStartCount;
    /**
     * Set only when the debug_mode string starts with "Y". It only decides whether log lines are
     * written.
     */
    public boolean isDebug;
    public Button soundButton;
    public DrawerLayout drawerLayout;
    public Context appContext;
    /**
     * Cached purchase flag. isAppPurchased reads the preference instead, so setAppPurchased and
     * updatePurchaseState keep the two in step.
     */
    public boolean appPurchased =false;
    /**
     * Gates purchaseListener, which acts only while this equals "purchase_app".
     */
    public String pendingAction;
    /**
     * Filled in by toggleEuConsent just before it reads the stored consent status.
     */
    public q_2 consentInfo;
    public TextView greetingText;

    public z3.a_2 signInClient;
    //For Google play billing:
    public Button purchaseAppButton;


    public FrameLayout adContainer;
    /**
     * Rebuilt on every onStart. Callback m hides it before the interstitial is shown and callback
     * k shows it again.
     */
    public g_2 bannerAd;
    /**
     * Stays null until updateConsentMenu creates it, which happens only on API 23 and later.
     */
    public e_2 interstitialAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This has to run before setContentView, which both branches below call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        appContext = getApplicationContext();
        // Debug logging depends on this resource and not on the build type. Any value starting
        // with "Y" enables it.
        String debugmode = getString(R.string.debug_mode);
        if(debugmode.startsWith("Y")) {
            isDebug=true;
            Log.d("MainActivity", ">>>>> isDebug=" + isDebug);
        }


        // On API 30 and later the content is set first and the status bar is then hidden through
        // the window's insets controller. Older versions set the fullscreen flag before the
        // content instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.activity_main);
            final WindowInsetsController controller =getWindow().getInsetsController();
            if(controller!=null){
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main);
        }


        soundButton =  findViewById(R.id.sound_button);
        soundButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleSound(MainActivity.this);
            }
        });


        greetingText=findViewById(R.id.textgreeting);
        // The greeting starts empty and unselected. onStart and the Google Play checks below fill
        // it and set the selected state to match the message.
        greetingText.setText(null);
        greetingText.setSelected(false);

        Button button = findViewById(R.id.btnStart);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // QuizActivity keeps strikes and score in static fields, so they are zeroed here
                // to make each quiz start from nothing.
                QuizActivity.mStrikes = 0;
                QuizActivity.mScore = 0;
                Intent intent = new Intent(MainActivity.this, QuizActivity.class);
                startActivity(intent);
            }
        });


        // With "x" stored, a purchase update that arrives before the user confirms a purchase is
        // ignored by purchaseListener.
        pendingAction="x";

        String multiQuiz = getString(R.string.multi_quiz);
        // The arrows get click handlers only when multi_quiz starts with "Y". Otherwise tapping
        // them does nothing and the wheel shown is whatever onStart restores.
        if(multiQuiz.startsWith("Y")) { // multi quiz
            Button btnLeft = findViewById(R.id.btnLeft);
            btnLeft.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SharedPreferences sp = getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // Steps back one wheel with wrap-around. A stored 0 gives -1, which becomes 2,
                    // and a stored 2 gives 1.
                    wheelIndex= sp.getInt("wheelno", 0)-1;
                    if(wheelIndex<0) wheelIndex=2;
                    editor.putInt("wheelno",wheelIndex);
                    // commit writes to disk synchronously before the images change.
                    editor.commit();
                    wheelImage.setImageResource(QuizData.wheelImages[wheelIndex]);

                    categoryImage.animate().alpha(0.2f).setDuration(1000);
                    // Fades the category image down to 0.2. When that fade ends, the listener
                    // swaps in the new category picture and fades it back to full over 1000 ms.
                    categoryImage.animate().alpha(0.2f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // wheelIndex is read when the fade ends and not when the click
                            // happens. A second click within the 100 ms fade therefore swaps in
                            // the later wheel's picture.
                            categoryImage.setImageResource(QuizData.categoryImages[wheelIndex ]);
                            // The listener is cleared before the fade back in, because the view's
                            // animator keeps its listener across animations. Without clearing it,
                            // the end of this fade would call onAnimationEnd again and repeat the
                            // swap forever.
                            categoryImage.animate().setListener(null).alpha(1.0f).setDuration(1000).start();

                        }
                    });


                    playClickSound();
                }
            });

            Button btnRight = findViewById(R.id.btnRight);
            btnRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SharedPreferences sp = getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // Steps forward with wrap-around. A stored 2 gives 3, which becomes 0, and a
                    // stored 0 gives 1.
                    wheelIndex= sp.getInt("wheelno", 0)+1;
                    if(wheelIndex>=3) wheelIndex=0;
                    editor.putInt("wheelno",wheelIndex);
                    // apply writes in the background. The in-memory preferences already hold the
                    // new value, so a quick second click reads it.
                    editor.apply();
                    wheelImage.setImageResource(QuizData.wheelImages[wheelIndex]);

                    categoryImage.animate().alpha(0.2f).setDuration(1000);
                    categoryImage.animate().alpha(0.2f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            categoryImage.setImageResource(QuizData.categoryImages[wheelIndex ]);
                            categoryImage.animate().setListener(null).alpha(1.0f).setDuration(1000).start();
                        }
                    });

                    playClickSound();
                }
            });

        }

        // These are assigned after the arrow listeners are created. That order works because the
        // listeners read the fields only when clicked, which is after onCreate returns.
        wheelImage =  findViewById(R.id.bkgdwheel);
        categoryImage =  findViewById(R.id.bkgdcategory);


        purchaseAppButton =  findViewById(R.id.purchaseapp_button);
        purchaseAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This button is hidden on every build where billingClient is never created, so
                // this handler only runs with one set. When A() returns true a confirmation dialog
                // is shown; otherwise a new connection is started and the user has to tap again.
                if(billingClient.A()) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            MainActivity.this, R.style.AlertDialog);

                    // set icon, title and message
                    alertDialogBuilder.setIcon(R.drawable.icon50);
                    alertDialogBuilder.setTitle("Purchase App?");
                    alertDialogBuilder.setMessage("Purchase App And Permanently Remove All Pop-Up Ads)");

                    // The confirm listener receives the activity twice, once in each of its
                    // constructor slots.
                    alertDialogBuilder.setPositiveButton("Yes",
                            new PurchaseConfirmListener(MainActivity.this, MainActivity.this));
                    alertDialogBuilder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Action for 'NO' Button
                                    dialog.dismiss();

                                }
                            });

                    // The dialog cannot be cancelled, so the user has to answer Yes or No.
                    alertDialogBuilder
                            .setCancelable(false);

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();

                } else{
                    startBillingConnection();
                }
            }
        });


        try {
            // The lookup runs inside the try, so any exception is printed and startup carries on
            // without the value.
            String adId = h3.a_2.a(this).a;
            System.out.println("Fetch GAID : " + adId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(getString(R.string.platform_id).startsWith("com.googleplay")) {

            // Billing starts on every Google Play build, including those without sign-in. The
            // purchase button is hidden on the builds without sign-in.
            startBillingConnection();
            if(getString(R.string.google_rating).startsWith("P")) {

                // Configure Google Play Games Sign in request
                GoogleSignInOptions signInOptions = GoogleSignInOptions.C;

                // Build a GoogleSignInClient with the options specified by signInOptions.
                signInClient = new z3.a_2(this, signInOptions);

                b4.e_2 googleApiAvailability = b4.e_2.d;
                // Any status other than ConnectionResult.SUCCESS puts the error text in the
                // greeting. On success the separate sound button is hidden, because on these
                // builds toggleSound shows the sound state on the drawer item instead.
                int statusCode = googleApiAvailability.e(MainActivity.this);
                if (statusCode != ConnectionResult.SUCCESS) {

                    greetingText.setText(R.string.googleplay_err_msg);
                    greetingText.setSelected(true);
                } else {

                    View soundbutton = this.findViewById(R.id.sound_button);
                    soundbutton.setVisibility(View.GONE);
                }


                // The toolbar gets an empty title. Home-as-up makes the home icon deliver
                // android.R.id.home to onOptionsItemSelected, which opens the drawer.
                Toolbar toolbar = findViewById(R.id.toolbar);
                toolbar.setTitle("");
                setSupportActionBar(toolbar);

                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);

                drawerLayout = findViewById(R.id.drawer_layout);

                final NavigationView navView= findViewById(R.id.nav_view);
                navView.setNavigationItemSelectedListener(
                        new NavigationView.OnNavigationItemSelectedListener() {
                            @Override
                            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                                // set item as selected to persist highlight
                                menuItem.setChecked(true);
                                // close drawer when item is tapped
                                drawerLayout.closeDrawers();


                                switch (menuItem.getItemId()) {
                                    case R.id.nav_signinout:

                                        MenuItem signInItem = navView.getMenu().findItem(R.id.nav_signinout);
                                        // No account means sign in and an account means sign out.
                                        // Both paths set the title to "Google Play Sign In" here;
                                        // only a successful result in onActivityResult changes it
                                        // to "Sign Out".
                                        if (e0_2.b(MainActivity.this) == null) {
                                            GoogleSignInAccount acct = e0_2.b(MainActivity.this);
                                            if (acct == null) {
                                                startSignIn();
                                            } else {
                                                //NOT USED
                                                signInClient.f().b(
                                                        MainActivity.this,
                                                        new SignOutListener(MainActivity.this));
                                            }
                                            signInItem.setTitle("Google Play Sign In");


                                        } else {

                                            // Signing out goes through signInClient, and
                                            // SignOutListener receives the activity for the
                                            // outcome.
                                            signInClient
                                                    .f()
                                                    .b(
                                                            MainActivity.this,
                                                            new SignOutListener(MainActivity.this));
                                            signInItem.setTitle("Google Play Sign In");

                                        }
                                        break;

                                    case R.id.nav_leaderboard:
                                        showLeaderboard();
                                        break;

                                    case R.id.nav_achievement:
                                        showAchievements();
                                        break;

                                    case R.id.nav_euconsent:
                                        toggleEuConsent(MainActivity.this);

                                        break;
                                    case R.id.nav_sound:
                                        toggleSound(MainActivity.this);

                                        break;
                                    case R.id.nav_quit:
                                        MainActivity.this.finish();
                                        break;
                                    case R.id.nav_version:
                                        Toast.makeText(MainActivity.this, "Visit www.brightquiz.example for more apps", Toast.LENGTH_LONG).show();
                                        break;
                                    // Tapping the toolbar's home icon is handled in
                                    // onOptionsItemSelected. This case only matters if a drawer
                                    // item carries the same id.
                                    case android.R.id.home:
                                        drawerLayout.openDrawer(GravityCompat.START);
                                        break;
                                    default:
                                        break;
                                }
                                return true;
                            }
                        });

            } else{

                // Without sign-in the purchase button is hidden. The drawer keeps consent, sound,
                // quit and version; the other items are hidden just below, and their cases here
                // disable them if they are ever chosen.
                purchaseAppButton.setVisibility(View.GONE);


                drawerLayout = findViewById(R.id.drawer_layout);

                final NavigationView navView= findViewById(R.id.nav_view);
                navView.setNavigationItemSelectedListener(
                        new NavigationView.OnNavigationItemSelectedListener() {
                            @Override
                            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                                // set item as selected to persist highlight
                                menuItem.setChecked(true);
                                // close drawer when item is tapped
                                drawerLayout.closeDrawers();


                                switch (menuItem.getItemId()) {
                                    case R.id.nav_euconsent:
                                        toggleEuConsent(MainActivity.this);

                                        break;
                                    case R.id.nav_sound:
                                        toggleSound(MainActivity.this);

                                        break;
                                    case R.id.nav_quit:
                                        MainActivity.this.finish();
                                        break;
                                    case R.id.nav_version:
                                        Toast.makeText(MainActivity.this, "Visit www.brightquiz.example for more apps", Toast.LENGTH_LONG).show();
                                        break;
                                    case android.R.id.home:
                                        drawerLayout.openDrawer(GravityCompat.START);
                                        break;

                                    case R.id.nav_leaderboard:

                                        navView.getMenu().findItem(R.id.nav_leaderboard).setEnabled(false);

                                        break;

                                    case R.id.nav_achievement:


                                        navView.getMenu().findItem(R.id.nav_achievement).setEnabled(false);

                                        break;
                                    case R.id.nav_signinout:

                                        navView.getMenu().findItem(R.id.nav_signinout).setEnabled(false);

                                        break;
                                    case R.id.nav_apppurchased:

                                        navView.getMenu().findItem(R.id.nav_apppurchased).setEnabled(false);

                                        break;
                                    default:
                                        break;
                                }
                                return true;
                            }
                        });
                // Hiding happens after the listener is set. These four items never show on builds
                // that have billing but no sign-in.
                navView.getMenu().findItem(R.id.nav_achievement).setVisible(false);
                navView.getMenu().findItem(R.id.nav_leaderboard).setVisible(false);
                navView.getMenu().findItem(R.id.nav_signinout).setVisible(false);
                navView.getMenu().findItem(R.id.nav_apppurchased).setVisible(false);


            }

        } else {

            // On builds other than Google Play, every store-specific item is hidden, including
            // consent, and no drawer listener is set, so the drawer items do nothing.
            purchaseAppButton.setVisibility(View.GONE);


            drawerLayout = findViewById(R.id.drawer_layout);

            final NavigationView navView= findViewById(R.id.nav_view);
            navView.getMenu().findItem(R.id.nav_achievement).setVisible(false);
            navView.getMenu().findItem(R.id.nav_leaderboard).setVisible(false);
            navView.getMenu().findItem(R.id.nav_signinout).setVisible(false);
            navView.getMenu().findItem(R.id.nav_apppurchased).setVisible(false);
            navView.getMenu().findItem(R.id.nav_euconsent).setVisible(false);


        }


        SharedPreferences sp= getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
        // adStartCount and appPurchased come from the same preference file that the rest of the
        // class writes. Missing keys give 0 and false.
        adStartCount = sp.getInt("showadonstart", 0);
        appPurchased=sp.getBoolean("apppurchased",false);


        pendingAction="x";
        // With a google_rating starting with "G", the consent item just reads "No Ads" and
        // updateConsentMenu is skipped, so interstitialAd stays null. onStart only touches
        // interstitialAd on "P" builds, so no null call happens there.
        if(getString(R.string.platform_id).startsWith("com.googleplay")
                && getString(R.string.google_rating).startsWith("G")) {

            final NavigationView navView = findViewById(R.id.nav_view);
            navView.getMenu().findItem(R.id.nav_euconsent).setTitle("Restrict Ads Data:No Ads");

        } else {


            // A counter of 0 skips this labelling. updateConsentMenu, called next, sets the title
            // from "euconsent" on every Google Play build anyway.
            if (adStartCount != 0) {
                if (sp.getInt("euconsent", 0) == 1) {
                    if(getString(R.string.platform_id).startsWith("com.googleplay")
                            && getString(R.string.google_rating).startsWith("P")) {
                        final NavigationView navView = findViewById(R.id.nav_view);
                        navView.getMenu().findItem(R.id.nav_euconsent).setTitle("Restrict Ads Data:Yes");
                    }
                } else {
                    if(getString(R.string.platform_id).startsWith("com.googleplay")
                            && getString(R.string.google_rating).startsWith("P")) {
                        final NavigationView navView = findViewById(R.id.nav_view);
                        navView.getMenu().findItem(R.id.nav_euconsent).setTitle("Restrict Ads Data:No");
                    }
                }
            }

            // Besides setting the title, this creates interstitialAd. It has to run here so that
            // onStart finds the interstitial ready on "P" builds.
            updateConsentMenu();

        }

        // Brings the lock icon and the purchase menu title in line with the stored flag.
        // purchaseAppButton has been looked up above in every branch.
        updatePurchaseState(appPurchased);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // billingClient is static and may be null on builds without billing. z() is called only
        // when A() also returns true.
        if (billingClient!=null && billingClient.A()) {
            billingClient.z();
        }

    }


    /**
     * Builds a new client from appContext and purchaseListener and starts connecting it, with
     * BillingConnectionListener receiving the outcome. appContext must already be set; onCreate
     * assigns it before its first call here, and purchaseListener is set when the object is
     * constructed.
     */
    public void startBillingConnection() {
        // Create a new billing client
        Context context= MainActivity.this.appContext;
        m_2 listener= purchaseListener;

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // Each call replaces the static client, so every instance of the activity sees the newest
        // one.
        billingClient = new e2.c_2(true, context, listener);


        // Start the setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        billingClient.E(new BillingConnectionListener(MainActivity.this));


    }


    /**
     * Receives purchase updates from billingClient. It acts only while pendingAction equals
     * "purchase_app"; with any other value, including the "x" that onCreate sets, the update is
     * dropped.
     */
    public m_2 purchaseListener = new m_2() {
        @Override
        public void a(f_2 billingResult, @Nullable List<Purchase> purchaseList) {

            if (pendingAction.equals("purchase_app")) {

                if (billingResult.a == BillingResponseCode.OK && purchaseList != null) {
                    for (Purchase purchase : purchaseList) {
                        // A purchase whose first entry from a() is "clear_strikes" is skipped
                        // here, so it never affects the app-purchase flag.
                        if (purchase.a().get(0).equals("clear_strikes")) {
                            continue;
                        }
                        // a raw state of 4 means the purchase is still pending
                        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                        if (purchaseState == 1) {

                            // A purchase that fails this check triggers a toast and is skipped;
                            // the next purchase is still examined.
                            boolean verified = Security.verifyPurchase(purchase.a, purchase.b);
                            if (verified == false) {

                                Toast.makeText(MainActivity.this.getApplicationContext(), "Error : "+"Invalid Purchase", Toast.LENGTH_LONG).show();
                                continue;
                            }


                            // Acknowledge the purchase if it hasn't already been acknowledged.
                            boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
                            if (!acknowledged) {

                                JSONObject jo =purchase.c;
                                // The token comes from "token", falling back to "purchaseToken"
                                // when that key is absent.
                                String token= jo.optString("token", jo.optString("purchaseToken"));

                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }


                                e2.a_2 acknowledgeParams = new e2.a_2();
                                acknowledgeParams.r = token;

                                // The listener receives both the activity and the purchase, so the
                                // billing response can be tied back to this purchase.
                                PurchaseAcknowledgedListener acknowledgeListener = new PurchaseAcknowledgedListener(MainActivity.this,purchase);
                                billingClient.x(acknowledgeParams, acknowledgeListener);


                            }
                        }


                    }
                } else if (billingResult.a == BillingResponseCode.ITEM_ALREADY_OWNED) {

                    // When the item is already owned, the stored flag is set only if the static
                    // purchaseFlow's c equals "purchase_app".
                    if (purchaseFlow.c.equals("purchase_app")) {
                        setAppPurchased(true);
                    }

                } else if (billingResult.a == BillingResponseCode.USER_CANCELED) {

                    // A cancellation is only logged. Response codes not checked here are ignored.
                    Log.d("MainActivity", ">>>>> -----> onPurchasesUpdated : BillingResponseCode=USER_CANCELED");
                }
            }


        }

    };

    /**
     * Saves a new purchase flag and rebuilds the screen. The guard skips only the case where
     * appstate and appPurchased are both true, such as a repeated "already owned" result, which
     * would otherwise recreate the activity again. Passing false always writes and recreates.
     */
    public void setAppPurchased(boolean appstate) {

        if(!appstate || !appPurchased) {

            appPurchased=appstate;

            SharedPreferences sp= getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("apppurchased",appstate);
            // commit is synchronous, so the recreated activity's onCreate reads the new
            // "apppurchased" value.
            editor.commit();
            updatePurchaseState(appPurchased);

            // recreate runs onCreate and onStart again, so the menus, lock icon and ad logic all
            // pick up the new flag.
            recreate();

        }

    }

    /**
     * Runs every time the screen becomes visible. It reloads sound, the ad counter, best score and
     * wheel from preferences, may show the interstitial, submits the score and rebuilds the
     * banner. The single editor made here collects several writes, which are applied together near
     * the end.
     */
    @Override
    public void onStart() {
        super.onStart();


        SharedPreferences sp= getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);

        boolean firstrun= sp.getBoolean("isfirstrun", true);
        SharedPreferences.Editor editor = sp.edit();

        soundOn= sp.getInt("soundon", 1);

        // The sound button icon is set only for the platform prefix tested here and for Google
        // Play "G" builds. On "P" builds that button is hidden, and the drawer item shows the
        // sound state.
        if(getString(R.string.platform_id).startsWith("com.amazon")) {
            if (soundOn != 1)
                soundButton.setBackgroundResource(R.drawable.btnsoundoff);
            else
                soundButton.setBackgroundResource(R.drawable.btnsoundon);
        } else {
            if(getString(R.string.platform_id).startsWith("com.googleplay")
                    && getString(R.string.google_rating).startsWith("G")) {

                if (soundOn != 1)
                    soundButton.setBackgroundResource(R.drawable.btnsoundoff);
                else
                    soundButton.setBackgroundResource(R.drawable.btnsoundon);
            }
        }


        // On the first run the flag is cleared and a zero total score is queued on the shared
        // editor. Ad logic is skipped on that first start.
        if(firstrun) {

            SharedPreferences appSharedPrefs = getSharedPreferences(
                    "2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
            // This separate editor is applied right away. It writes to the same file as the shared
            // editor.
            prefsEditor.putBoolean("isfirstrun", false).apply();

            editor.putInt("totalscore", 0);


        } else {
            // The ad logic runs only on API 23 and later, the same condition under which
            // updateConsentMenu creates interstitialAd. That keeps interstitialAd non-null for the
            // "P" calls below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //load Ad
                adStartCount= sp.getInt("showadonstart", 0);
                if(isDebug) {
                    Log.d("MainActivity", ">>>>> Chartboost - ad Main Menu showadonstart=" + adStartCount );
                }

                // For a counter above 2: if c() returns true, the counter drops to 1 and e() is
                // called; otherwise a() is called, and callback m may show the ad later while
                // adStartCount is still above 2. For example, a counter of 3 with c() true stores
                // 1, so the next show needs the counter above 2 again.
                if (adStartCount > 2) {

                    if (getString(R.string.platform_id).startsWith("com.googleplay")
                            && getString(R.string.google_rating).startsWith("P")) {

                        if (interstitialAd.c()) {
                            if(isDebug) {
                                Log.d("MainActivity", ">>>>> Chartboost - isCached=T show ad");
                            }
                            editor.putInt("showadonstart", 1);// reset the counter to avoid repeats
                            adStartCount = 1;
                            interstitialAd.e();
                        } else {
                            if (isDebug) {
                                Log.d("MainActivity", ">>>>> Chartboost - isCached=F cache ad");
                            }

                            interstitialAd.a();
                        }

                    }

                } else {
                    // For a counter of 2 or below nothing is shown. a() is called only when c()
                    // returns false.
                    if (getString(R.string.platform_id).startsWith("com.googleplay")
                            && getString(R.string.google_rating).startsWith("P")) {

                        if (interstitialAd.c()) {
                            if(isDebug) {
                                Log.d("MainActivity", ">>>>> Chartboost - isCached=T cached already");
                            }

                        } else {
                            if (isDebug) {
                                Log.d("MainActivity", ">>>>> Chartboost - isCached=F cache ad");
                            }
                            interstitialAd.a();
                        }
                    }
                }


            }
        }



        // A missing best score reads as 0.
        bestScore= sp.getInt("bestscore", 0);
        MenuItem signInItem;

        if(getString(R.string.platform_id).startsWith("com.googleplay")
                && getString(R.string.google_rating).startsWith("P")) {
            final NavigationView navView = findViewById(R.id.nav_view);
            // The version title shows the best score in brackets, with a leading "p" when the app
            // is purchased. For example, a best score of 40 gives "Ver:<version_code> p(40)" when
            // purchased and "Ver:<version_code>(40)" when not.
            navView.getMenu().findItem(R.id.nav_version).setTitle(appPurchased ? "Ver:" + getString(R.string.version_code) + " p(" + bestScore + ")" : "Ver:" + getString(R.string.version_code) + "(" + bestScore + ")");
            signInItem = navView.getMenu().findItem(R.id.nav_signinout);


            // The total score is read here and sent to the leaderboard below only when an account
            // is signed in.
            currentScore = sp.getInt("totalscore", 0);

            b4.e_2 googleApiAvailability = b4.e_2.d;
            int statusCode = googleApiAvailability.e(MainActivity.this);
            if (statusCode != ConnectionResult.SUCCESS) {

                greetingText.setText(R.string.googleplay_err_msg);
                greetingText.setSelected(true);

            } else {


                // With an account, the item offers sign-out, the greeting text depends on the
                // stored purchase flag, and the score is submitted.
                GoogleSignInAccount acct = e0_2.b(this);
                if (acct != null) {
                    signInItem.setTitle("Google Play Sign Out");
                    greetingText.setText(!isAppPurchased() ? R.string.scroll_buyapp : R.string.scroll_appbght);
                    greetingText.setSelected(false);


                    // Submits currentScore to the leaderboard named by best_score_leaderboard.
                    // ScoreSubmittedListener receives the activity and handles the result.
                    p4.i_2 leaderboardsClient =
                            p4.f_2.b(this, e0_2.b(this));

                    // submit the current score to the best score leaderboard
                    String bestScoreLeaderboard = getString(R.string.best_score_leaderboard);

                    c4.d_2 leaderboardsApi = (d5.h_2) leaderboardsClient;
                    d4.m_2.a_2 scoreCall = new d4.m_2.a_2<>();
                    scoreCall.a = new d5.f_2(bestScoreLeaderboard, currentScore);
                    scoreCall.d = 6633;
                    leaderboardsApi
                            .d(0, scoreCall.a())
                            .f(
                                    new ScoreSubmittedListener(this));

                    // For example, a best score of 40 and a total of 55 queue "bestscore" = 55 and
                    // show 55 in the version title. A total of 30 leaves both unchanged.
                    if (currentScore > bestScore) {
                        editor.putInt("bestscore", currentScore);
                        bestScore = currentScore;
                        navView.getMenu().findItem(R.id.nav_version).setTitle(appPurchased ? "Ver:" + getString(R.string.version_code) + " p(" + currentScore + ")" : "Ver:" + getString(R.string.version_code) + "(" + currentScore + ")");
                    }


                } else {
                    // Without an account, the item offers sign-in and the greeting becomes the
                    // selected invitation text that matches the purchase state.
                    signInItem.setTitle("Google Play Sign In");
                    greetingText.setText(!isAppPurchased() ? R.string.scroll_greeting_buyapp : R.string.scroll_greeting_appbght);
                    greetingText.setSelected(true);

                }
            }


        }
        else {
            final NavigationView navView = findViewById(R.id.nav_view);
            // Builds other than "P" show the version without a score.
            navView.getMenu().findItem(R.id.nav_version).setTitle( "Ver:" + getString(R.string.version_code));

        }



        int lastwheel = sp.getInt("wheelno", 0);
        wheelIndex = lastwheel;
        // Only a wheel above 0 replaces the images; for 0 the layout's own images stay. For
        // example, a stored 2 shows wheelImages[2] and categoryImages[2].
        if (lastwheel > 0) {
            wheelImage.setImageResource(QuizData.wheelImages[lastwheel]);
            categoryImage.setImageResource(QuizData.categoryImages[wheelIndex]);

        }


        // This single apply writes the zeroed total score, the counter reset and any new best
        // score gathered above.
        editor.apply();

        adContainer = findViewById(R.id.ad_view_container);
        // onStart runs on every return to the screen, so the previous banner is removed and
        // destroyed before a new one is added. Without this, each visit would stack another banner
        // in adContainer.
        if (bannerAd != null) {
            adContainer.removeView(bannerAd);
            bannerAd.destroy();
        }

        // Create the banner view and add it to the FrameLayout.
        bannerAd = new g_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_ad_id));
        adContainer.addView(bannerAd);
        if(isDebug) {
            Log.d("MainActivity", ">>>>> Admob - loadBanner()");
        }
        // Three hashed device ids are registered as test devices before the first request is
        // built.
        final List<String> TEST_DEVICE_HASHED_ID = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "B4BC01CFDB7E47E070885ED8F20A0914", "DE161F2CD18421E49BF1EDE1BD951B65");

        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.addAll(TEST_DEVICE_HASHED_ID);
        d3.n_2 configuration = new d3.n_2(testDeviceIds);
        // Register the test devices as the global ad request configuration.
        s2_2 adsSettings = s2_2.c();
        // The new configuration replaces adsSettings.g while holding the lock on adsSettings.e, so
        // concurrent readers see either the old or the new one.
        synchronized (adsSettings.e) {
            d3.n_2 previousConfiguration = adsSettings.g;
            adsSettings.g = configuration;
            if (adsSettings.f != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
        // Initiate a generic request to load it with an ad.
        d3.e_2.a_2 adRequestBuilder = new d3.e_2.a_2();
        d3.e_2 adRequest = new d3.e_2(adRequestBuilder);
        // Use the screen width to size the adaptive banner.
        d3.f_2 adSize = d3.f_2.a(this, getResources().getConfiguration().screenWidthDp);
        // The banner is made visible again here, because callback m may have hidden it during an
        // earlier visit.
        bannerAd.setVisibility(View.VISIBLE);
        bannerAd.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerAd.a(adRequest);

    }

    @Override
    public void onStop () {
        super.onStop();

    }
    @Override
    public void onResume () {
        super.onResume();
    }
    @Override
    public void onPause () {
        super.onPause();
    }



    @Override
    public void onBackPressed () {
        super.onBackPressed();
    }


    /**
     * Sets the consent item title from "euconsent" on Google Play builds: 1 gives "Yes" and
     * anything else gives "No". It is called from onCreate and after every toggleEuConsent.
     */
    public void updateConsentMenu() {

        SharedPreferences sp= getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);

        if (sp.getInt("euconsent", 0) == 1) {
            if(getString(R.string.platform_id).startsWith("com.googleplay")) {
                final NavigationView navView = findViewById(R.id.nav_view);
                navView.getMenu().findItem(R.id.nav_euconsent).setTitle("Restrict Ads Data:Yes");
            }
        } else {
            if(getString(R.string.platform_id).startsWith("com.googleplay")) {
                final NavigationView navView = findViewById(R.id.nav_view);
                navView.getMenu().findItem(R.id.nav_euconsent).setTitle("Restrict Ads Data:No");
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Every call replaces interstitialAd with a new instance for "startquiz". When c()
            // returns false, a() is called on it right away.
            interstitialAd = new e_2("startquiz", this);
            if (!interstitialAd.c()) {
                if(isDebug) {
                    Log.d("MainActivity", ">>>>> Chartboost - isCached=F cache ad");
                }
                interstitialAd.a();
            }
        }



    }

    /**
     * Besides inflating menu_main into the action bar, this syncs the drawer's sound item with
     * "soundon".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final NavigationView navView= findViewById(R.id.nav_view);
        MenuItem sound = navView.getMenu().findItem(R.id.nav_sound);
        SharedPreferences sp= getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
        soundOn= sp.getInt("soundon", 1);
        if(soundOn == 1) {
            sound.setTitle("Sound On");
            sound.setIcon(R.drawable.tbsoundon);
        } else {
            sound.setTitle("Sound Off");
            sound.setIcon(R.drawable.tbsoundoff);
        }

        // This overwrites the version title with the form that has no score, which onStart may
        // have set.
        navView.getMenu().findItem(R.id.nav_version).setTitle("Ver:" + getString(R.string.version_code));

        return true;

    }



    /**
     * Home opens the drawer. The achievement and leaderboard entries of menu_main reuse the same
     * methods as the drawer, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
            case R.id.achievement:
                showAchievements();
                return true;
            case R.id.leaderboard:
                showLeaderboard();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Without an account, a toast asks the user to sign in, unless the activity is finishing. With
     * one, the achievements intent is requested and, on success, started with RC_ACHIEVEMENT_UI.
     */
    public void showAchievements() {

        GoogleSignInAccount account = e0_2.b(this);

        if (account == null) {
            if (!isFinishing()) {
                Toast.makeText(this, "Sign In To Google Play To Submit Score To Leader Boards & Access Achievements!", Toast.LENGTH_LONG).show();
            }
        } else {

            o_2 achievementsClient = (o_2) p4.f_2.a(this, account);
            i_2<Intent> achievementsIntent = achievementsClient.e();
            a0_2<Intent> achievementsTask = (a0_2<Intent>) achievementsIntent;
            achievementsTask
                    .e(
                            k_2.a,
                            new n5.f_2() {
                                @Override
                                public void f(Object intent) {
                                    startActivityForResult((Intent) intent, RC_ACHIEVEMENT_UI);
                                }
                            });
            achievementsTask
                    .r(
                            new n5.e_2() {
                                @Override
                                public void g(Exception e) {
                                    String exceptionTitle = getString(R.string.leaderboards_exception);
                                    // Only a c4.b_2 exception provides a status code. Any other
                                    // exception leaves 0, so reason stays null and nothing is
                                    // shown.
                                    int statusCode = 0;
                                    if (e instanceof c4.b_2) {
                                        statusCode = ((c4.b_2) e).r.s;
                                    }
                                    String reason = null;
                                    if (statusCode != 0) {
                                        if (statusCode == 8) {
                                            // internal error
                                            reason = getString(R.string.internal_error);
                                        } else if (statusCode == 26506) {
                                            // network operation failed
                                            reason = getString(R.string.network_error_operation_failed);
                                        } else {
                                            reason = getString(R.string.unexpected_status, p4.g_2.a(statusCode));
                                        }
                                    }
                                    if (reason != null) {
                                        // The toast combines the title, the code and the
                                        // exception, with the reason on a second line. For
                                        // example, code 5 gives the unexpected_status text built
                                        // from p4.g_2.a(5).
                                        String message = getString(R.string.status_exception_error,
                                                exceptionTitle, statusCode, e);
                                        if (!isFinishing()) {
                                            Toast.makeText(MainActivity.this, message + "\n" + reason, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });

        }

    }

    /**
     * Opens the leaderboard named by total_scores_leaderboard, which is a different board from the
     * best-score one that onStart submits to. The account's granted scopes must include p4.f_2.a;
     * otherwise nothing happens and no message is shown.
     */
    public void showLeaderboard() {


        GoogleSignInAccount account = e0_2.b(this);

        if (account == null) {
            if (!isFinishing()) {
                Toast.makeText(this, "Sign In To Google Play To Submit Score To Leader Boards & Access Achievements!", Toast.LENGTH_LONG).show();
            }
        } else {

            Scope[] requiredScopes =
                    new Scope[]{p4.f_2.a};
            // account.A is copied into a set so that containsAll can test the single required
            // scope.
            Set<Scope> grantedScopes = new HashSet<>(account.A);
            if(grantedScopes.containsAll(new HashSet<>(Arrays.asList(requiredScopes)))) {

                p4.i_2 leaderboardsClient =
                        p4.f_2.b(this, account);


                // Only a success listener is attached, so a failed request shows nothing to the
                // user.
                String totalScoresLeaderboard = getString(R.string.total_scores_leaderboard);
                c4.d_2 leaderboardsApi = (d5.h_2) leaderboardsClient;
                d4.m_2.a_2 intentCall = new d4.m_2.a_2<>();
                intentCall.a = new d5.e_2(totalScoresLeaderboard);
                intentCall.d = 6631;
                leaderboardsApi
                        .d(0, intentCall.a())
                        .f(
                                new n5.f_2() {
                                    @Override
                                    public void f(Object intent) {
                                        startActivityForResult((Intent) intent, RC_LEADERBOARD_UI);
                                    }
                                });
            }

        }

    }

    /**
     * Reads the stored flag rather than appPurchased, so it reflects the last commit even before
     * updatePurchaseState runs. A missing key counts as not purchased.
     */
    public boolean isAppPurchased() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
        return sp.getBoolean("apppurchased", false);

    }

    /**
     * Flips the stored sound setting and mutes or unmutes the music stream. It is static and takes
     * the activity so the drawer listeners can pass MainActivity.this. On Google Play "P" builds
     * the new state appears on the drawer item; on all others it appears on soundButton.
     */
    public static void toggleSound(MainActivity activity) {


        SharedPreferences sp= activity.getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);

        activity.soundOn= sp.getInt("soundon", 1);

        SharedPreferences.Editor editor = sp.edit();
        if(activity.soundOn==1) {

            final android.media.AudioManager audioManager = (android.media.AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // -100 is AudioManager.ADJUST_MUTE and +100 below is ADJUST_UNMUTE, both added in
                // API 23. Flags of 0 mean no volume panel is shown.
                audioManager.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC, -100, 0);
            }
            else {
                //noinspection deprecation
                audioManager.setStreamMute(android.media.AudioManager.STREAM_MUSIC, true);
            }

            if(activity.getString(R.string.platform_id).startsWith("com.googleplay")
                    && activity.getString(R.string.google_rating).startsWith("P")) {
                final NavigationView navView = activity.findViewById(R.id.nav_view);
                MenuItem sound = navView.getMenu().findItem(R.id.nav_sound);
                sound.setTitle("Sound Off");
                sound.setIcon(R.drawable.tbsoundoff);


            } else {
                activity.soundButton.setBackgroundResource(R.drawable.btnsoundoff);
            }

            // For example, a stored 1 mutes the stream and stores 0; the next call then reads 0,
            // unmutes and stores 1.
            editor.putInt("soundon", 0);

        } else {

            final android.media.AudioManager audioManager = (android.media.AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                audioManager.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC, +100, 0);
            }
            else {
                //noinspection deprecation
                audioManager.setStreamMute(android.media.AudioManager.STREAM_MUSIC, false);
            }

            if(activity.getString(R.string.platform_id).startsWith("com.googleplay")
                    && activity.getString(R.string.google_rating).startsWith("P")) {
                final NavigationView navView = activity.findViewById(R.id.nav_view);
                MenuItem sound = navView.getMenu().findItem(R.id.nav_sound);
                sound.setTitle("Sound On");
                sound.setIcon(R.drawable.tbsoundon);

            } else {
                activity.soundButton.setBackgroundResource(R.drawable.btnsoundon);
            }


            editor.putInt("soundon", 1);

        }

        editor.apply();

    }
    /**
     * Sets "euconsent" from the consent status found in consentInfo, not by flipping the old
     * "euconsent" value. A status of 1 stores 0 and anything else stores 1; for example, status 1
     * leads to the title "Restrict Ads Data:No".
     */
    public static void toggleEuConsent(MainActivity activity) {

        activity.consentInfo = c7.a_2.a(activity);

        SharedPreferences sp= activity.getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // A missing "consent_status" reads as 0, which stores 1.
        if (activity.consentInfo.a.a.getInt("consent_status", 0) == 1 ) {

            editor.putInt("euconsent", 0);

        } else {

            editor.putInt("euconsent", 1);

        }

        editor.apply();
        activity.updateConsentMenu();


    }


    /**
     * Creates a new MediaPlayer for every click. MediaPlayer.create returns null when the clip
     * cannot be prepared; start() then throws NullPointerException, which is caught and logged.
     */
    public void playClickSound() {
        // Create and play sound
        try {
            MediaPlayer beep = MediaPlayer.create(this, R.raw.normal_click);
            beep.start();

            // The listeners are attached right after start, so the player created for this click
            // is released when the clip ends.
            beep.setOnCompletionListener(new ClickSoundCompletionListener());
            beep.setOnErrorListener(new ClickSoundErrorListener());
        } catch (IllegalArgumentException | NullPointerException ex) {
            Log.d("MainActivity", "Unable to play audio queue do to exception: "
                    + ex.getMessage(), ex);
        }
    }

    /**
     * Releases each player when its clip finishes, freeing the one created per click.
     */
    static class ClickSoundCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) { mp.release(); }
    }

    /**
     * Returning false leaves the error unhandled. MediaPlayer then calls the completion listener,
     * so the player is still released.
     */
    static class ClickSoundErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }


    // --------------------------------------------------ON ACTIVITY RESULT-----------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only sign-in results are handled. The result is rebuilt from the "googleSignInStatus"
        // and "googleSignInAccount" extras: a null intent gives Status.y, a present account gives
        // Status.w, and otherwise the returned status is used, or Status.y when it is missing.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == RC_SIGN_IN) {

            // Read the sign-in result out of the returned intent.
            z3.b_2 result;
            if (intent == null) {
                result = new z3.b_2(null, Status.y);
            } else {
                Status signInStatus = intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = intent.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    result = new z3.b_2(null, signInStatus == null ? Status.y : signInStatus);
                } else {
                    result = new z3.b_2(signInAccount, Status.w);
                }
            }

            // When result.r.B0() returns true, a games call is made with the account, the player
            // is greeted, and the drawer item switches to "Sign Out".
            if (result.r.B0()) {
                GoogleSignInAccount signedInAccount = result.s;
                f4.o_2.i(signedInAccount, "GoogleSignInAccount must not be null");
                c4.d_2 gamesApi = new d5.d_2(this, p4.f_2.c(signedInAccount));
                d4.m_2.a_2 profileCall = new d4.m_2.a_2<>();
                profileCall.a = new d5.c_2();
                profileCall.d = 6616;
                gamesApi.d(1, profileCall.a());


                showGreeting(signedInAccount);

                final NavigationView navView = findViewById(R.id.nav_view);
                MenuItem signInItem = navView.getMenu().findItem(R.id.nav_signinout);
                signInItem.setTitle("Google Play Sign Out");

            } else { //failed
                // For example, a null t with s equal to 7 produces "Google Sign-In failed.
                // Code(7)Reason:Unknown".
                String message = result.r.t;
                if (message == null || message.isEmpty()) {
                    message = "Unknown";
                }
                message =
                        "Google Sign-In failed. "
                                + ("Code("
                                + (result.r.s)
                                + ")"
                                + "Reason:"
                                + message);

               if (!isFinishing()) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Builds the sign-in intent from signInClient's context and options and starts it; the result
     * comes back to onActivityResult under RC_SIGN_IN. signInClient is only created on Google Play
     * "P" builds, so this may only be called there.
     */
    public void startSignIn() {
        // Build the sign-in intent that matches the available sign-in implementation.
        Context clientContext = signInClient.a;
        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d;
        int implementation = signInClient.g();
        // g() chooses the intent: 0 throws; 3 sets the APPAUTH_SIGN_IN action; 4 keeps the intent
        // as built; any other value sets the NO_IMPL action.
        if (implementation == 0) {
            throw new NullPointerException();
        }
        Intent intent;
        if (implementation == 3) {
            n_2.a.a("getFallbackSignInIntent()");
            intent = n_2.a(clientContext, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (implementation == 4) {
            intent = n_2.a(clientContext, options);
        } else {
            n_2.a.a("getNoImplementationSignInIntent()");
            intent = n_2.a(clientContext, options);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
        }
        startActivityForResult(intent, RC_SIGN_IN);

    }

    /**
     * Same rule as the drawer item: no account means sign in, otherwise sign out. The drawer title
     * is not changed here.
     */
    public void customGoogleSignIn(View view) {
        if (e0_2.b(this) == null) {
            startSignIn();
        } else {
            signInClient.f().b(this, new SignOutListener(this));
        }
    }


    /*
     * Greet using Google sign in account information
     */
    public void showGreeting(GoogleSignInAccount account) {

        // A toast is shown only when the account and its B value are both non-null and the
        // activity is not finishing.
        if(account!=null  ) {
            String playerName = account.B;
            if (playerName != null) {
                if (!isFinishing()) {
                    Toast.makeText(this, "Hello " + playerName, Toast.LENGTH_LONG).show();
                }
            }
        }

    }


    /**
     * Only logs in debug mode. A null clickError is logged as success.
     */
    @Override
    public void f(@Nullable i2.e_2 clickError) {
        if(isDebug) {
            if (clickError == null) {
                Log.d("MainActivity", ">>>>> Chartboost - onAdClicked - Ok");
            } else {
                Log.d("MainActivity", ">>>>> Chartboost - onAdClicked - clickError=" + i2.d_2.a(clickError.r));
            }
        }
    }

    /**
     * Only logs in debug mode.
     */
    @Override
    public void d() {
        if(isDebug) {
            Log.d("MainActivity", ">>>>> Chartboost - onImpressionRecorded");
        }
    }

    @Override
    public void h(@Nullable i2.j_2 showError) {
        if(isDebug) {
            if (showError == null) {
                Log.d("MainActivity", ">>>>> Chartboost - onAdShown - Ok");
            } else {
                Log.d("MainActivity", ">>>>> Chartboost - onAdShown - ShowError=" + i2.i_2.b(showError.a));
            }
        }
    }

    /**
     * Restores the banner that m hides just before it shows the interstitial.
     */
    @Override
    public void k() {
        if(isDebug) {
            Log.d("MainActivity", ">>>>> Chartboost - onAdDismiss");
        }
        bannerAd.setVisibility(View.VISIBLE);

    }

    @Override
    public void l() {
        if(isDebug) {
            Log.d("MainActivity", ">>>>> Chartboost - onAdRequestedToShow");
        }
    }

    /**
     * With no cacheError, on API 23 and later and with the app not purchased, a counter above 2 is
     * reset to 1, the banner is hidden, and interstitialAd.e() is called. For example, with
     * adStartCount at 3 one ad is shown and 1 is stored; at 2 nothing happens.
     */
    @Override
    public void m(i2.b_2 cacheError) {
        if (cacheError == null) {
            if (isDebug) {
                Log.d("MainActivity", ">>>>> Chartboost - onAdLoaded - ad can be shown");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isAppPurchased()) {
                    //load Ad
                    if (adStartCount > 2) {

                        if (isDebug) {
                            Log.d("MainActivity", ">>>>> Chartboost - onAdLoaded - isCached=T show ad");
                        }

                        SharedPreferences sp = getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();

                        // The reset happens before the show, so a second load callback sees 1 and
                        // does not show again.
                        editor.putInt("showadonstart", 1).apply();// reset the counter to avoid repeats
                        adStartCount = 1;

                        bannerAd.setVisibility(View.GONE);
                        interstitialAd.e();

                    }
                }

            }

        } else {
            if (isDebug) {
                Log.d("MainActivity", ">>>>> Chartboost - onAdLoaded - cacheError=" + i2.a_2.b(cacheError.a));
            }

            // With a cacheError, the same counter rule applies but the interstitial from
            // QuizActivity's static field is shown instead, with no API level check.
            if (!isAppPurchased()) {
                //load Ad
                if (adStartCount > 2) {
                    if (isDebug) {
                        Log.d("MainActivity", ">>>>> Chartboost - onAdLoaded - Err - Show Admob");
                    }


                    SharedPreferences sp = getSharedPreferences("2131820587_MyPreferences", MainActivity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();

                    editor.putInt("showadonstart", 1).apply();// reset the counter to avoid repeats
                    adStartCount = 1;

                    // The static field may still be null, in which case the counter is reset
                    // without any ad being shown.
                    n3.a_2 quizInterstitial = QuizActivity.mInterstitialAd;
                    if (quizInterstitial != null) {
                        quizInterstitial.e(MainActivity.this);

                    }
                }
            }

        }

    }

    /**
     * Copies appstate into appPurchased, the lock icon and, on Google Play "P" builds, the
     * drawer's purchase item. It writes no preferences; setAppPurchased saves the flag before
     * calling it.
     */
    public void updatePurchaseState(boolean appstate) {
        if(appstate)
        {
            appPurchased=true;
            purchaseAppButton.setBackgroundResource(R.drawable.lock_unlocked);

            if(getString(R.string.platform_id).startsWith("com.googleplay")
                    && getString(R.string.google_rating).startsWith("P")) {
                final NavigationView navView = findViewById(R.id.nav_view);
                navView.getMenu().findItem(R.id.nav_apppurchased).setTitle("App Purchased:Yes");
            }

        } else {

            appPurchased=false;
            purchaseAppButton.setBackgroundResource(R.drawable.lock_locked);


            if(getString(R.string.platform_id).startsWith("com.googleplay")
                    && getString(R.string.google_rating).startsWith("P")) {
                final NavigationView navView = findViewById(R.id.nav_view);
                navView.getMenu().findItem(R.id.nav_apppurchased).setTitle("App Purchased:No");
            }
        }

    }

}
