/*
 * Runs one quiz round. onCreate reads the stored wheel number, loads the matching JSON question
 * asset into the parallel QuizData arrays, shuffles their order, starts the banner, rewarded and
 * interstitial ad loads and, when platform_id starts with "com.googleplay", a billing client, then
 * shows the first question. Each tap on an answer either adds 50 plus the time bonus from
 * QuestionTimer or subtracts 25 and adds a strike. On a correct tap, updateQuestion moves through
 * the shuffled order, resetting the buttons, restarting the timer and showing ads at fixed
 * question indexes. A rewarded video or a verified purchase can clear strikes, and
 * mPurchasesUpdatedListener records purchases in shared preferences. The round ends in
 * showResults, which passes the static mScore and mStrikes to ResultsActivity.
 */
package com.fenrivan.crickettrivia;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.e0_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import d3.e_2;
import d3.g_2;

import e2.c0_2;
import e2.f_2;
import e2.j_2;
import e2.m_2;
import e2.o_2;
import e2.PurchasesResponseListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import v4.cj1;

import quiz.BillingSetupListener;
import quiz.BuyStrikesCancelListener;
import quiz.BuyStrikesConfirmListener;
import quiz.InterstitialLoadCallback;
import quiz.PurchasesQueryListener;
import quiz.Question;
import quiz.RewardVideoCancelListener;
import quiz.RewardVideoConfirmListener;
import quiz.StrikeClearedAnimatorListener;

import security.Security;

/**
 * Implements h2.c_2, whose six callbacks at the end of the class are f, d, m, h, l and k. Four of
 * them only log in debug mode, while m and k also act on the interstitial and the banner. Nearly
 * all state lives in public fields that are shared by onCreate, the click handlers, the listener
 * classes and the static helpers, which take the activity as a parameter.
 */
public class QuizActivity extends AppCompatActivity implements h2.c_2 {

    public TextView mScoreView;
    public TextView mQuestionView;
    public TextView mBonusPointsView;
    public TextView mLossPointsView;
    public ImageView mQuestionImage;
    public ImageView mCategoryImage;
    public Button mButtonA;
    public Button mButtonB;
    public Button mButtonC;
    public Button mButtonD;
    /**
     * Holds the text currently on each button. The tap handlers compare mAnswer with these exact
     * strings, so when updateQuestion rotates the options, the correct button moves with its text.
     */
    public String mOptionA;
    public String mOptionB;
    public String mOptionC;
    public String mOptionD;
    /**
     * Holds the correct answer text for the current question. When it is null, no option can
     * match, so every tap counts as wrong.
     */
    public String mAnswer;
    /**
     * Set by QuestionTimer on each tick and shown when a correct answer is given, for example
     * "+65" when 16 to 20 seconds remain.
     */
    public String mBonusText;
    public String mLossText;
    /**
     * Static, so it is shared by every instance, read by the static updateScore and passed to
     * ResultsActivity. Correct answers add 50 plus mBonusPoints; wrong answers subtract 25, and
     * the score never goes below 0.
     */
    public static int mScore;
    /**
     * Next position in the shuffled order. updateQuestion reads it and then increments it, so
     * afterwards it equals the number of questions shown and drives the ad schedule.
     */
    public int mQuestionIndex = 0;
    /**
     * Compared with mQuestionIndex in updateQuestion and updateScore. While it is positive, ads
     * are skipped until three more questions have been shown, and a wrong answer on the question
     * it equals keeps the bulb hidden.
     */
    public int mRewardQuestionIndex = 0;
    public ImageView mStrike1Image;
    public ImageView mStrike2Image;
    public ImageView mStrike3Image;
    public ImageView mAchievementImage;
    public u3.a_2 mRewardedAd;
    public FrameLayout mAdContainer;
    public g_2 mAdView;
    /**
     * Displayed question number. It is incremented alongside mQuestionIndex and shown as, for
     * example, "3 / 50".
     */
    public int mQuestionNo = 0;
    public TextView mQuestionNoView;
    public TextView mTimerView;
    public CountDownTimer mQuestionTimer;
    /**
     * Extra points added to the 50 for a correct answer. QuestionTimer sets it between 0 and 25
     * from the seconds left, and updateQuestion zeroes it for each new question.
     */
    public int mBonusPoints = 0;
    /**
     * Number of correct answers needed to finish. Only correct taps increase mAnsweredCount, so
     * wrong taps never bring the end closer.
     */
    public int mTotalQuestions = 50;
    /**
     * True selects the JSON question files and QuizData.questionOrder; false uses the QuizData
     * legacy arrays throughout onCreate and updateQuestion.
     */
    public boolean mJsonQuestions = true;
    /**
     * Count of questions answered correctly. It is compared with mTotalQuestions after every
     * correct tap.
     */
    public int mAnsweredCount = 0;
    /**
     * Count of consecutive correct answers. Any first wrong tap on an option resets it to 0, and
     * updateScore awards achievements when it reaches exactly 5, 10, 15, 20 or 25.
     */
    public int mStreak = 0;
    /**
     * Static strike count. A wrong tap adds one, and a count of exactly 3 after that tap ends the
     * round. At 3 or more, the buy dialog path may set it to 4, and a verified purchase sets it
     * back to 0.
     */
    public static int mStrikes;
    public boolean mSignedIn;
    /**
     * Set on the first wrong tap of a question and cleared by updateQuestion. While it is set,
     * QuestionTimer keeps mBonusPoints at 0, so a later correct tap earns only 50.
     */
    public boolean mAnsweredWrong;
    /**
     * Each flag lets its streak achievement fire at most once per activity instance; onCreate sets
     * all five to false.
     */
    public boolean mAchievement5;
    public boolean mAchievement10;
    public boolean mAchievement15;
    public boolean mAchievement20;
    public boolean mAchievement25;
    /**
     * Bulb button that offers a reward video. It is shown only when google_rating starts with "P",
     * the strike count is 1 or 2 and mRewardedAd is loaded.
     */
    public ImageView mBulbButton;
    /**
     * Stored category number. It picks the question file in onCreate and the category image in
     * updateQuestion.
     */
    public int mWheelNo;
    /**
     * Set to 1 after a verified strike purchase and stored under "purchased". Any non-zero value
     * stops the in-quiz ads in updateQuestion.
     */
    public int mPurchasedStrikes;
    /**
     * Read from "apppurchased" in onCreate; when true, it also suppresses the in-quiz ads.
     */
    public boolean mAppPurchased = false;
    /**
     * Per-question flags for options already tapped wrongly. A repeat tap on such an option only
     * plays the wrong sound and costs no points or strike; updateQuestion clears the flags.
     */
    public boolean mOptionAWrong;
    public boolean mOptionBWrong;
    public boolean mOptionCWrong;
    public boolean mOptionDWrong;
    /**
     * Application context, assigned at the start of onCreate. setupBillingClient throws while it
     * is still null.
     */
    public Context mContext;
    /**
     * Created in onCreate only on API 23 and above; below that it stays null.
     */
    public g2.e_2 mChartboostInterstitial = null;
    /**
     * True when the debug_mode string starts with "Y". It enables the verbose logs and an extra
     * interstitial attempt every third question in updateQuestion.
     */
    public boolean isDebug;
    /**
     * Static request built in onStart and passed to the interstitial load.
     */
    public static e_2 mAdRequest;
    /**
     * Static interstitial. When non-null, e(this) is called on it at scheduled question indexes
     * and from m when m receives a non-null error.
     */
    public static n3.a_2 mInterstitialAd;
    /**
     * Static billing client built in setupBillingClient. The purchase listener uses it for queries
     * and for the acknowledgement call, and onDestroy may call z() on it.
     */
    public static e2.c_2 mBillingClient;
    /**
     * Static purchase item. When it is null, any purchase update ends the quiz; its c field equal
     * to "clear_strikes" enables the owned-purchase query.
     */
    public static j_2 mPurchaseItem;

