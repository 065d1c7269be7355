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
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import e2.c_2;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PurchasesTest extends AppTest {

    @Before
    public void noPurchaseYet() {
        MainActivity.purchaseFlow = null;
    }

    private static Purchase purchase(String product) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"t1\",\"purchaseState\":0,"
                + "\"acknowledged\":false}", "sig");
    }

    private static AlertDialog latestDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static void tap(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    private void buyApp(int answer, List<Purchase> purchases) {
        MainActivity.billingClient.setPurchaseAnswer(answer, purchases);
        main.findViewById(R.id.purchaseapp_button).performClick();
        tap(latestDialog("Purchase App?"), DialogInterface.BUTTON_POSITIVE);
    }

    private void assertLocked(MainActivity activity) {
        assertEquals(R.drawable.lock_locked, shadowOf(activity.findViewById(R.id.purchaseapp_button).getBackground())
                .getCreatedFromResId());
        assertEquals("App Purchased:No", drawerTitle(R.id.nav_apppurchased));
        assertFalse(prefs().getBoolean("apppurchased", false));
    }

    /** Three wrong taps on one four-option question: the strikes dialog. */
    private static AlertDialog thirdStrike(QuizActivity quiz) {
        while (quiz.mButtonA.getVisibility() != View.VISIBLE) {
            answerRight(quiz);
        }
        for (int n = 0; n < 3; n++) {
            wrongButton(quiz, n).performClick();
            idle();
        }
        return latestDialog("Purchase 3 Strikes?");
    }

    private static Intent assertResults(QuizActivity quiz) {
        assertTrue(quiz.isFinishing());
        Intent results = nextStarted(quiz);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(results.hasExtra("finalScore") && results.hasExtra("totalStrikes"));
        return results;
    }

    private ActivityController<MainActivity> launchMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrivan.crickettrivia");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = controller.get();
        idle();
        return controller;
    }

    @Test
    public void lockButtonAsksAndAnUnpaidPurchaseLeavesTheAppLocked() {
        startMain();
        buyApp(BillingResponseCode.USER_CANCELED, null);

        assertEquals("purchase_app", MainActivity.purchaseFlow.c);
        assertLocked(main);
    }

    @Test
    public void noDismissesAndAnUnreadyClientConnectsFirst() {
        startMain();
        main.findViewById(R.id.purchaseapp_button).performClick();
        AlertDialog dialog = latestDialog("Purchase App?");
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(MainActivity.purchaseFlow);

        c_2 ended = MainActivity.billingClient;
        ended.z();
        main.findViewById(R.id.purchaseapp_button).performClick();
        idle();
        assertNotSame(ended, MainActivity.billingClient);
        assertTrue(MainActivity.billingClient.A());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReturnedAppPurchaseIsRefusedBySignatureCheck() throws Exception {
        startMain();
        buyApp(BillingResponseCode.OK, List.of(purchase("purchase_app")));

        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertLocked(main);
    }

    @Test
    public void anAlreadyOwnedAppIsPurchasedAndTheQuizShowsNoInterstitials() {
        ActivityController<MainActivity> controller = launchMain();
        MainActivity before = main;
        buyApp(BillingResponseCode.ITEM_ALREADY_OWNED, null);

        assertTrue(prefs().getBoolean("apppurchased", false));
        main = controller.get();
        assertTrue(before.isDestroyed());
        assertNotSame(before, main);
        assertEquals(R.drawable.lock_unlocked, shadowOf(main.findViewById(R.id.purchaseapp_button).getBackground())
                .getCreatedFromResId());
        assertEquals("App Purchased:Yes", drawerTitle(R.id.nav_apppurchased));

        QuizActivity quiz = startQuiz();
        assertTrue(quiz.mAppPurchased);
        for (int i = 0; i < 6; i++) {
            answerRight(quiz);
        }
        assertEquals(0, quiz.mChartboostInterstitial.timesShown());
    }

    @Test
    public void thirdStrikeOffersStrikesAndAnUnpaidPurchaseEndsTheRound() {
        QuizActivity quiz = startQuiz();
        tap(thirdStrike(quiz), DialogInterface.BUTTON_POSITIVE);

        assertEquals("clear_strikes", QuizActivity.mPurchaseItem.c);
        assertResults(quiz);
    }

    @Test
    public void noOnTheStrikesDialogEndsTheRoundWithThreeStrikes() {
        QuizActivity quiz = startQuiz();
        tap(thirdStrike(quiz), DialogInterface.BUTTON_NEGATIVE);

        assertNull(QuizActivity.mPurchaseItem);
        assertEquals(3, assertResults(quiz).getIntExtra("totalStrikes", -1));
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
        QuizActivity.mBillingClient.setPurchaseAnswer(BillingResponseCode.ITEM_ALREADY_OWNED, null);
        QuizActivity.mBillingClient.setOwnedPurchases(List.of(purchase("clear_strikes")));
        tap(thirdStrike(quiz), DialogInterface.BUTTON_POSITIVE);

        assertEquals("Error : Invalid Signature Purchase", ShadowToast.getTextOfLatestToast());
        assertResults(quiz);
    }

    @Test
    public void closingEitherActivityEndsItsBillingConnection() {
        ActivityController<MainActivity> menu = launchMain();
        main.findViewById(R.id.btnStart).performClick();
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(main)).setup();
        idle();
        assertTrue(QuizActivity.mBillingClient.A());
        quiz.pause().stop().destroy();
        assertFalse(QuizActivity.mBillingClient.A());

        assertTrue(MainActivity.billingClient.A());
        menu.pause().stop().destroy();
        assertFalse(MainActivity.billingClient.A());
    }
}
