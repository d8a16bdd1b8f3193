/*
 * Shows the score of a finished test, whether it met the pass mark, and offers three next steps:
 * going home, rating the app in the store, or re-taking only the wrongly answered questions.
 * onCreate reads the score extras, shows the interstitial AdManager holds if there is one, adds a
 * banner and starts loading a rewarded ad. The reattempt link plays that rewarded ad if it is
 * loaded. When the reward is granted, or when no ad is ready, it relaunches Test in "retry" mode
 * with the incorrect question numbers.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.test.k53learnerstestsouthafrica.ads.AdManager;

import java.util.ArrayList;

public class TestResult extends AppCompatActivity implements View.OnClickListener {

    private RewardedVideoAd rewardedAd;
    private AdView adView;
    private FrameLayout adContainerView;
    
    /**
     * Filled from the Intent in onCreate; incorrectQuestionNumbers is later handed back to Test
     * for a retry.
     */
    private int totalQuestions, correctAnswers, correctAnswersRequired;
    private TextView textViewCorrectAnswers, textViewWrongAnswers, textViewResult, textViewReattemptIncorrectQuestions;
    private Button btnGoToHome, btnReviewApp;
    private String paper = "", attemptType = "", resultMessage = "";
    private ArrayList<Integer> incorrectQuestionNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        InterstitialAd interstitialAd = AdManager.getInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show();
        }

        // Create a banner ad view.
        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        AdManager.loadBanner(this, adView);

        // Loading starts here so the ad has time to arrive before the user taps the reattempt
        // link; showRewardedAd starts the retry directly if it has not.
        createRewardedAd();

        paper = getIntent().getExtras().getString("paper");
        attemptType = getIntent().getExtras().getString("attemptType");
        incorrectQuestionNumbers = getIntent().getExtras().getIntegerArrayList("incorrectQuestionNumbers");
        correctAnswers = getIntent().getExtras().getInt("correctAnswers");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        correctAnswersRequired = getIntent().getExtras().getInt("correctAnswersRequired");

        // A test passes when correctAnswers >= correctAnswersRequired: 22/30 passes a rules paper,
        // but 22/30 fails a road-signs paper that needs 23.
        if (correctAnswers >= correctAnswersRequired) {
            resultMessage = getResources().getString(R.string.passed_test);
        } else {
            resultMessage = getResources().getString(R.string.failed_test);
        }

        textViewCorrectAnswers = findViewById(R.id.textViewCorrectAnswers);
        textViewWrongAnswers = findViewById(R.id.textViewWrongAnswers);
        textViewResult = findViewById(R.id.textViewResult);
        textViewReattemptIncorrectQuestions = findViewById(R.id.textViewReattemptIncorrectQuestions);

        btnGoToHome = findViewById(R.id.btnGoToHome);
        btnReviewApp = findViewById(R.id.btnReviewApp);

        //register onclick listeners
        textViewReattemptIncorrectQuestions.setOnClickListener(this);
        btnGoToHome.setOnClickListener(this);
        btnReviewApp.setOnClickListener(this);

        // The reattempt link is hidden for a retry run, so no second retry is offered. It is also
        // hidden for random papers and for a perfect score such as 30/30, where there is nothing
        // to reattempt.
        if (attemptType.equals("retry") ||
                paper.contains("random") ||
                totalQuestions == correctAnswers) {
            textViewReattemptIncorrectQuestions.setVisibility(View.GONE);
        }

        // Appending "" turns the int into text; passing the int itself would make setText treat it
        // as a string resource id.
        textViewCorrectAnswers.setText(correctAnswers + "");
        textViewWrongAnswers.setText((totalQuestions - correctAnswers) + "");
        textViewResult.setText(getResources().getString(R.string.you_scored) + correctAnswers + getResources().getString(R.string.forward_slash) + totalQuestions + getResources().getString(R.string.new_line) +
                getResources().getString(R.string.passing_score) + correctAnswersRequired + getResources().getString(R.string.forward_slash) + totalQuestions + getResources().getString(R.string.new_line) +
                resultMessage);
    }

    /**
     * Releases the banner and the rewarded ad, whose listener would otherwise keep this finished
     * screen alive.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        rewardedAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on the result screen
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewReattemptIncorrectQuestions:
                showRewardedAd();
                break;

            case R.id.btnGoToHome:
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK discards the whole back stack, including this screen
                // and the test menu, so MainActivity is left as the only activity.
                intent.setClass(TestResult.this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.btnReviewApp:
                try {
                    // Tries the store app through the market scheme first; if no activity handles
                    // it, the https store page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }
    }

    /**
     * Sets both totalQuestions and correctAnswersRequired to the list size, so a retry passes only
     * if every reattempted question is answered correctly. Example: 5 wrong answers give a
     * 5-question retry that needs 5 correct.
     */
    private void reattemptIncorrectQuestions() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), Test.class)
                .putExtra("paper", paper)
                .putExtra("title", getResources().getString(R.string.reattempt_incorrect_questions_title))
                .putExtra("attemptType", "retry")
                .putIntegerArrayListExtra("incorrectQuestionNumbers", incorrectQuestionNumbers)
                .putExtra("totalQuestions", incorrectQuestionNumbers.size())
                .putExtra("correctAnswersRequired", incorrectQuestionNumbers.size());
        // finish() closes this result screen so it cannot be returned to; startActivity still
        // works afterwards because finish only schedules the close.
        finish();
        startActivity(intent);
    }

    private void createRewardedAd() {
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id_reattempt_incorrect_questions),
                new AdRequest.Builder().build());

        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem reward) {
                // Only a granted reward opens the retry; closing the ad before the reward does
                // nothing except trigger the reload below.
                reattemptIncorrectQuestions();
            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads after every close so a later tap can show a fresh ad instead of falling
                // straight through to the retry in showRewardedAd.
                rewardedAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id_reattempt_incorrect_questions),
                        new AdRequest.Builder().build());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {

            }
        };

        rewardedAd.setRewardedVideoAdListener(listener);
    }

    private void showRewardedAd() {
        // When no ad is loaded, for instance after a failed load, the retry starts at once, so
        // tapping the reattempt link always leads to the retry.
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            reattemptIncorrectQuestions();
        }
    }

}
