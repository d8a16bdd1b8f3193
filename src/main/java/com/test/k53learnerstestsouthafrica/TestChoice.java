/*
 * Shows a menu of practice papers in three groups and starts the Test activity for the one tapped.
 * onCreate looks up 43 TextViews from activity_test_choice, makes this activity their single click
 * listener, and adds a banner ad to the screen. onClick maps the tapped view's id to a
 * string-resource title, a paper key, a question count and a pass mark, then sends these to Test
 * as extras with attemptType "new". The action bar's up arrow is routed to back navigation.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;

/**
 * Implements View.OnClickListener itself so that one onClick method, switching on the view id,
 * serves every test button instead of one listener object per button.
 */
public class TestChoice extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner built in code in onCreate rather than declared in the layout; adContainerView is the
     * layout frame that holds it.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Tappable TextViews for each paper: a random paper plus 15 numbered papers for the rules and
     * road-signs groups, and a random paper plus 10 numbered ones for the btnVCTest group. They
     * are only used to attach listeners; onClick identifies a tap by view id, not by these
     * references.
     */
    private TextView btnRulesTestRandom,
            btnRulesTest1,
            btnRulesTest2,
            btnRulesTest3,
            btnRulesTest4,
            btnRulesTest5,
            btnRulesTest6,
            btnRulesTest7,
            btnRulesTest8,
            btnRulesTest9,
            btnRulesTest10,
            btnRulesTest11,
            btnRulesTest12,
            btnRulesTest13,
            btnRulesTest14,
            btnRulesTest15,
            btnRoadSignsTestRandom,
            btnRoadSignsTest1,
            btnRoadSignsTest2,
            btnRoadSignsTest3,
            btnRoadSignsTest4,
            btnRoadSignsTest5,
            btnRoadSignsTest6,
            btnRoadSignsTest7,
            btnRoadSignsTest8,
            btnRoadSignsTest9,
            btnRoadSignsTest10,
            btnRoadSignsTest11,
            btnRoadSignsTest12,
            btnRoadSignsTest13,
            btnRoadSignsTest14,
            btnRoadSignsTest15,
            btnVCTestRandom,
            btnVCTest1,
            btnVCTest2,
            btnVCTest3,
            btnVCTest4,
            btnVCTest5,
            btnVCTest6,
            btnVCTest7,
            btnVCTest8,
            btnVCTest9,
            btnVCTest10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or every lookup would return null
        // and the setOnClickListener calls would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_choice);

        // Needs a theme that supplies an action bar; the up arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each field is bound to the layout view with the same id name; a view absent from the
        // layout leaves its field null, and the matching setOnClickListener call below would then
        // throw.
        btnRulesTestRandom = findViewById(R.id.btnRulesTestRandom);
        btnRulesTest1 = findViewById(R.id.btnRulesTest1);
        btnRulesTest2 = findViewById(R.id.btnRulesTest2);
        btnRulesTest3 = findViewById(R.id.btnRulesTest3);
        btnRulesTest4 = findViewById(R.id.btnRulesTest4);
        btnRulesTest5 = findViewById(R.id.btnRulesTest5);
        btnRulesTest6 = findViewById(R.id.btnRulesTest6);
        btnRulesTest7 = findViewById(R.id.btnRulesTest7);
        btnRulesTest8 = findViewById(R.id.btnRulesTest8);
        btnRulesTest9 = findViewById(R.id.btnRulesTest9);
        btnRulesTest10 = findViewById(R.id.btnRulesTest10);
        btnRulesTest11 = findViewById(R.id.btnRulesTest11);
        btnRulesTest12 = findViewById(R.id.btnRulesTest12);
        btnRulesTest13 = findViewById(R.id.btnRulesTest13);
        btnRulesTest14 = findViewById(R.id.btnRulesTest14);
        btnRulesTest15 = findViewById(R.id.btnRulesTest15);

        // Road-signs group, laid out like the rules group: a random entry plus numbered papers 1
        // to 15.
        btnRoadSignsTestRandom = findViewById(R.id.btnRoadSignsTestRandom);
        btnRoadSignsTest1 = findViewById(R.id.btnRoadSignsTest1);
        btnRoadSignsTest2 = findViewById(R.id.btnRoadSignsTest2);
        btnRoadSignsTest3 = findViewById(R.id.btnRoadSignsTest3);
        btnRoadSignsTest4 = findViewById(R.id.btnRoadSignsTest4);
        btnRoadSignsTest5 = findViewById(R.id.btnRoadSignsTest5);
        btnRoadSignsTest6 = findViewById(R.id.btnRoadSignsTest6);
        btnRoadSignsTest7 = findViewById(R.id.btnRoadSignsTest7);
        btnRoadSignsTest8 = findViewById(R.id.btnRoadSignsTest8);
        btnRoadSignsTest9 = findViewById(R.id.btnRoadSignsTest9);
        btnRoadSignsTest10 = findViewById(R.id.btnRoadSignsTest10);
        btnRoadSignsTest11 = findViewById(R.id.btnRoadSignsTest11);
        btnRoadSignsTest12 = findViewById(R.id.btnRoadSignsTest12);
        btnRoadSignsTest13 = findViewById(R.id.btnRoadSignsTest13);
        btnRoadSignsTest14 = findViewById(R.id.btnRoadSignsTest14);
        btnRoadSignsTest15 = findViewById(R.id.btnRoadSignsTest15);

        // This group has only ten numbered papers besides the random one, matching the ten
        // btnVCTest cases in onClick.
        btnVCTestRandom = findViewById(R.id.btnVCTestRandom);
        btnVCTest1 = findViewById(R.id.btnVCTest1);
        btnVCTest2 = findViewById(R.id.btnVCTest2);
        btnVCTest3 = findViewById(R.id.btnVCTest3);
        btnVCTest4 = findViewById(R.id.btnVCTest4);
        btnVCTest5 = findViewById(R.id.btnVCTest5);
        btnVCTest6 = findViewById(R.id.btnVCTest6);
        btnVCTest7 = findViewById(R.id.btnVCTest7);
        btnVCTest8 = findViewById(R.id.btnVCTest8);
        btnVCTest9 = findViewById(R.id.btnVCTest9);
        btnVCTest10 = findViewById(R.id.btnVCTest10);

        //register onclick listeners
        btnRulesTestRandom.setOnClickListener(this);
        // Adding a button means registering it here and adding a case for its id in onClick; a
        // registered id without a case falls to the default branch there.
        btnRulesTest1.setOnClickListener(this);
        btnRulesTest2.setOnClickListener(this);
        btnRulesTest3.setOnClickListener(this);
        btnRulesTest4.setOnClickListener(this);
        btnRulesTest5.setOnClickListener(this);
        btnRulesTest6.setOnClickListener(this);
        btnRulesTest7.setOnClickListener(this);
        btnRulesTest8.setOnClickListener(this);
        btnRulesTest9.setOnClickListener(this);
        btnRulesTest10.setOnClickListener(this);
        btnRulesTest11.setOnClickListener(this);
        btnRulesTest12.setOnClickListener(this);
        btnRulesTest13.setOnClickListener(this);
        btnRulesTest14.setOnClickListener(this);
        btnRulesTest15.setOnClickListener(this);
        btnRoadSignsTestRandom.setOnClickListener(this);
        btnRoadSignsTest1.setOnClickListener(this);
        btnRoadSignsTest2.setOnClickListener(this);
        btnRoadSignsTest3.setOnClickListener(this);
        btnRoadSignsTest4.setOnClickListener(this);
        btnRoadSignsTest5.setOnClickListener(this);
        btnRoadSignsTest6.setOnClickListener(this);
        btnRoadSignsTest7.setOnClickListener(this);
        btnRoadSignsTest8.setOnClickListener(this);
        btnRoadSignsTest9.setOnClickListener(this);
        btnRoadSignsTest10.setOnClickListener(this);
        btnRoadSignsTest11.setOnClickListener(this);
        btnRoadSignsTest12.setOnClickListener(this);
        btnRoadSignsTest13.setOnClickListener(this);
        btnRoadSignsTest14.setOnClickListener(this);
        btnRoadSignsTest15.setOnClickListener(this);
        btnVCTestRandom.setOnClickListener(this);
        btnVCTest1.setOnClickListener(this);
        btnVCTest2.setOnClickListener(this);
        btnVCTest3.setOnClickListener(this);
        btnVCTest4.setOnClickListener(this);
        btnVCTest5.setOnClickListener(this);
        btnVCTest6.setOnClickListener(this);
        btnVCTest7.setOnClickListener(this);
        btnVCTest8.setOnClickListener(this);
        btnVCTest9.setOnClickListener(this);
        btnVCTest10.setOnClickListener(this);

        // Create a new ad view.
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is built in code, given its unit id from resources, and attached to the
        // container before AdManager.loadBanner receives it.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        AdManager.loadBanner(this, adView);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        String paper = "";
        // Defaults before the switch: empty paper, zero questions, and a pass mark of 22 that
        // every rules case keeps because none overrides it. Example: a rules paper sends 30
        // questions with 22 required, so 22 correct out of 30 passes under TestResult's >= check.
        int totalQuestions = 0, correctAnswersRequired = 22;

        String title = "";

        // Each case fills in title, paper and totalQuestions. The paper string goes to Test and is
        // later checked by TestResult, which hides the reattempt option when it contains "random".
        switch (v.getId()) {
            case R.id.btnRulesTestRandom:
                title = getResources().getString(R.string.rules_test_random);
                // The random papers end in "random", which is the text TestResult matches with
                // contains("random").
                paper = "rules_of_the_road_random";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest1:
                title = getResources().getString(R.string.rules_test_1);
                // Button numbers do not follow paper suffixes: Rules Test 1 opens
                // rules_of_the_road_14, Test 2 opens rules_of_the_road_2, and so on. Across the 15
                // numbered rules cases, each suffix from 1 to 15 is used exactly once.
                paper = "rules_of_the_road_14";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest2:
                title = getResources().getString(R.string.rules_test_2);
                paper = "rules_of_the_road_2";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest3:
                title = getResources().getString(R.string.rules_test_3);
                paper = "rules_of_the_road_9";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest4:
                title = getResources().getString(R.string.rules_test_4);
                paper = "rules_of_the_road_15";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest5:
                title = getResources().getString(R.string.rules_test_5);
                paper = "rules_of_the_road_12";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest6:
                title = getResources().getString(R.string.rules_test_6);
                paper = "rules_of_the_road_11";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest7:
                title = getResources().getString(R.string.rules_test_7);
                paper = "rules_of_the_road_1";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest8:
                title = getResources().getString(R.string.rules_test_8);
                paper = "rules_of_the_road_10";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest9:
                title = getResources().getString(R.string.rules_test_9);
                paper = "rules_of_the_road_8";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest10:
                title = getResources().getString(R.string.rules_test_10);
                paper = "rules_of_the_road_7";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest11:
                title = getResources().getString(R.string.rules_test_11);
                paper = "rules_of_the_road_3";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest12:
                title = getResources().getString(R.string.rules_test_12);
                paper = "rules_of_the_road_6";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest13:
                title = getResources().getString(R.string.rules_test_13);
                paper = "rules_of_the_road_13";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest14:
                title = getResources().getString(R.string.rules_test_14);
                paper = "rules_of_the_road_4";
                totalQuestions = 30;
                break;

            case R.id.btnRulesTest15:
                title = getResources().getString(R.string.rules_test_15);
                paper = "rules_of_the_road_5";
                totalQuestions = 30;
                break;

            case R.id.btnRoadSignsTestRandom:
                title = getResources().getString(R.string.road_signs_test_random);
                paper = "road_signs_markings_random";
                totalQuestions = 30;
                // Road-signs papers raise the pass mark from the default 22 to 23 out of 30, so 22
                // correct here fails where it would pass a rules paper.
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest1:
                title = getResources().getString(R.string.road_signs_test_1);
                // As in the rules group, numbering is shuffled against suffixes: the 15 numbered
                // road-signs cases cover road_signs_markings_1 to 15 once each, with Test 1
                // opening suffix 6.
                paper = "road_signs_markings_6";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest2:
                title = getResources().getString(R.string.road_signs_test_2);
                paper = "road_signs_markings_9";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest3:
                title = getResources().getString(R.string.road_signs_test_3);
                paper = "road_signs_markings_10";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest4:
                title = getResources().getString(R.string.road_signs_test_4);
                paper = "road_signs_markings_3";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest5:
                title = getResources().getString(R.string.road_signs_test_5);
                paper = "road_signs_markings_5";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest6:
                title = getResources().getString(R.string.road_signs_test_6);
                paper = "road_signs_markings_8";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest7:
                title = getResources().getString(R.string.road_signs_test_7);
                paper = "road_signs_markings_7";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest8:
                title = getResources().getString(R.string.road_signs_test_8);
                paper = "road_signs_markings_4";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest9:
                title = getResources().getString(R.string.road_signs_test_9);
                paper = "road_signs_markings_11";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest10:
                title = getResources().getString(R.string.road_signs_test_10);
                paper = "road_signs_markings_1";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest11:
                title = getResources().getString(R.string.road_signs_test_11);
                paper = "road_signs_markings_2";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest12:
                title = getResources().getString(R.string.road_signs_test_12);
                paper = "road_signs_markings_12";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest13:
                title = getResources().getString(R.string.road_signs_test_13);
                paper = "road_signs_markings_13";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest14:
                title = getResources().getString(R.string.road_signs_test_14);
                paper = "road_signs_markings_15";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnRoadSignsTest15:
                title = getResources().getString(R.string.road_signs_test_15);
                paper = "road_signs_markings_14";
                totalQuestions = 30;
                correctAnswersRequired = 23;
                break;

            case R.id.btnVCTestRandom:
                title = getResources().getString(R.string.vc_test_random);
                paper = "vehicle_controls_random";
                // The btnVCTest papers are shorter: 8 questions with 6 required, so two wrong
                // answers still pass and a third fails.
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest1:
                title = getResources().getString(R.string.vc_test_1);
                // The ten numbered cases map onto vehicle_controls_1 to 10, each suffix used once
                // in shuffled order, with Test 1 opening suffix 7.
                paper = "vehicle_controls_7";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest2:
                title = getResources().getString(R.string.vc_test_2);
                paper = "vehicle_controls_3";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest3:
                title = getResources().getString(R.string.vc_test_3);
                paper = "vehicle_controls_6";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest4:
                title = getResources().getString(R.string.vc_test_4);
                paper = "vehicle_controls_10";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest5:
                title = getResources().getString(R.string.vc_test_5);
                paper = "vehicle_controls_1";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest6:
                title = getResources().getString(R.string.vc_test_6);
                paper = "vehicle_controls_8";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest7:
                title = getResources().getString(R.string.vc_test_7);
                paper = "vehicle_controls_4";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest8:
                title = getResources().getString(R.string.vc_test_8);
                paper = "vehicle_controls_5";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest9:
                title = getResources().getString(R.string.vc_test_9);
                paper = "vehicle_controls_2";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            case R.id.btnVCTest10:
                title = getResources().getString(R.string.vc_test_10);
                paper = "vehicle_controls_9";
                totalQuestions = 8;
                correctAnswersRequired = 6;
                break;

            default:
                // Any other id leaves paper and title empty and totalQuestions at 0, and sets the
                // pass mark to 0; the Intent below is still built and started with those values.
                correctAnswersRequired = 0;
                break;
        }

        // setClass takes only the package name from the context, so the application context is
        // enough, and starting the Intent from this activity needs no new-task flag. attemptType
        // "new" sets this launch apart from TestResult's "retry" launch, which also supplies
        // incorrectQuestionNumbers; no such list is sent here.
        intent.setClass(getApplicationContext(), Test.class)
                .putExtra("paper", paper)
                .putExtra("title", title)
                .putExtra("attemptType", "new")
                .putExtra("totalQuestions", totalQuestions)
                .putExtra("correctAnswersRequired", correctAnswersRequired);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like the
        // system back button. The result of super is still returned for every item, so the home
        // press is not reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so the options menu is enabled but has
        // no items of its own.
        return true;
    }

}