    /**
     * Builds the screen, loads and shuffles the question set, starts the ad loads and billing,
     * shows the first question and installs the four answer handlers. The handlers differ only in
     * the button, option, flag and drawables they use.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features must be requested before the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = this.getApplicationContext();
        String debugMode = this.getString(R.string.debug_mode);
        if (debugMode.startsWith("Y"))
            this.isDebug = true;
        if (this.isDebug) {
            Log.d("QuizActivity", ">>>>> isDebug=" + this.isDebug);
        }
        // On API 30 and above, the status bar is hidden through the insets controller after the
        // content is set. Older versions set the fullscreen flag before setContentView instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.activity_quiz);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_quiz);
        }
        // Opens the app's private preferences file. onStart and the purchase listener open the
        // same name, so all three read and write the same keys.
        SharedPreferences sp = this.getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writes 0 under "purchased" on every creation, so a strike purchase stops ads only until
        // this activity is created again. onStart reads this value back.
        mPurchasedStrikes = 0;
        editor.putInt("purchased", mPurchasedStrikes);
        editor.commit();
        mWheelNo = sp.getInt("wheelno", 0);
        sp = this.getApplicationContext().getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        // "apppurchased" defaults to false, so without a stored value the ads stay on.
        boolean isPurchased = sp.getBoolean("apppurchased", false);
        if (isPurchased)
            mAppPurchased = true;
        else
            mAppPurchased = false;
        // JSON mode reads one asset file, parses it into Question objects and copies their fields
        // into the QuizData arrays by position.
        if (mJsonQuestions) {
            String fileName = "";
            // Wheel numbers 1 to 18 map to their own file, and 0 or any other value falls back to
            // data00.json. For example, 7 gives data07.json and 25 gives data00.json.
            switch (mWheelNo) {
                case 1:
                    fileName = "data01.json";
                    break;
                case 2:
                    fileName = "data02.json";
                    break;
                case 3:
                    fileName = "data03.json";
                    break;
                case 4:
                    fileName = "data04.json";
                    break;
                case 5:
                    fileName = "data05.json";
                    break;
                case 6:
                    fileName = "data06.json";
                    break;
                case 7:
                    fileName = "data07.json";
                    break;
                case 8:
                    fileName = "data08.json";
                    break;
                case 9:
                    fileName = "data09.json";
                    break;
                case 10:
                    fileName = "data10.json";
                    break;
                case 11:
                    fileName = "data11.json";
                    break;
                case 12:
                    fileName = "data12.json";
                    break;
                case 13:
                    fileName = "data13.json";
                    break;
                case 14:
                    fileName = "data14.json";
                    break;
                case 15:
                    fileName = "data15.json";
                    break;
                case 16:
                    fileName = "data16.json";
                    break;
                case 17:
                    fileName = "data17.json";
                    break;
                case 18:
                    fileName = "data18.json";
                    break;
                case 0:
                default:
                    fileName = "data00.json";
                    break;
            }
            Context applicationContext = this.getApplicationContext();
            String strJson;
            try {
                InputStream stream = applicationContext.getAssets().open(fileName);
                // The buffer is sized from available() and filled by one read, and the bytes are
                // decoded as UTF-8. Any IOException leaves strJson null.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                strJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                strJson = null;
            }
            // With no question data, the round ends at once in showResults.
            if (strJson == null) {
                showResults();
            } else {
                Gson gson = new Gson();
                // QuestionListType captures List<Question> as a runtime Type, so the Gson adapter
                // builds Question elements.
                Type typeQuestionsList = new QuestionListType().getType();
                // Parse the question list leniently and require the whole document to be consumed
                Object result = null;
                JsonReader jsonReader = new JsonReader(new StringReader(strJson));
                jsonReader.setLenient(true);
                boolean isEmpty = true;
                try {
                    // peek separates an empty document from a broken one. An EOFException before
                    // isEmpty is cleared is swallowed and leaves result null, while one thrown
                    // later becomes a JsonSyntaxException.
                    jsonReader.peek();
                    isEmpty = false;
                    result = gson.getAdapter(TypeToken.get(typeQuestionsList)).read(jsonReader);
                } catch (EOFException e) {
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    // Rethrows with a prefixed message and keeps the original error as its cause.
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.9): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    // Leniency is switched off before the trailing check below, so anything after
                    // the list other than the end of the document fails strictly.
                    jsonReader.setLenient(false);
                }
                if (result != null) {
                    try {
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
                List<Question> questionsList = (List<Question>) result;
                // The eight arrays are sized to the list, so index i refers to the same question
                // in each. questionOrder starts as 0, 1, … n-1.
                QuizData.questionOrder = new int[questionsList.size()];
                QuizData.questions = new String[questionsList.size()];
                QuizData.optionsA = new String[questionsList.size()];
                QuizData.optionsB = new String[questionsList.size()];
                QuizData.optionsC = new String[questionsList.size()];
                QuizData.optionsD = new String[questionsList.size()];
                QuizData.answers = new String[questionsList.size()];
                QuizData.details = new String[questionsList.size()];

                for (int ii = 0; ii < questionsList.size(); ii++) {
                    QuizData.questionOrder[ii] = ii;
                    QuizData.questions[ii] = questionsList.get(ii).question;
                    QuizData.optionsA[ii] = questionsList.get(ii).optionA;
                    QuizData.optionsB[ii] = questionsList.get(ii).optionB;
                    QuizData.optionsC[ii] = questionsList.get(ii).optionC;
                    QuizData.optionsD[ii] = questionsList.get(ii).optionD;
                    QuizData.answers[ii] = questionsList.get(ii).answer;
                    QuizData.details[ii] = questionsList.get(ii).details;
                }
                // Only the order array is shuffled, which keeps the parallel arrays aligned.
                // updateQuestion maps each step through this order.
                shuffle(QuizData.questionOrder);
            }
        } else {
            // Legacy mode shuffles QuizData.legacyOrder in place instead.
            shuffle(QuizData.legacyOrder);
        }
        // The banner view is created in code and added to the container taken from the layout.
        this.mAdContainer = this.findViewById(R.id.ad_view_container);
        mAdView = new g_2(this);
        String idBanner = this.getString(R.string.admob_banner_ad_id);
        mAdView.setAdUnitId(idBanner);
        this.mAdContainer.addView(mAdView);
        if (this.isDebug) {
            Log.d("QuizActivity", ">>>>> Admob - loadBanner()");
        }
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        // The size passed to mAdView is derived from the current screen width in dp. The view is
        // then made visible and a() is called with the request.
        d3.f_2 dynamicBannerSize = d3.f_2.a(this, this.getResources().getConfiguration().screenWidthDp);
        mAdView.setAdSize(dynamicBannerSize);
        mAdView.setVisibility(View.VISIBLE);
        mAdView.a(adRequest);
        // Starts a rewarded load early so the bulb can be offered on the first strike.
        // loadRewardedAd does nothing once an ad is stored.
        loadRewardedAd();
        mScoreView = findViewById(R.id.points);
        mQuestionImage = findViewById(R.id.Imageview);
        mCategoryImage = findViewById(R.id.Imagecategory);
        mQuestionView = findViewById(R.id.question);
        mBonusPointsView = findViewById(R.id.bonuspoints);
        mLossPointsView = findViewById(R.id.losspoints);
        mButtonA = findViewById(R.id.optA_Button);
        mButtonB = findViewById(R.id.optB_Button);
        mButtonC = findViewById(R.id.optC_Button);
        mButtonD = findViewById(R.id.optD_Button);
        mStrike1Image = findViewById(R.id.Strike1image);
        mStrike2Image = findViewById(R.id.Strike2image);
        mStrike3Image = findViewById(R.id.Strike3image);
        mAchievementImage = findViewById(R.id.imageAchievementMsg);
        // Stays hidden until showAchievement makes it visible.
        mAchievementImage.setVisibility(View.INVISIBLE);
        mQuestionNoView = findViewById(R.id.textQnNo);
        mTimerView = findViewById(R.id.textViewTimer);
        mBulbButton = findViewById(R.id.bulbbutton);
        // Billing is set up only when platform_id starts with "com.googleplay"; otherwise this
        // activity does not touch mBillingClient.
        String platformId = this.getString(R.string.platform_id);
        if (platformId.startsWith("com.googleplay")) {
            setupBillingClient();
        }
        // On API 23 and above, the interstitial object is created with the label "questions". When
        // c() returns false, a() is called, which the debug log describes as caching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mChartboostInterstitial = new g2.e_2("questions", this);
            if (! mChartboostInterstitial.c()) {
                if (this.isDebug) {
                    Log.d("QuizActivity", ">>>>> Chartboost - isCached=F cache ad");
                }
                mChartboostInterstitial.a();
            }
        }
        // Load first Question
        playRightSound();
        // The first question is shown here, before onStart runs. onStart then hides the bulb
        // again, whatever state this call gave it.
        updateQuestion();
        // All achievement flags start false for each new activity instance.
        mAchievement5 = false;
        mAchievement10 = false;
        mAchievement15 = false;
        mAchievement20 = false;
        mAchievement25 = false;
        // mSignedIn is true when e0_2.b returns non-null for this activity; updateScore checks it
        // before awarding achievements.
        if (e0_2.b(this) == null)
            mSignedIn = false;
        else
            mSignedIn = true;
        // Handler for option A. The B, C and D handlers below follow the same steps with their own
        // button, option, flag and drawables.
        mButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A match requires exact string equality with A's option text. On a correct
                // answer, A is disabled to block double scoring, and the score gains 50 plus the
                // current bonus (for example 50 + 15 = 65 with 16 to 20 seconds left). The streak
                // is then extended, the score refreshed and the answer counted.
                if (mAnswer != null && mAnswer.equals(mOptionA)) {
                    mButtonA.setEnabled(false);
                    mBonusPointsView.setText(mBonusText);
                    mScore += (50 + QuizActivity.this.mBonusPoints);
                    mStreak++;
                    updateScore(QuizActivity.this, 0);
                    playRightSound();
                    mAnsweredCount ++;
                    mButtonA.setBackgroundResource(R.drawable.btnoptar);
                    // The fiftieth correct answer goes straight to the results. Otherwise the next
                    // question appears after a one-second pause.
                    if (QuizActivity.this.mAnsweredCount != mTotalQuestions)
                        showNextQuestionDelayed();
                    else
                        showResults();
                } else {
                    // A repeat tap on an option already marked wrong only replays the sound, with
                    // no penalty and no extra strike.
                    if (mOptionAWrong) {
                        playWrongSound();
                    } else {
                        mOptionAWrong = true;
                        mAnsweredWrong = true;
                        mBonusPointsView.setText("");
                        mLossText = "-25";
                        mLossPointsView.setText(mLossText);
                        // The loss is 25 and the score never goes below 0; for example, a score of
                        // 10 becomes 0, not -15.
                        mScore -= 25;
                        if (mScore < 0)
                            mScore = 0;
                        // mStrikes is static, so updateScore and the static dialog helper see the
                        // same count.
                        mStrikes += 1;
                        // Passing -25 lets updateScore keep the loss text and decide whether to
                        // offer the bulb.
                        updateScore(QuizActivity.this, -25);
                        playWrongSound();
                        mStreak = 0;
                        mButtonA.setBackgroundResource(R.drawable.btnoptaw);
                        // In QuizData.strikeImages, index 2 is the image the mark helpers set and
                        // index 3 the one the reset helpers set. One strike animates icon 1 and
                        // resets icons 2 and 3; two strikes animate icon 2.
                        if (mStrikes == 1) {
                            markStrike1();
                            mStrike2Image.setImageResource(QuizData.strikeImages[3]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes == 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            markStrike2();
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes > 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike2Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[2]);
                            String platformId = getString(R.string.platform_id);
                            if (! getString(R.string.google_rating).startsWith("G") &&
                                    platformId.startsWith("com.googleplay")) {
                                showBuyStrikesDialog(QuizActivity.this);
                            }
                        }
                        // A strike count of exactly 3 ends the round. When the buy dialog was
                        // opened, mStrikes is 4, so the round waits for the dialog's choice.
                        if (mAnsweredCount == mTotalQuestions || mStrikes == 3)
                            showResults();
                    }
                }
            }
        });
        // Handler for button B, following the same flow as A with mOptionB, mOptionBWrong and the
        // btnoptb drawables.
        mButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (mAnswer != null && mAnswer.equals(mOptionB)) {
                    mButtonB.setEnabled(false);
                    mBonusPointsView.setText(mBonusText);
                    mScore += (50 + QuizActivity.this.mBonusPoints);
                    mStreak++;
                    updateScore(QuizActivity.this, 0);
                    playRightSound();
                    mAnsweredCount ++;
                    // btnoptbr marks B as right until updateQuestion restores btnoptb for the next
                    // question.
                    mButtonB.setBackgroundResource(R.drawable.btnoptbr);
                    if (QuizActivity.this.mAnsweredCount != mTotalQuestions)
                        showNextQuestionDelayed();
                    else
                        showResults();
                } else {
                    if (mOptionBWrong) {
                        playWrongSound();
                    } else {
                        mOptionBWrong = true;
                        mAnsweredWrong = true;
                        mBonusPointsView.setText("");
                        mLossText = "-25";
                        mLossPointsView.setText(mLossText);
                        mScore -= 25;
                        if (mScore < 0)
                            mScore = 0;
                        mStrikes += 1;
                        updateScore(QuizActivity.this, -25);
                        playWrongSound();
                        mStreak = 0;
                        // btnoptbw marks B as wrong for the rest of this question, and
                        // mOptionBWrong keeps a repeat tap from costing more.
                        mButtonB.setBackgroundResource(R.drawable.btnoptbw);
                        if (mStrikes == 1) {
                            markStrike1();
                            mStrike2Image.setImageResource(QuizData.strikeImages[3]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes == 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            markStrike2();
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes > 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike2Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[2]);
                            String platformId = getString(R.string.platform_id);
                            if (! getString(R.string.google_rating).startsWith("G") &&
                                    platformId.startsWith("com.googleplay")) {
                                showBuyStrikesDialog(QuizActivity.this);
                            }
                        }
                        if (mAnsweredCount == mTotalQuestions || mStrikes == 3)
                            showResults();
                    }
                }
            }
        });
        // Handler for button C, following the same flow as A with mOptionC, mOptionCWrong and the
        // btnoptc drawables.
        mButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (mAnswer != null && mAnswer.equals(mOptionC)) {
                    mButtonC.setEnabled(false);
                    mBonusPointsView.setText(mBonusText);
                    mScore += (50 + QuizActivity.this.mBonusPoints);
                    mStreak++;
                    updateScore(QuizActivity.this, 0);
                    playRightSound();
                    mAnsweredCount ++;
                    // btnoptcr marks C as right until updateQuestion restores btnoptc.
                    mButtonC.setBackgroundResource(R.drawable.btnoptcr);
                    if (QuizActivity.this.mAnsweredCount != mTotalQuestions)
                        showNextQuestionDelayed();
                    else
                        showResults();
                } else {
                    if (mOptionCWrong) {
                        playWrongSound();
                    } else {
                        mOptionCWrong = true;
                        mAnsweredWrong = true;
                        mBonusPointsView.setText("");
                        mLossText = "-25";
                        mLossPointsView.setText(mLossText);
                        mScore -=25;
                        if (mScore < 0)
                            mScore = 0;
                        mStrikes += 1;
                        updateScore(QuizActivity.this, -25);
                        playWrongSound();
                        mStreak = 0;
                        mButtonC.setBackgroundResource(R.drawable.btnoptcw);
                        if (mStrikes == 1) {
                            markStrike1();
                            mStrike2Image.setImageResource(QuizData.strikeImages[3]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes == 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            markStrike2();
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes > 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike2Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[2]);
                            String platformId = getString(R.string.platform_id);
                            if (! getString(R.string.google_rating).startsWith("G") &&
                                    platformId.startsWith("com.googleplay")) {
                                showBuyStrikesDialog(QuizActivity.this);
                            }
                        }
                        if (mAnsweredCount == mTotalQuestions || mStrikes == 3)
                            showResults();
                    }
                }
            }
        });
        // Handler for button D, following the same flow as A with mOptionD, mOptionDWrong and the
        // btnoptd drawables.
        mButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (mAnswer != null && mAnswer.equals(mOptionD)) {
                    mButtonD.setEnabled(false);
                    mBonusPointsView.setText(mBonusText);
                    mScore += (50 + QuizActivity.this.mBonusPoints);
                    mStreak++;
                    updateScore(QuizActivity.this, 0);
                    playRightSound();
                    mAnsweredCount ++;
                    mButtonD.setBackgroundResource(R.drawable.btnoptdr);
                    if (QuizActivity.this.mAnsweredCount != mTotalQuestions)
                        showNextQuestionDelayed();
                    else
                        showResults();
                } else {
                    if (mOptionDWrong) {
                        playWrongSound();
                    } else {
                        mOptionDWrong = true;
                        mAnsweredWrong = true;
                        mBonusPointsView.setText("");
                        mLossText = "-25";
                        mLossPointsView.setText(mLossText);
                        mScore -=25;
                        if (mScore < 0)
                            mScore = 0;
                        mStrikes += 1;
                        updateScore(QuizActivity.this, -25);
                        playWrongSound();
                        mStreak = 0;
                        // btnoptdw marks D as wrong for the rest of this question.
                        mButtonD.setBackgroundResource(R.drawable.btnoptdw);
                        if (mStrikes == 1) {
                            markStrike1();
                            mStrike2Image.setImageResource(QuizData.strikeImages[3]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes == 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            markStrike2();
                            mStrike3Image.setImageResource(QuizData.strikeImages[3]);
                        } else if (mStrikes > 2) {
                            mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike2Image.setImageResource(QuizData.strikeImages[2]);
                            mStrike3Image.setImageResource(QuizData.strikeImages[2]);
                            String platformId = getString(R.string.platform_id);
                            if (! getString(R.string.google_rating).startsWith("G") &&
                                    platformId.startsWith("com.googleplay")) {
                                showBuyStrikesDialog(QuizActivity.this);
                            }
                        }
                        if (mAnsweredCount == mTotalQuestions || mStrikes == 3)
                            showResults();
                    }
                }
            }
        });
    }

    /**
     * Runs after onCreate and each time the activity returns to the foreground. It requests a new
     * interstitial into the static fields, retries the rewarded load, rebuilds the bulb handler
     * and rereads the stored purchase flag and wheel number.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mChartboostInterstitial.c();
        }
        e_2.a_2 requestBuilder = new e_2.a_2();
        mAdRequest = new e_2(requestBuilder);
        // InterstitialLoadCallback receives this load's result. updateQuestion and m use
        // mInterstitialAd only when it is non-null.
        n3.a_2.b(this, getString(R.string.admob_questions_ad_id),
                mAdRequest, new InterstitialLoadCallback(this));
        loadRewardedAd();
        // The bulb always starts hidden and disabled here; updateQuestion and updateScore decide
        // later when to show it.
        mBulbButton.setImageResource(R.drawable.bulbshine);
        mBulbButton.setEnabled(false);
        mBulbButton.setVisibility(View.GONE);
        mBulbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A tap opens the reward dialog only when a rewarded ad is held and the activity
                // is not finishing; otherwise the bulb is hidden again.
                if (mRewardedAd != null && (! isFinishing())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this, R.style.AlertDialog);
                    builder.setIcon(R.drawable.icon50);
                    builder.setTitle("Watch A Reward Video To Clear A Strike");
                    builder.setMessage("Keep Playing & Clear A Strike");
                    builder.setPositiveButton("Yes", new RewardVideoConfirmListener(QuizActivity.this));
                    builder.setNegativeButton("No", new RewardVideoCancelListener());
                    // Not cancelable, so the player must choose Yes or No.
                    builder.setCancelable(false);
                    builder.create().show();
                } else {
                    mBulbButton.setEnabled(false);
                    mBulbButton.setVisibility(View.GONE);
                }
            }
        });
        SharedPreferences sp = this.getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
        // Picks up the 0 that onCreate wrote, or 1 if a purchase has been recorded since then.
        mPurchasedStrikes = sp.getInt("purchased", 0);
        mWheelNo = sp.getInt("wheelno", 0);
    }

    /**
     * Postfix increment, so it returns the count before the increase: a count of 4 returns 4 and
     * leaves the field at 5.
     */
    public static int incrementAnswered(QuizActivity paramQuizActivity)
    {
        return paramQuizActivity.mAnsweredCount++;
    }

