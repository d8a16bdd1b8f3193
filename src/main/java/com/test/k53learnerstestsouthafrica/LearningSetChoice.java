/*
 * Presents three groups of tappable text views and turns a tap into the start of the LearningSet
 * activity, passing along a paper name, a title and a question count. onCreate looks up each view
 * and registers this activity as the one shared click listener. It also adds a banner ad. onClick
 * uses a single switch on the tapped view's id to choose the three values, then starts LearningSet
 * with them as intent extras. Rules and road-sign sets carry 30 questions and vehicle-control sets
 * carry 8. Each group also has a button that sends a name ending in "_random" instead of a
 * numbered paper.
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
 * Implements View.OnClickListener itself, so all 43 buttons share one onClick, which tells them
 * apart by view id rather than by separate listener objects.
 */
public class LearningSetChoice extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sixteen rules buttons: one random entry plus numbered sets 1 to 15; each must have a
     * matching id in activity_learning_set_choice or the later setOnClickListener call fails on
     * null.
     */
    private TextView btnRulesLearningSetRandom, btnRulesLearningSet1, btnRulesLearningSet2, btnRulesLearningSet3, btnRulesLearningSet4, btnRulesLearningSet5, btnRulesLearningSet6, btnRulesLearningSet7, btnRulesLearningSet8, btnRulesLearningSet9, btnRulesLearningSet10,
            btnRulesLearningSet11, btnRulesLearningSet12, btnRulesLearningSet13, btnRulesLearningSet14, btnRulesLearningSet15;

    /**
     * Sixteen road-signs buttons laid out like the rules group: one random entry plus sets 1 to
     * 15.
     */
    private TextView btnRoadSignsLearningSetRandom, btnRoadSignsLearningSet1, btnRoadSignsLearningSet2, btnRoadSignsLearningSet3, btnRoadSignsLearningSet4, btnRoadSignsLearningSet5, btnRoadSignsLearningSet6, btnRoadSignsLearningSet7, btnRoadSignsLearningSet8, btnRoadSignsLearningSet9, btnRoadSignsLearningSet10,
            btnRoadSignsLearningSet11, btnRoadSignsLearningSet12, btnRoadSignsLearningSet13, btnRoadSignsLearningSet14, btnRoadSignsLearningSet15;

    /**
     * Eleven vehicle-controls buttons: one random entry plus sets 1 to 10, a smaller range than
     * the other two groups.
     */
    private TextView btnVCLearningSetRandom, btnVCLearningSet1, btnVCLearningSet2, btnVCLearningSet3, btnVCLearningSet4, btnVCLearningSet5, btnVCLearningSet6, btnVCLearningSet7, btnVCLearningSet8, btnVCLearningSet9, btnVCLearningSet10;

    /**
     * Banner view built in code in onCreate rather than inflated from the layout.
     */
    private AdView adView;
    /**
     * Layout slot that receives the banner; it must exist in the layout before onCreate adds the
     * ad view to it.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_learning_set_choice);


        // Shows the Up arrow handled in onOptionsItemSelected; this requires the activity theme to
        // provide an action bar, since getSupportActionBar() is dereferenced directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rules group lookups; each field name matches its R.id name, so adding a set means adding
        // a field, a lookup, a listener registration and a switch case.
        btnRulesLearningSetRandom = findViewById(R.id.btnRulesLearningSetRandom);
        btnRulesLearningSet1 = findViewById(R.id.btnRulesLearningSet1);
        btnRulesLearningSet2 = findViewById(R.id.btnRulesLearningSet2);
        btnRulesLearningSet3 = findViewById(R.id.btnRulesLearningSet3);
        btnRulesLearningSet4 = findViewById(R.id.btnRulesLearningSet4);
        btnRulesLearningSet5 = findViewById(R.id.btnRulesLearningSet5);
        btnRulesLearningSet6 = findViewById(R.id.btnRulesLearningSet6);
        btnRulesLearningSet7 = findViewById(R.id.btnRulesLearningSet7);
        btnRulesLearningSet8 = findViewById(R.id.btnRulesLearningSet8);
        btnRulesLearningSet9 = findViewById(R.id.btnRulesLearningSet9);
        btnRulesLearningSet10 = findViewById(R.id.btnRulesLearningSet10);
        btnRulesLearningSet11 = findViewById(R.id.btnRulesLearningSet11);
        btnRulesLearningSet12 = findViewById(R.id.btnRulesLearningSet12);
        btnRulesLearningSet13 = findViewById(R.id.btnRulesLearningSet13);
        btnRulesLearningSet14 = findViewById(R.id.btnRulesLearningSet14);
        btnRulesLearningSet15 = findViewById(R.id.btnRulesLearningSet15);


        // Road-signs group lookups, in the same pattern as the rules group.
        btnRoadSignsLearningSetRandom = findViewById(R.id.btnRoadSignsLearningSetRandom);
        btnRoadSignsLearningSet1 = findViewById(R.id.btnRoadSignsLearningSet1);
        btnRoadSignsLearningSet2 = findViewById(R.id.btnRoadSignsLearningSet2);
        btnRoadSignsLearningSet3 = findViewById(R.id.btnRoadSignsLearningSet3);
        btnRoadSignsLearningSet4 = findViewById(R.id.btnRoadSignsLearningSet4);
        btnRoadSignsLearningSet5 = findViewById(R.id.btnRoadSignsLearningSet5);
        btnRoadSignsLearningSet6 = findViewById(R.id.btnRoadSignsLearningSet6);
        btnRoadSignsLearningSet7 = findViewById(R.id.btnRoadSignsLearningSet7);
        btnRoadSignsLearningSet8 = findViewById(R.id.btnRoadSignsLearningSet8);
        btnRoadSignsLearningSet9 = findViewById(R.id.btnRoadSignsLearningSet9);
        btnRoadSignsLearningSet10 = findViewById(R.id.btnRoadSignsLearningSet10);
        btnRoadSignsLearningSet11 = findViewById(R.id.btnRoadSignsLearningSet11);
        btnRoadSignsLearningSet12 = findViewById(R.id.btnRoadSignsLearningSet12);
        btnRoadSignsLearningSet13 = findViewById(R.id.btnRoadSignsLearningSet13);
        btnRoadSignsLearningSet14 = findViewById(R.id.btnRoadSignsLearningSet14);
        btnRoadSignsLearningSet15 = findViewById(R.id.btnRoadSignsLearningSet15);

        // Vehicle-controls lookups, which stop at set 10.
        btnVCLearningSetRandom = findViewById(R.id.btnVCLearningSetRandom);
        btnVCLearningSet1 = findViewById(R.id.btnVCLearningSet1);
        btnVCLearningSet2 = findViewById(R.id.btnVCLearningSet2);
        btnVCLearningSet3 = findViewById(R.id.btnVCLearningSet3);
        btnVCLearningSet4 = findViewById(R.id.btnVCLearningSet4);
        btnVCLearningSet5 = findViewById(R.id.btnVCLearningSet5);
        btnVCLearningSet6 = findViewById(R.id.btnVCLearningSet6);
        btnVCLearningSet7 = findViewById(R.id.btnVCLearningSet7);
        btnVCLearningSet8 = findViewById(R.id.btnVCLearningSet8);
        btnVCLearningSet9 = findViewById(R.id.btnVCLearningSet9);
        btnVCLearningSet10 = findViewById(R.id.btnVCLearningSet10);


        // Every button gets the same listener, this activity; a button left out here does nothing
        // when tapped, even if it has a case in onClick.
        btnRulesLearningSetRandom.setOnClickListener(this);
        btnRulesLearningSet1.setOnClickListener(this);
        btnRulesLearningSet2.setOnClickListener(this);
        btnRulesLearningSet3.setOnClickListener(this);
        btnRulesLearningSet4.setOnClickListener(this);
        btnRulesLearningSet5.setOnClickListener(this);
        btnRulesLearningSet6.setOnClickListener(this);
        btnRulesLearningSet7.setOnClickListener(this);
        btnRulesLearningSet8.setOnClickListener(this);
        btnRulesLearningSet9.setOnClickListener(this);
        btnRulesLearningSet10.setOnClickListener(this);
        btnRulesLearningSet11.setOnClickListener(this);
        btnRulesLearningSet12.setOnClickListener(this);
        btnRulesLearningSet13.setOnClickListener(this);
        btnRulesLearningSet14.setOnClickListener(this);
        btnRulesLearningSet15.setOnClickListener(this);

        btnRoadSignsLearningSetRandom.setOnClickListener(this);
        btnRoadSignsLearningSet1.setOnClickListener(this);
        btnRoadSignsLearningSet2.setOnClickListener(this);
        btnRoadSignsLearningSet3.setOnClickListener(this);
        btnRoadSignsLearningSet4.setOnClickListener(this);
        btnRoadSignsLearningSet5.setOnClickListener(this);
        btnRoadSignsLearningSet6.setOnClickListener(this);
        btnRoadSignsLearningSet7.setOnClickListener(this);
        btnRoadSignsLearningSet8.setOnClickListener(this);
        btnRoadSignsLearningSet9.setOnClickListener(this);
        btnRoadSignsLearningSet10.setOnClickListener(this);
        btnRoadSignsLearningSet11.setOnClickListener(this);
        btnRoadSignsLearningSet12.setOnClickListener(this);
        btnRoadSignsLearningSet13.setOnClickListener(this);
        btnRoadSignsLearningSet14.setOnClickListener(this);
        btnRoadSignsLearningSet15.setOnClickListener(this);

        btnVCLearningSetRandom.setOnClickListener(this);
        btnVCLearningSet1.setOnClickListener(this);
        btnVCLearningSet2.setOnClickListener(this);
        btnVCLearningSet3.setOnClickListener(this);
        btnVCLearningSet4.setOnClickListener(this);
        btnVCLearningSet5.setOnClickListener(this);
        btnVCLearningSet6.setOnClickListener(this);
        btnVCLearningSet7.setOnClickListener(this);
        btnVCLearningSet8.setOnClickListener(this);
        btnVCLearningSet9.setOnClickListener(this);
        btnVCLearningSet10.setOnClickListener(this);

        // The container is looked up after setContentView, so it comes from this activity's
        // layout.
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner is created with the activity as its context and is not attached until addView
        // below.
        adView = new AdView(this);
        // The ad unit comes from a string resource and is set before the view is handed to
        // AdManager, because the Mobile Ads SDK needs an ad unit in place before it loads an ad.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // Attaching the view to the container before loading lets the banner take its place on
        // screen as soon as content arrives.
        adContainerView.addView(adView);
        // Loading is handed to AdManager with both the activity and the view; this is the last
        // step of onCreate, after all the click wiring.
        AdManager.loadBanner(this, adView);

    }

    /**
     * Builds the extras for the tapped button and always starts LearningSet, whatever case
     * matched.
     */
    @Override
    public void onClick(View v) {

        // The target class is set later with setClass, so this starts as an empty explicit-intent
        // shell.
        Intent intent = new Intent();

        // Defaults used when no case matches: the name and title stay empty and the count stays 0.
        // They are still sent unchanged, because the switch has no default branch and the launch
        // code runs regardless.
        String learningSet = "";
        String testTitle = "";
        int totalNumberOfQuestions = 0;
        // The cases match the three groups of registered buttons exactly (16 + 16 + 11 = 43).
        // Within a group, the button number and the paper suffix differ. Each group's numbered
        // cases still use every suffix exactly once: rules and road signs each cover 1 to 15, and
        // vehicle controls cover 1 to 10.
        switch (v.getId()) {
            // Random rules entry: it sends the literal name "rules_of_the_road_random" rather than
            // a numbered paper, with the same 30-question count as the numbered rules sets.
            case R.id.btnRulesLearningSetRandom: {
                learningSet = "rules_of_the_road_random";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_random);
                break;
            }
            // Numbered rules buttons map to papers out of order. For example, set 1 sends
            // "rules_of_the_road_9", set 6 sends "rules_of_the_road_1", and only sets 7 and 15
            // keep their own number. To move a paper to another button, change only the name in
            // that case, not the title resource.
            case R.id.btnRulesLearningSet1: {
                learningSet = "rules_of_the_road_9";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_1);
                break;
            }
            case R.id.btnRulesLearningSet2: {
                learningSet = "rules_of_the_road_4";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_2);
                break;
            }
            case R.id.btnRulesLearningSet3: {
                learningSet = "rules_of_the_road_13";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_3);
                break;
            }
            case R.id.btnRulesLearningSet4: {
                learningSet = "rules_of_the_road_5";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_4);
                break;
            }
            case R.id.btnRulesLearningSet5: {
                learningSet = "rules_of_the_road_8";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_5);
                break;
            }
            case R.id.btnRulesLearningSet6: {
                learningSet = "rules_of_the_road_1";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_6);
                break;
            }
            case R.id.btnRulesLearningSet7: {
                learningSet = "rules_of_the_road_7";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_7);
                break;
            }
            case R.id.btnRulesLearningSet8: {
                learningSet = "rules_of_the_road_6";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_8);
                break;
            }
            case R.id.btnRulesLearningSet9: {
                learningSet = "rules_of_the_road_2";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_9);
                break;
            }
            case R.id.btnRulesLearningSet10: {
                learningSet = "rules_of_the_road_11";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_10);
                break;
            }
            case R.id.btnRulesLearningSet11: {
                learningSet = "rules_of_the_road_14";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_11);
                break;
            }
            case R.id.btnRulesLearningSet12: {
                learningSet = "rules_of_the_road_10";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_12);
                break;
            }
            case R.id.btnRulesLearningSet13: {
                learningSet = "rules_of_the_road_3";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_13);
                break;
            }
            case R.id.btnRulesLearningSet14: {
                learningSet = "rules_of_the_road_12";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_14);
                break;
            }
            case R.id.btnRulesLearningSet15: {
                learningSet = "rules_of_the_road_15";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.rules_test_15);
                break;
            }

            // Random road-signs entry: it sends "road_signs_markings_random" with 30 questions,
            // mirroring the rules random case.
            case R.id.btnRoadSignsLearningSetRandom: {
                learningSet = "road_signs_markings_random";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_random);
                break;
            }
            // Road-signs buttons also map to papers out of order. For example, set 1 sends paper
            // 8, set 14 sends paper 1, and only set 13 keeps its own number; the title always
            // follows the button number.
            case R.id.btnRoadSignsLearningSet1: {
                learningSet = "road_signs_markings_8";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_1);
                break;
            }
            case R.id.btnRoadSignsLearningSet2: {
                learningSet = "road_signs_markings_2";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_2);
                break;
            }
            case R.id.btnRoadSignsLearningSet3: {
                learningSet = "road_signs_markings_10";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_3);
                break;
            }
            case R.id.btnRoadSignsLearningSet4: {
                learningSet = "road_signs_markings_12";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_4);
                break;
            }
            case R.id.btnRoadSignsLearningSet5: {
                learningSet = "road_signs_markings_7";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_5);
                break;
            }
            case R.id.btnRoadSignsLearningSet6: {
                learningSet = "road_signs_markings_14";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_6);
                break;
            }
            case R.id.btnRoadSignsLearningSet7: {
                learningSet = "road_signs_markings_9";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_7);
                break;
            }
            case R.id.btnRoadSignsLearningSet8: {
                learningSet = "road_signs_markings_4";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_8);
                break;
            }
            case R.id.btnRoadSignsLearningSet9: {
                learningSet = "road_signs_markings_15";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_9);
                break;
            }
            case R.id.btnRoadSignsLearningSet10: {
                learningSet = "road_signs_markings_3";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_10);
                break;
            }
            case R.id.btnRoadSignsLearningSet11: {
                learningSet = "road_signs_markings_6";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_11);
                break;
            }
            case R.id.btnRoadSignsLearningSet12: {
                learningSet = "road_signs_markings_5";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_12);
                break;
            }
            case R.id.btnRoadSignsLearningSet13: {
                learningSet = "road_signs_markings_13";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_13);
                break;
            }

            case R.id.btnRoadSignsLearningSet14: {
                learningSet = "road_signs_markings_1";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_14);
                break;
            }

            case R.id.btnRoadSignsLearningSet15: {
                learningSet = "road_signs_markings_11";
                totalNumberOfQuestions = 30;
                testTitle = getResources().getString(R.string.road_signs_test_15);
                break;
            }


            // Random vehicle-controls entry: it sends "vehicle_controls_random" with a count of 8,
            // the count used by every case in this group.
            case R.id.btnVCLearningSetRandom: {
                learningSet = "vehicle_controls_random";
                // Vehicle-controls sets hold 8 questions, against 30 for the other two groups, so
                // this count must change together with the paper content.
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_random);
                break;
            }
            // Vehicle-controls buttons map to papers out of order. For example, set 1 sends paper
            // 6, set 7 sends paper 1, and set 9 sends paper 10, which is the top of this group's 1
            // to 10 range.
            case R.id.btnVCLearningSet1: {
                learningSet = "vehicle_controls_6";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_1);
                break;
            }
            case R.id.btnVCLearningSet2: {
                learningSet = "vehicle_controls_8";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_2);
                break;
            }
            case R.id.btnVCLearningSet3: {
                learningSet = "vehicle_controls_9";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_3);
                break;
            }
            case R.id.btnVCLearningSet4: {
                learningSet = "vehicle_controls_4";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_4);
                break;
            }
            case R.id.btnVCLearningSet5: {
                learningSet = "vehicle_controls_7";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_5);
                break;
            }
            case R.id.btnVCLearningSet6: {
                learningSet = "vehicle_controls_3";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_6);
                break;
            }
            case R.id.btnVCLearningSet7: {
                learningSet = "vehicle_controls_1";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_7);
                break;
            }
            case R.id.btnVCLearningSet8: {
                learningSet = "vehicle_controls_2";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_8);
                break;
            }
            case R.id.btnVCLearningSet9: {
                learningSet = "vehicle_controls_10";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_9);
                break;
            }

            // Last case: set 10 sends paper 5, which completes the one-to-one mapping of 10
            // buttons onto papers 1 to 10.
            case R.id.btnVCLearningSet10: {
                learningSet = "vehicle_controls_5";
                totalNumberOfQuestions = 8;
                testTitle = getResources().getString(R.string.vc_test_10);
                break;
            }



        }


        // The receiver reads the values under these exact keys: "paper" (String), "title" (String)
        // and "totalQuestions" (int). Renaming a key here without changing the reader breaks the
        // hand-off. The application context only supplies the package for the component name.
        intent.setClass(getApplicationContext(), LearningSet.class)
                .putExtra("paper", learningSet)
                .putExtra("title", testTitle)
                .putExtra("totalQuestions", totalNumberOfQuestions);
        // The start goes through the activity, not the application context, so no new-task flag is
        // needed. This screen stays on the back stack under LearningSet.
        startActivity(intent);


    }

    /**
     * Handles only the Up arrow enabled in onCreate; every other item falls through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives the Up arrow, so tapping it behaves
        // like the system back action and closes this screen rather than rebuilding a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // The superclass result is returned even after the home case has been handled, so the
        // method does not report the event as consumed by itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is inflated into the menu, so the action bar carries no menu items beyond the Up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true tells the framework to display the (empty) options menu.
        return true;
    }
}
