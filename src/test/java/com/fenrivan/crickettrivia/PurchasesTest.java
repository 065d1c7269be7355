/*
 * Robolectric tests of in-app buying, both from the main screen's lock button and from the offer
 * shown after a quiz's third strike. Each test queues the answer that the billing object held in a
 * static field of MainActivity or QuizActivity will give, with setPurchaseAnswer and sometimes
 * setOwnedPurchases. It then clicks and taps dialogs through AppTest's helpers and checks the
 * toasts, the preferences, the drawer titles and the next started Intent. The main and
 * mainController fields come from AppTest and are shared by these helpers, so a test that
 * recreates the activity must read main again.
 */
package com.fenrivan.crickettrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import e2.c_2;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PurchasesTest extends AppTest {

    /**
     * Builds a purchase for the given product with a fixed token, purchase state 0, acknowledged
     * false and the literal signature "sig". The tests expect the app's signature check to reject
     * it. It declares Exception because the Purchase constructor parses the JSON and can throw
     * JSONException.
     */
    private static Purchase purchase(String product) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"t1\",\"purchaseState\":0,"
                + "\"acknowledged\":false}", "sig");
    }

    /**
     * The answer is queued before the click, so it is already in place when the positive button of
     * "Purchase App?" starts the purchase. The list may be null when the answer code carries no
     * purchases.
     */
    private void buyApp(int answer, List<Purchase> purchases) {
        MainActivity.billingClient.setPurchaseAnswer(answer, purchases);
        main.findViewById(R.id.purchaseapp_button).performClick();
        tap(latestDialog("Purchase App?"), DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Checks all three places that show the locked state: the lock drawable's resource id, the
     * drawer title, and the "apppurchased" preference, which must be absent or false.
     */
    private void assertLocked(MainActivity activity) {
        assertEquals(R.drawable.lock_locked, shadowOf(activity.findViewById(R.id.purchaseapp_button).getBackground())
                .getCreatedFromResId());
        assertEquals("App Purchased:No", drawerTitle(R.id.nav_apppurchased));
        assertFalse(prefs().getBoolean("apppurchased", false));
    }

    /**
     * Returns the Intent so the caller can go on to launch ResultsActivity with it. A round that
     * ended must have finished the quiz and sent both extras.
     */
    private static Intent assertResults(QuizActivity quiz) {
        assertTrue(quiz.isFinishing());
        Intent results = nextStarted(quiz);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(results.hasExtra("finalScore") && results.hasExtra("totalStrikes"));
        return results;
    }

    @Test
    public void lockButtonAsksAndAnUnpaidPurchaseLeavesTheAppLocked() {
        startMain();
        buyApp(BillingResponseCode.USER_CANCELED, null);

        // The flow's field c holding "purchase_app" shows that a flow was started for the app
        // product, even though the user cancelled it.
        assertEquals("purchase_app", MainActivity.purchaseFlow.c);
        assertLocked(main);
    }

    @Test
    public void noDismissesAndAnUnreadyClientConnectsFirst() {
        startMain();
        main.findViewById(R.id.purchaseapp_button).performClick();
        AlertDialog dialog = latestDialog("Purchase App?");
        // Tapping No must close the dialog without creating a flow, which is why purchaseFlow
        // stays null.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(MainActivity.purchaseFlow);

        c_2 ended = MainActivity.billingClient;
        ended.z();
        main.findViewById(R.id.purchaseapp_button).performClick();
        // idle runs the queued main-thread work, so the replacement client exists before the
        // checks. The latest dialog must still be the dismissed one, meaning this click showed no
        // new dialog.
        idle();
        assertNotSame(ended, MainActivity.billingClient);
        assertTrue(MainActivity.billingClient.A());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReturnedAppPurchaseIsRefusedBySignatureCheck() throws Exception {
        startMain();
        // An OK answer that carries a purchase signed "sig" must give the invalid-purchase toast
        // and change nothing.
        buyApp(BillingResponseCode.OK, List.of(purchase("purchase_app")));

        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertLocked(main);
    }

    @Test
    public void anAlreadyOwnedAppIsPurchasedAndTheQuizShowsNoInterstitials() {
        startMain();
        MainActivity before = main;
        // ITEM_ALREADY_OWNED with no purchase list is enough to mark the app bought. The old
        // activity is destroyed and replaced, so main is read again from mainController before any
        // view is checked.
        buyApp(BillingResponseCode.ITEM_ALREADY_OWNED, null);

        assertTrue(prefs().getBoolean("apppurchased", false));
        main = mainController.get();
        assertTrue(before.isDestroyed());
        assertNotSame(before, main);
        assertEquals(R.drawable.lock_unlocked, shadowOf(main.findViewById(R.id.purchaseapp_button).getBackground())
                .getCreatedFromResId());
        assertEquals("App Purchased:Yes", drawerTitle(R.id.nav_apppurchased));

        QuizActivity quiz = startQuiz();
        assertTrue(quiz.mAppPurchased);
        // Six right answers through a bought app must show the interstitial zero times.
        for (int i = 0; i < 6; i++) {
            answerRight(quiz);
        }
        assertEquals(0, quiz.mChartboostInterstitial.timesShown());
    }

    @Test
    public void thirdStrikeOffersStrikesAndAnUnpaidPurchaseEndsTheRound() {
        QuizActivity quiz = startQuiz();
        // With no answer queued on the quiz's client, the positive tap starts a "clear_strikes"
        // flow, and the round still ends on results with 3 strikes.
        tap(thirdStrike(quiz), DialogInterface.BUTTON_POSITIVE);

        assertEquals("clear_strikes", QuizActivity.mPurchaseItem.c);
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, assertResults(quiz)).setup().get();
        assertEquals("Strikes: 3", ((android.widget.TextView) results.findViewById(R.id.strikes)).getText().toString());
    }

    @Test
    public void aReturnedStrikesPurchaseIsRefusedBySignatureCheck() throws Exception {
        QuizActivity quiz = startQuiz();
        QuizActivity.mBillingClient.setPurchaseAnswer(BillingResponseCode.OK, List.of(purchase("clear_strikes")));
        tap(thirdStrike(quiz), DialogInterface.BUTTON_POSITIVE);

        assertEquals("Error : Invalid Signature Purchase", ShadowToast.getTextOfLatestToast());
        assertResults(quiz);
    }

    @Test
    public void alreadyOwnedStrikesAreQueriedAndRefusedBySignatureCheck() throws Exception {
        QuizActivity quiz = startQuiz();
        // Unlike the OK case above, here the purchase comes back through the owned-purchases list,
        // yet it meets the same signature toast.
        QuizActivity.mBillingClient.setPurchaseAnswer(BillingResponseCode.ITEM_ALREADY_OWNED, null);
        QuizActivity.mBillingClient.setOwnedPurchases(List.of(purchase("clear_strikes")));
        tap(thirdStrike(quiz), DialogInterface.BUTTON_POSITIVE);

        assertEquals("Error : Invalid Signature Purchase", ShadowToast.getTextOfLatestToast());
        assertResults(quiz);
    }

    @Test
    public void closingEitherActivityEndsItsBillingConnection() {
        startMain();
        main.findViewById(R.id.btnStart).performClick();
        // The quiz is built from the Intent that btnStart started. idle lets that activity's
        // pending main-thread work run before A() is checked.
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(main)).setup();
        idle();
        assertTrue(QuizActivity.mBillingClient.A());
        quiz.pause().stop().destroy();
        assertFalse(QuizActivity.mBillingClient.A());

        // Destroying the quiz must not touch the main activity's client. Only destroying main
        // changes the client's A() result.
        assertTrue(MainActivity.billingClient.A());
        mainController.pause().stop().destroy();
        assertFalse(MainActivity.billingClient.A());
    }
}