    /**
     * Builds the static billing client from mContext and the purchase listener, then calls E with
     * a BillingSetupListener. It must run after onCreate sets mContext; the listener field is
     * already set, because instance field initialisers run at construction, before onCreate.
     */
    public final void setupBillingClient() {
        Context context = this.mContext;
        m_2 listener = this.mPurchasesUpdatedListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        mBillingClient = new e2.c_2(
                true,
                context,
                listener
        );
        BillingSetupListener setupListener = new BillingSetupListener();
        mBillingClient.E(setupListener);
    }

    /**
     * Receives purchase results, and through OwnedPurchasesListener also owned-purchase query
     * results. Code 0 grants each "clear_strikes" purchase whose mapped status is 1 and that
     * passes Security.verifyPurchase. Code 7 queries owned in-app purchases, which come back here;
     * code 1 ends the quiz, and other codes do nothing.
     */
    public m_2 mPurchasesUpdatedListener = new m_2() {
        @Override
        public final void a(f_2 billingResult, List<Purchase> list) {
            if (mPurchaseItem == null) {     // Without a purchase item, leave the quiz
                showResults();
                return;
            }
            int i = billingResult.a;
            if (i == 0 && list != null) {
                for (Purchase purchase : list) {
                    // Only the first product id of each purchase is checked.
                    String sku = purchase.a().get(0);
                    if (sku.equals("clear_strikes")) {
                        // A raw purchaseState of 4 maps to 2 and is skipped. Any other value, or a
                        // missing one (which defaults to 1), maps to 1 and is processed.
                        int status = purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
                        if (status == 1) {
                            if (Security.verifyPurchase(
                                    purchase.a, purchase.b)) {
                                // Storing 1 under "purchased" stops the in-quiz ads in
                                // updateQuestion for the rest of this activity.
                                mPurchasedStrikes = 1;
                                SharedPreferences sp = getApplicationContext().getSharedPreferences("2131820587_MyPreferences", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putInt("purchased", mPurchasedStrikes);
                                editor.commit();
                                Toast.makeText(getApplicationContext(), "Clear Strikes Purchased!", Toast.LENGTH_SHORT).show();
                                // Strikes return to 0, and icons 1 and 2 animate back to the
                                // unmarked image. Icon 3 fades, and StrikeClearedAnimatorListener
                                // handles the end of that fade.
                                mStrikes = 0;
                                resetStrike1();
                                resetStrike2();
                                mStrike3Image.animate().alpha(0.2f).setDuration(800);
                                mStrike3Image.animate().alpha(0.2f).setDuration(100).setListener(new StrikeClearedAnimatorListener(QuizActivity.this));
                                playRightSound();
                                // Query the in-app purchases
                                o_2.a_2 params =
                                        new o_2.a_2();
                                params.a =
                                        "inapp";
                                // Queries in-app purchases; PurchasesQueryListener receives the
                                // response.
                                mBillingClient.D(params.a(), new PurchasesQueryListener());
                                // A missing "acknowledged" field counts as true, so only an
                                // explicit false sends the acknowledgement below.
                                boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
                                if (!acknowledged) {
                                    final JSONObject purchaseJsonObject = purchase.c;
                                    // The token is read from "token", falling back to
                                    // "purchaseToken".
                                    String purchaseToken = purchaseJsonObject.optString("token", purchaseJsonObject.optString("purchaseToken"));
                                    if (purchaseToken == null) {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                    // Acknowledge the purchase
                                    e2.a_2 params2 = new e2.a_2();
                                    params2.r =
                                            purchaseToken;
                                    mBillingClient.x(params2, new c0_2());
                                }
                            } else {
                                // A failed verification shows an error toast and ends the quiz.
                                Toast.makeText(getApplicationContext(),"Error : Invalid Signature Purchase", Toast.LENGTH_LONG).show();
                                showResults();
                            }
                        }
                    }
                }
                // Code 0 returns here whether or not any purchase matched, so the code checks
                // below apply only to other results.
                return;
            }
            // With code 7 and mPurchaseItem's c equal to "clear_strikes", owned in-app purchases
            // are queried. OwnedPurchasesListener feeds that result back into a, where a 0 code
            // grants the strikes as above.
            if (i == 7) {
                String packageName = null;
                if (list != null)
                    packageName = list.get(0).c.optString("packageName");
                if (mPurchaseItem.c.equals("clear_strikes")) {
                    o_2.a_2 params = new o_2.a_2();
                    params.a = "inapp";
                    mBillingClient.D(params.a(), new OwnedPurchasesListener());
                }
                return;
            }
            // Code 1 ends the quiz; any other code leaves the game as it is.
            if (i == 1) {
                showResults();
            }
        }
    };

    /**
     * Starts a rewarded load only when none is stored, so the calls from onCreate, onStart,
     * onResume and the strike checks do nothing once an ad is held. i sets mRewardedAd back to
     * null, and k stores the loaded object that the bulb checks read.
     */
    public final void loadRewardedAd() {
        if (mRewardedAd == null) {
            e_2.a_2 requestBuilder = new e_2.a_2();
            e_2 adRequest = new e_2(requestBuilder);
            u3.a_2.b(QuizActivity.this, getString(R.string.admob_reward_ad_id),
                    adRequest, new n3.b_2() {
                        @Override
                        public final void i(d3.j_2 errorAd) {
                            Log.d("QuizActivity", errorAd.t);
                            QuizActivity.this.mRewardedAd = null;
                        }
                        @Override
                        public final void k(Object loadedAd) {
                            u3.a_2 ad = (u3.a_2) loadedAd;
                            QuizActivity.this.mRewardedAd = ad;
                            Log.d("QuizActivity", "onAdFailedToLoad");
                        }
                    });
        }
    }

    /**
     * Static helper run at three or more strikes. It hides the bulb and sets mStrikes to 4 so the
     * tap handler's exactly-3 check does not end the round, then compares e(activity) with
     * ConnectionResult.SUCCESS. On success it shows a non-cancelable buy dialog whose Yes and No
     * listeners decide what follows; on any other result it sets mStrikes to 3 and shows the
     * results.
     */
    public static void showBuyStrikesDialog(QuizActivity paramQuizActivity)
    {
        paramQuizActivity.mBulbButton.setEnabled(false);
        paramQuizActivity.mBulbButton.setVisibility(View.GONE);
        mStrikes = 4;
        b4.e_2 googleApiAvailability = b4.e_2.d;
        boolean showDialog = false;
        int resultCode = googleApiAvailability.e(paramQuizActivity);
        if (resultCode == ConnectionResult.SUCCESS) {
            showDialog = true;
        } else {
            // Play services errors the user can resolve
            if(resultCode == 1
                    || resultCode == 2
                    || resultCode == 3
                    || resultCode == 9) {
                showDialog = true;
            }
            // For those codes, d(...) builds a dialog that is shown. showDialog is then forced
            // false, so the buy dialog never opens on this path.
            if (showDialog) {
                googleApiAvailability.d(paramQuizActivity, resultCode, 2404, null).show();
            }
            showDialog = false;
        }
        if (showDialog) {
            if (! paramQuizActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(paramQuizActivity, R.style.AlertDialog);
                builder.setIcon(R.drawable.icon50);
                builder.setTitle("Purchase 3 Strikes?");
                builder.setMessage("Keep Playing & Clear 3 Strikes (Bonus Removes Game Play Pop Up Ads)");
                builder.setPositiveButton("Yes", new BuyStrikesConfirmListener(paramQuizActivity));
                builder.setNegativeButton("No", new BuyStrikesCancelListener(paramQuizActivity));
                builder.setCancelable(false);
                builder.create().show();
            }
        } else {
            mStrikes = 3;
            paramQuizActivity.showResults();
        }
    }

    /**
     * Makes the achievement image visible, animates its alpha to 1 over 3 seconds and, when that
     * ends, fades it to 0 over 800 ms. The view stays VISIBLE at alpha 0 until the next call.
     */
    public final void showAchievement()
    {
        this.mAchievementImage.setVisibility(View.VISIBLE);
        mAchievementImage.animate().alpha(1.0f).setDuration(3000);
        mAchievementImage.animate().alpha(1.0f).setDuration(3000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator paramAnimator)
            {

            }

            @Override
            public void onAnimationEnd(Animator paramAnimator)
            {
                // The listener is cleared first because a view's property animator keeps its
                // listener for later animations. Without this, the end of the fade-out would run
                // this callback again.
                QuizActivity.this.mAchievementImage.animate().setListener(null).alpha(0.0f).setDuration(800L);
            }

            @Override
            public void onAnimationRepeat(Animator paramAnimator)
            {

            }

            @Override
            public void onAnimationStart(Animator paramAnimator)
            {

            }
        });
    }

    /**
     * Builds a one-shot 20-frame animation that alternates bulbshine and bulbshinew at 250 ms
     * each, 5 seconds in total, and starts it on the bulb. One-shot playback stops on the last
     * frame, j = 19, which is bulbshinew.
     */
    public final void animateBulb() {
        AnimationDrawable frameAnimation = new AnimationDrawable();
        for (int j = 0; j < 20; j++) { // alternate the two bulb images for 20 frames
            Drawable drawable = null;
            int res;
            if (j % 2 == 0) {
                res = R.drawable.bulbshine;
            } else {
                res = R.drawable.bulbshinew;
            }
            // Below API 21, the older getDrawable(int) is used; from API 21, ResourcesCompat loads
            // the drawable with no theme.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                drawable = this.getResources().getDrawable(res);
            } else {
                drawable = ResourcesCompat.getDrawable(this.getResources(), res, null);
            }
            frameAnimation.addFrame(drawable, 250);
        }
        frameAnimation.setOneShot(true);
        mBulbButton.setImageDrawable(frameAnimation);
        frameAnimation.start();
    }

    /**
     * Waits one second, the single interval of this countdown, before calling updateQuestion, so
     * the right-answer drawable stays on screen meanwhile.
     */
    public final void showNextQuestionDelayed() {
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                updateQuestion();
            }
        }.start();
    }

    /**
     * Fisher–Yates shuffle in place: walking i down from the end, each slot swaps with a random
     * index from 0 to i. For length 3, i = 2 draws from 0..2 and i = 1 from 0..1, which gives each
     * of the 6 orders the same chance. Arrays of length 0 or 1 are left unchanged.
     */
    public static void shuffle(int[] array) {
        Random random = new Random();
        for (int i = array.length-1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            if (i != index) { // otherwise the element keeps its position
                int a = array[index];
                array[index] = array[i];
                array[i] = a;
            }
        }
    }

    /**
     * Plays the wrong sound, finishes this activity and opens ResultsActivity with finalScore and
     * totalStrikes taken from the static mScore and mStrikes.
     */
    public final void showResults() {
        playWrongSound();
        Intent intent = new Intent(this, ResultsActivity.class);
        Bundle b = new Bundle();
        b.putInt("finalScore", mScore);
        b.putInt("totalStrikes", mStrikes);
        intent.putExtras(b);
        finish();
        startActivity(intent);
    }

    /**
     * MediaPlayer.create returns null when it fails, so start() then throws a
     * NullPointerException. That exception is caught and logged, and the quiz continues without
     * sound.
     */
    public final void playRightSound() {
        try {
            final MediaPlayer soundButtonQueue = MediaPlayer.create(this, R.raw.sfxright);
            soundButtonQueue.start();
            soundButtonQueue.setOnCompletionListener(new RightSoundCompletionListener());
            soundButtonQueue.setOnErrorListener(new RightSoundErrorListener());
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.d("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }
    }

    /**
     * Same as playRightSound, but uses the sfxwrong sound and the wrong-sound listener classes.
     */
    public final void playWrongSound() {
        try {
            final MediaPlayer soundButtonQueue = MediaPlayer.create(this, R.raw.sfxwrong);
            soundButtonQueue.start();
            soundButtonQueue.setOnCompletionListener(new WrongSoundCompletionListener());
            soundButtonQueue.setOnErrorListener(new WrongSoundErrorListener());
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.d("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }
    }

    /**
     * Fades strike icon 1 to alpha 0.2, swaps in image index 3 when the fade ends and fades back
     * to full. The listener is cleared before the fade-in so its end does not repeat the swap.
     */
    public final void resetStrike1() {
        mStrike1Image.animate().alpha(0.2f).setDuration(800 );
        mStrike1Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator paramAnimator) {
                    }
                    @Override
                    public void onAnimationEnd(Animator paramAnimator) {
                        QuizActivity.this.mStrike1Image.setImageResource(QuizData.strikeImages[3]);
                        mStrike1Image.animate().setListener(null).alpha(1).setDuration(800);
                    }
                    @Override
                    public void onAnimationRepeat(Animator paramAnimator) {
                    }
                    @Override
                    public void onAnimationStart(Animator paramAnimator) {
                    }
                }
        );
    }

    /**
     * Same animation as resetStrike1, but it ends on image index 2.
     */
    public final void markStrike1() {
        mStrike1Image.animate().alpha(0.2f).setDuration(800 );
        mStrike1Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator paramAnimator) {
                    }
                    @Override
                    public void onAnimationEnd(Animator paramAnimator) {
                        QuizActivity.this.mStrike1Image.setImageResource(QuizData.strikeImages[2]);
                        mStrike1Image.animate().setListener(null).alpha(1).setDuration(800);
                    }
                    @Override
                    public void onAnimationRepeat(Animator paramAnimator) {
                    }
                    @Override
                    public void onAnimationStart(Animator paramAnimator) {
                    }
                }
        );
    }

    /**
     * Strike icon 2 version of resetStrike1, ending on image index 3.
     */
    public final void resetStrike2() {
        mStrike2Image.animate().alpha(0.2f).setDuration(800);
        mStrike2Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator paramAnimator) {
            }
            @Override
            public void onAnimationEnd(Animator paramAnimator) {
                QuizActivity.this.mStrike2Image.setImageResource(QuizData.strikeImages[3]);
                mStrike2Image.animate().setListener(null).alpha(1).setDuration(800);
            }
            @Override
            public void onAnimationRepeat(Animator paramAnimator) {
            }
            @Override
            public void onAnimationStart(Animator paramAnimator) {
            }
        });
    }

    /**
     * Strike icon 2 version of markStrike1, ending on image index 2.
     */
    public final void markStrike2() {
        mStrike2Image.animate().alpha(0.2f).setDuration(800);
        mStrike2Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator paramAnimator)
                    {
                    }
                    @Override
                    public void onAnimationEnd(Animator paramAnimator)
                    {
                        QuizActivity.this.mStrike2Image.setImageResource(QuizData.strikeImages[2]);
                        mStrike2Image.animate().setListener(null).alpha(1).setDuration(800);
                    }
                    @Override
                    public void onAnimationRepeat(Animator paramAnimator)
                    {
                    }
                    @Override
                    public void onAnimationStart(Animator paramAnimator)
                    {
                    }
                }
        );
    }

    /**
     * Shows the next question. It maps mQuestionIndex through the shuffled order, sets the image,
     * text, answer and option buttons, resets the per-question state, restarts the 30-second timer
     * and then decides on interstitial ads and the bulb. It is called once from onCreate and then
     * after each correct answer through showNextQuestionDelayed.
     */
    public final void updateQuestion() {
        int qno;
        // qno is the data index; for example, with an order starting {4, 0, 2}, the first call
        // shows question 4.
        if (mJsonQuestions)
            qno = QuizData.questionOrder[mQuestionIndex];
        else {
            qno = QuizData.legacyOrder[mQuestionIndex];
        }
        mCategoryImage.setImageResource(QuizData.quizCategoryImages[mWheelNo]);
        if (mJsonQuestions) {
            mQuestionImage.animate().alpha(0.2f).setDuration(800);
            // qno is assigned in more than one place, so it is not effectively final; this copy
            // lets the listener capture this question's index.
            int imageIndex = qno;
            // The image fades down, switches to questionImages[imageIndex] when the fade ends and
            // fades back in, the same pattern as the strike icons.
            mQuestionImage.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator paramAnimator) {
                        }
                        @Override
                        public void onAnimationEnd(Animator paramAnimator) {
                            QuizActivity.this.mQuestionImage.setImageResource(QuizData.questionImages[imageIndex]);
                            mQuestionImage.animate().setListener(null).alpha(1).setDuration(800);
                        }
                        @Override
                        public void onAnimationRepeat(Animator paramAnimator) {
                        }
                        @Override
                        public void onAnimationStart(Animator paramAnimator) {
                        }
                    }
            );
            mQuestionView.setText(QuizData.questions[qno]);
            // The answer is kept as text. The tap handlers compare it with the option strings set
            // below, so a JSON answer must equal one option exactly.
            mAnswer = QuizData.answers[qno];
        } else {
            // Legacy indexes above 125 are replaced by a random index from 1 to 125: nextInt(125)
            // gives 0 to 124, and 1 is added.
            int no_questions = 125;
            if (qno > no_questions) {
                Random rand = new Random();
                qno = rand.nextInt((no_questions - 1) + 1) + 1; // Random Number between no_questions & 1
            }
            mQuestionImage.setImageResource(QuizData.questionImages[qno]);
            mQuestionView.setText(QuizData.legacyQuestions[qno]);
            mAnswer = QuizData.legacyAnswers[qno];
        }
        // The default drawables undo any right or wrong marking from the previous question.
        mButtonA.setBackgroundResource(R.drawable.btnopta);
        mButtonB.setBackgroundResource(R.drawable.btnoptb);
        mButtonC.setBackgroundResource(R.drawable.btnoptc);
        mButtonD.setBackgroundResource(R.drawable.btnoptd);
        if (mJsonQuestions) {
            // Answers of "True" or "False" keep the stored option order; any other answer rotates
            // the four options by a random offset.
            if (mAnswer != null && (mAnswer.equals("True") | mAnswer.equals("False"))) {
                mButtonA.setText(QuizData.optionsA[qno]);
                mButtonB.setText(QuizData.optionsB[qno]);
                mButtonC.setText(QuizData.optionsC[qno]);
                mButtonD.setText(QuizData.optionsD[qno]);
                mOptionA = QuizData.optionsA[qno];
                mOptionB = QuizData.optionsB[qno];
                mOptionC = QuizData.optionsC[qno];
                mOptionD = QuizData.optionsD[qno];
            } else {
                Random rand = new Random();
                // Each case shifts the options right by val-1 places; for example, val 2 shows D,
                // A, B, C on buttons A to D. The mOption fields follow the same mapping, so the
                // correct answer stays with its button text.
                int val = rand.nextInt(4) + 1; // Random Number between 1 & 4
                switch (val) {
                    case 1:
                        mButtonA.setText(QuizData.optionsA[qno]);
                        mButtonB.setText(QuizData.optionsB[qno]);
                        mButtonC.setText(QuizData.optionsC[qno]);
                        mButtonD.setText(QuizData.optionsD[qno]);
                        mOptionA = QuizData.optionsA[qno];
                        mOptionB = QuizData.optionsB[qno];
                        mOptionC = QuizData.optionsC[qno];
                        mOptionD = QuizData.optionsD[qno];
                        break;
                    case 2:
                        mButtonA.setText(QuizData.optionsD[qno]);
                        mButtonB.setText(QuizData.optionsA[qno]);
                        mButtonC.setText(QuizData.optionsB[qno]);
                        mButtonD.setText(QuizData.optionsC[qno]);
                        mOptionA = QuizData.optionsD[qno];
                        mOptionB = QuizData.optionsA[qno];
                        mOptionC = QuizData.optionsB[qno];
                        mOptionD = QuizData.optionsC[qno];
                        break;
                    case 3:
                        mButtonA.setText(QuizData.optionsC[qno]);
                        mButtonB.setText(QuizData.optionsD[qno]);
                        mButtonC.setText(QuizData.optionsA[qno]);
                        mButtonD.setText(QuizData.optionsB[qno]);
                        mOptionA = QuizData.optionsC[qno];
                        mOptionB = QuizData.optionsD[qno];
                        mOptionC = QuizData.optionsA[qno];
                        mOptionD = QuizData.optionsB[qno];
                        break;
                    default:
                        mButtonA.setText(QuizData.optionsB[qno]);
                        mButtonB.setText(QuizData.optionsC[qno]);
                        mButtonC.setText(QuizData.optionsD[qno]);
                        mButtonD.setText(QuizData.optionsA[qno]);
                        mOptionA = QuizData.optionsB[qno];
                        mOptionB = QuizData.optionsC[qno];
                        mOptionC = QuizData.optionsD[qno];
                        mOptionD = QuizData.optionsA[qno];
                        break;
                }
            }
        } else {
            // Legacy options are stored four per question in one flat array, so question 3 uses
            // entries 12 to 15.
            int sqno = qno > 0 ? qno * 4 : 0;
            mButtonA.setText(QuizData.legacyOptions[sqno]);
            mButtonB.setText(QuizData.legacyOptions[sqno + 1]);
            mButtonC.setText(QuizData.legacyOptions[sqno + 2]);
            mButtonD.setText(QuizData.legacyOptions[sqno + 3]);
            mOptionA = QuizData.legacyOptions[sqno];
            mOptionB = QuizData.legacyOptions[sqno + 1];
            mOptionC = QuizData.legacyOptions[sqno + 2];
            mOptionD = QuizData.legacyOptions[sqno + 3];
        }
        // For True/False answers, only buttons B and C stay visible; in JSON mode they show
        // optionsB and optionsC.
        if (mAnswer != null && (mAnswer.equals("True") | mAnswer.equals("False"))) {
            mButtonA.setVisibility(View.INVISIBLE);
            mButtonB.setVisibility(View.VISIBLE);
            mButtonC.setVisibility(View.VISIBLE);
            mButtonD.setVisibility(View.INVISIBLE);
        } else {
            mButtonA.setVisibility(View.VISIBLE);
            mButtonB.setVisibility(View.VISIBLE);
            mButtonC.setVisibility(View.VISIBLE);
            mButtonD.setVisibility(View.VISIBLE);
        }
        // For the new question, no option is marked wrong, all buttons can be tapped again and
        // QuestionTimer's time bands apply again.
        mOptionAWrong = false;
        mOptionBWrong = false;
        mOptionCWrong = false;
        mOptionDWrong = false;
        mButtonA.setEnabled(true);
        mButtonB.setEnabled(true);
        mButtonC.setEnabled(true);
        mButtonD.setEnabled(true);
        mAnsweredWrong = false;
        // Both counters move after the data is read, so mQuestionIndex now equals the number of
        // questions shown: 1 after the first call.
        mQuestionIndex ++;
        mQuestionNo ++;
        // Shows "1 / 50" after the first call.
        mQuestionNoView.setText(mQuestionNo + " / " + String.valueOf(mTotalQuestions));
        // No timer exists before the first question, so only later calls cancel the previous timer
        // before replacing it.
        if (mQuestionIndex > 1)
            mQuestionTimer.cancel();
        mQuestionTimer = new QuestionTimer();
        mQuestionTimer.start();
        // Zeroed after start(), because the timer's ticks arrive through the main thread's message
        // queue; the first tick then sets the bonus from the seconds left.
        mBonusPoints = 0;
        if (isDebug) {
            Log.d("QuizActivity", ">>>>> updateQuestion-> " + mQuestionNo + " mAnswer=" + mAnswer);
            Log.d("QuizActivity", ">>>>> mAppPurchased=" + mAppPurchased + " mPurchasedStrikes=" + mPurchasedStrikes);
        }
        // Debug builds also try mChartboostInterstitial every third question, for example at
        // indexes 3, 6 and 9, whatever the purchase state.
        if (isDebug) {
            if (mQuestionIndex % 3 == 0) {
                Log.d("QuizActivity", ">>>>> Show Chartboost ad Qn No:" + mQuestionIndex);
                if (mChartboostInterstitial.c()) {
                    Log.d("QuizActivity", ">>>>> Chartboost - show ad");
                    mAdView.setVisibility(View.GONE);
                    mChartboostInterstitial.e();
                } else if (!mChartboostInterstitial.c()) {
                    Log.d("QuizActivity", ">>>>> Chartboost - cache ad");
                    mChartboostInterstitial.a();
                } else {
                    Log.d("QuizActivity", ">>>>> Chartboost - cache ad - already done");
                }
            }
        }
        if (! mAppPurchased && mPurchasedStrikes == 0) { // Ads appear only if no in-app purchase was made
            // For example, with mRewardQuestionIndex at 12, indexes 13 and 14 show no ad, and ads
            // may appear again from 15.
            if (mRewardQuestionIndex > 0 && mQuestionIndex - mRewardQuestionIndex < 3) {
                // No ads within three questions after mRewardQuestionIndex
            } else {
                // At these five indexes, a google_rating starting with "G" shows mInterstitialAd
                // if it is loaded. Otherwise, on API 23 and above, e() is called on
                // mChartboostInterstitial with the banner hidden when c() is true, and a() when it
                // is false.
                if (mQuestionIndex == 7 || mQuestionIndex == 19 || mQuestionIndex == 29 || mQuestionIndex == 39 || mQuestionIndex == 46) {
                    String googleRating = this.getString(R.string.google_rating);
                    if (googleRating.startsWith("G")) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.e(QuizActivity.this);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (mChartboostInterstitial.c()) {
                                if (isDebug) {
                                    Log.d("QuizActivity", ">>>>> Chartboost - show ad");
                                }
                                // ad has been cached so show it
                                mAdView.setVisibility(View.GONE);
                                mChartboostInterstitial.e();
                            } else {
                                if (isDebug) {
                                    Log.d("QuizActivity", ">>>>> Chartboost - show ad - ad not cached");
                                }
                                mChartboostInterstitial.a();
                            }
                        }
                    }
                } else if (mQuestionIndex == 14 || mQuestionIndex == 24 || mQuestionIndex == 34 || mQuestionIndex == 43 || mQuestionIndex == 49) {
                    String googleRating = this.getString(R.string.google_rating);
                    if (googleRating.startsWith("G")) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.e(QuizActivity.this);
                        }
                    } else {
                        if (mInterstitialAd == null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (mChartboostInterstitial.c()) {
                                    if (isDebug) {
                                        Log.d("QuizActivity", ">>>>> Chartboost - show ad");
                                    }
                                    // ad has been cached so show it
                                    mAdView.setVisibility(View.GONE);
                                    mChartboostInterstitial.e();
                                } else {
                                    if (isDebug) {
                                        Log.d("QuizActivity", ">>>>> Chartboost - show ad - ad not cached");
                                    }
                                    mChartboostInterstitial.a();
                                }
                            }
                        } else {
                            mInterstitialAd.e(QuizActivity.this);
                        }
                    }
                }
            }
        }
        // With a "P" rating and one or two strikes, a held rewarded ad makes the bulb visible and
        // animated; otherwise the bulb is hidden and a load is requested.
        String googleRating = this.getString(R.string.google_rating);
        if (googleRating.startsWith("P")) {
            if (mStrikes == 1 | mStrikes == 2) {
                if (mRewardedAd == null) {
                    mBulbButton.setEnabled(false);
                    mBulbButton.setVisibility(View.GONE);
                    loadRewardedAd();
                } else {
                    mBulbButton.setEnabled(true);
                    mBulbButton.setVisibility(View.VISIBLE);
                    animateBulb();
                }
            }
        }
    }

    /**
     * Static. It refreshes the score label, clears the loss text after a correct answer (points 0)
     * and awards streak achievements. After a wrong answer (points below 0), it decides whether to
     * offer the bulb.
     */
    public static void updateScore(QuizActivity paramQuizActivity, int points) {
        paramQuizActivity.mScoreView.setText(String.valueOf(mScore));
        if (points == 0) {
            paramQuizActivity.mLossPointsView.setText("");
        }
        // The | operator is not short-circuit, so both operands are evaluated. Achievements run
        // when signed in or when platform_id starts with "com.amazon"; only "com.googleplay" also
        // calls the achievements client, while every platform that gets here shows the on-screen
        // image.
        if (paramQuizActivity.mSignedIn | paramQuizActivity.getString(R.string.platform_id).startsWith("com.amazon")) {
            // Only exact streak values trigger; a streak of 6 awards nothing. Each flag stops its
            // achievement from repeating if the streak resets and climbs again.
            switch (paramQuizActivity.mStreak) {
                case 5:
                    if (!paramQuizActivity.mAchievement5) {
                        String platformId = paramQuizActivity.getString(R.string.platform_id);
                        if (platformId.startsWith("com.googleplay")) {
                            // The client comes from p4.f_2.a with the activity and e0_2.b's
                            // result. The 5-streak passes a call built with cj1 to c, and the
                            // other streaks call f with their achievement id.
                            p4.a_2 achievementsClient = p4.f_2.a(paramQuizActivity, e0_2.b(paramQuizActivity));
                            String achievementCode = paramQuizActivity.getString(R.string.achievement_5_in_a_row);
                            c4.d_2 achievementsApi = (d5.o_2) achievementsClient;
                            d4.m_2.a_2 callBuilder = new d4.m_2.a_2<>();
                            callBuilder.a = new cj1(achievementCode, 12);
                            callBuilder.d = 6605;
                            achievementsApi.c(callBuilder.a());
                        }
                        paramQuizActivity.mAchievementImage.setImageResource(R.drawable.achievementmsg5);
                        paramQuizActivity.showAchievement();
                        paramQuizActivity.mAchievement5 = true;
                    }
                    break;
                case 10:
                    if (!paramQuizActivity.mAchievement10) {
                        String platformId = paramQuizActivity.getString(R.string.platform_id);
                        if (platformId.startsWith("com.googleplay")) {
                            p4.a_2 achievementsClient = p4.f_2.a(paramQuizActivity, e0_2.b(paramQuizActivity));
                            String achievementCode = paramQuizActivity.getString(R.string.achievement_10_in_a_row);
                            ((d5.o_2) achievementsClient).f(achievementCode);
                        }
                        paramQuizActivity.mAchievementImage.setImageResource(R.drawable.achievementmsg10);
                        paramQuizActivity.showAchievement();
                        paramQuizActivity.mAchievement10 = true;
                    }
                    break;
                case 15:
                    if (!paramQuizActivity.mAchievement15) {
                        String platformId = paramQuizActivity.getString(R.string.platform_id);
                        if (platformId.startsWith("com.googleplay")) {
                            p4.a_2 achievementsClient = p4.f_2.a(paramQuizActivity, e0_2.b(paramQuizActivity));
                            String achievementCode = paramQuizActivity.getString(R.string.achievement_15_in_a_row);
                            ((d5.o_2) achievementsClient).f(achievementCode);
                        }
                        paramQuizActivity.mAchievementImage.setImageResource(R.drawable.achievementmsg15);
                        paramQuizActivity.showAchievement();
                        paramQuizActivity.mAchievement15 = true;
                    }
                    break;
                case 20:
                    if (!paramQuizActivity.mAchievement20) {
                        String platformId = paramQuizActivity.getString(R.string.platform_id);
                        if (platformId.startsWith("com.googleplay")) {
                            p4.a_2 achievementsClient = p4.f_2.a(paramQuizActivity, e0_2.b(paramQuizActivity));
                            String achievementCode = paramQuizActivity.getString(R.string.achievement_20_in_a_row);
                            ((d5.o_2) achievementsClient).f(achievementCode);
                        }
                        paramQuizActivity.mAchievementImage.setImageResource(R.drawable.achievementmsg20);
                        paramQuizActivity.showAchievement();
                        paramQuizActivity.mAchievement20 = true;
                    }
                    break;
                case 25:
                    if (!paramQuizActivity.mAchievement25) {
                        String platformId = paramQuizActivity.getString(R.string.platform_id);
                        if (platformId.startsWith("com.googleplay")) {
                            p4.a_2 achievementsClient = p4.f_2.a(paramQuizActivity, e0_2.b(paramQuizActivity));
                            String achievementCode = paramQuizActivity.getString(R.string.achievement_25_in_a_row);
                            ((d5.o_2) achievementsClient).f(achievementCode);
                        }
                        paramQuizActivity.mAchievementImage.setImageResource(R.drawable.achievementmsg25);
                        paramQuizActivity.showAchievement();
                        paramQuizActivity.mAchievement25 = true;
                    }
                    break;
                default:
                    break;
            }
        }
        String googleRating = paramQuizActivity.getString(R.string.google_rating);
        if (googleRating.startsWith("P")) {
            // Only wrong answers reach the bulb logic; correct answers pass 0.
            if (points < 0) {
                // When mRewardQuestionIndex equals the current index, a wrong answer on that
                // question keeps the bulb hidden.
                if (paramQuizActivity.mRewardQuestionIndex == paramQuizActivity.mQuestionIndex) {
                    paramQuizActivity.mBulbButton.setEnabled(false);
                    paramQuizActivity.mBulbButton.setVisibility(View.GONE);
                } else if (mStrikes == 1 | mStrikes == 2) {
                    if (paramQuizActivity.mRewardedAd == null) {
                        paramQuizActivity.mBulbButton.setEnabled(false);
                        paramQuizActivity.mBulbButton.setVisibility(View.GONE);
                        paramQuizActivity.loadRewardedAd();
                    } else {
                        paramQuizActivity.mBulbButton.setEnabled(true);
                        paramQuizActivity.mBulbButton.setVisibility(View.VISIBLE);
                        paramQuizActivity.animateBulb();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * z() is called on the static billing client only when the client exists and A() returns true,
     * and this happens before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        if (mBillingClient != null && mBillingClient.A()) {
            mBillingClient.z();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Retries the rewarded load each time the activity resumes; nothing happens when an ad is
     * already held.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadRewardedAd();
    }

    @Override
    public final void onStop() { super.onStop(); }

    /**
     * A concrete TypeToken subclass keeps List<Question> available at runtime for Gson.
     */
    static class QuestionListType extends TypeToken<List<Question>> {
    }

    // Owned purchases (after ITEM_ALREADY_OWNED) go through the same check and grant as a new purchase.
    final class OwnedPurchasesListener implements PurchasesResponseListener {
        /**
         * Reusing a here means the mPurchaseItem null check there applies to query results too.
         */
        @Override
        public void onQueryPurchasesResponse(f_2 billingResult, List<Purchase> purchases) {
            mPurchasesUpdatedListener.a(billingResult, purchases);
        }
    }

    // the sounds' listeners do what the main menu's click sound listeners do
    static class RightSoundCompletionListener extends MainActivity.ClickSoundCompletionListener {
    }

    static class RightSoundErrorListener extends MainActivity.ClickSoundErrorListener {
    }

    static class WrongSoundCompletionListener extends MainActivity.ClickSoundCompletionListener {
    }

    static class WrongSoundErrorListener extends MainActivity.ClickSoundErrorListener {
    }

    /**
     * A 30-second countdown ticking once a second that turns the seconds left into the bonus for a
     * correct answer. There is one instance per question, and updateQuestion replaces it.
     */
    public final class QuestionTimer extends CountDownTimer {
        public QuestionTimer() {
            super(30000, 1000);
        }

        @Override
        public void onFinish() {
            // When time runs out, the countdown text is cleared. The question stays open and can
            // still be answered for 50 points.
            mTimerView.setText("");
            // Time is up, so no bonus points
            mBonusPoints = 0;
            // Cancels itself through the field, which holds this instance while it is the current
            // question's timer.
            mQuestionTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29,999 ms left reads as 29 seconds.
            int secondsLeft = (int) (millisUntilFinished / 1000);
            // The countdown text is hidden once strikes reach 3 or more.
            if (mStrikes < 3)
                mTimerView.setText(String.format(Locale.getDefault(), "%d", secondsLeft));
            else
                mTimerView.setText("");
            // The bonus label from the previous answer stays for the first few ticks and is
            // cleared once 25 or fewer seconds remain.
            if (secondsLeft < 26) {
                mBonusPointsView.setText(""); // clear the bonus shown for the previous answer
            }
            // A wrong tap earlier on this question overrides the time bands.
            if (mAnsweredWrong) {
                // if answer wrong then set bonus points to Zero
                mBonusPoints = 0;
                mBonusText = "+50";
            } else {
                // Bands by seconds left: 26 to 29 gives 25 (+75), 21 to 25 gives 20, 16 to 20
                // gives 15, 11 to 15 gives 10 and 6 to 10 gives 5. At 5 seconds or fewer, no band
                // matches and the previous values stay until onFinish zeroes the bonus.
                if (secondsLeft > 25) {
                    mBonusPoints = 25;
                    mBonusText = "+75";
                } else if (secondsLeft > 20) {
                    mBonusPoints = 20;
                    mBonusText = "+70";
                } else if (secondsLeft > 15) {
                    mBonusPoints = 15;
                    mBonusText = "+65";
                } else if (secondsLeft > 10) {
                    mBonusPoints = 10;
                    mBonusText = "+60";
                } else if (secondsLeft > 5) {
                    mBonusPoints = 5;
                    mBonusText = "+55";
                }
            }
        }
    }

    /**
     * Logs only in debug mode; a non-null err is described by passing err.r to i2.d_2.a.
     */
    @Override
    public final void f(i2.e_2 err) {
        if (this.isDebug) {
            if (err == null)
                Log.d("QuizActivity", ">>>>> Chartboost - onAdClicked - Ok");
            else
                Log.d("QuizActivity", ">>>>> Chartboost - onAdClicked - clickError=" +
                        i2.d_2.a(err.r));
        }
    }

    /**
     * Debug log only.
     */
    @Override
    public final void d() {
        if (this.isDebug) {
            Log.d("QuizActivity", ">>>>> Chartboost - onImpressionRecorded");
        }
    }

    /**
     * A non-null err falls back to mInterstitialAd when it is loaded; a null err only logs.
     */
    @Override
    public final void m(i2.b_2 err) {
        if (err == null) {
            if (this.isDebug) {
                Log.d("QuizActivity", ">>>>> Chartboost - onAdLoaded - ad can be shown");
            }
        } else {
            if (this.isDebug) {
                Log.d("QuizActivity", ">>>>> Chartboost - onAdLoaded - cacheError=" +
                        i2.a_2.b(err.a));
                Log.d("QuizActivity", ">>>>> Chartboost - onAdLoaded - Err - Show Admob");
            }
            if (mInterstitialAd != null) {
                mInterstitialAd.e(QuizActivity.this);
            }
        }
    }

    /**
     * Debug log only; a non-null err is described through i2.i_2.b.
     */
    @Override
    public final void h(i2.j_2 err) {
        if (isDebug) {
            if (err == null)
                Log.d("QuizActivity", ">>>>> Chartboost - onAdShown - Ok");
            else
                Log.d("QuizActivity", ">>>>> Chartboost - onAdShown - ShowError=" +
                        i2.i_2.b(err.a));
        }
    }

    /**
     * Debug log only.
     */
    @Override
    public final void l() {
        if (isDebug) {
            Log.d("QuizActivity", ">>>>> Chartboost - onAdRequestedToShow");
        }
    }

    /**
     * Shows the banner again; updateQuestion hides it just before calling e() on
     * mChartboostInterstitial.
     */
    @Override
    public final void k() {
        if (isDebug)
            Log.d("QuizActivity", ">>>>> Chartboost - onAdDismiss");
        mAdView.setVisibility(View.VISIBLE);
    }
}
