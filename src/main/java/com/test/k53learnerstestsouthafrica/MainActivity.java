/*
 * Start screen with three entries (practice tests, learning sets and the study guide), each
 * opening its own chooser screen, plus a banner ad at the bottom. onCreate wires the three views
 * to this activity as their one click listener, and onClick picks the target class from the
 * clicked view's id.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;

/**
 *  This class is responsible for the drawing the start screen: practice tests, learning sets and the study guide
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    //Variable to hold a reference to the buttons
    private TextView btnPracticeTests, btnLearningSets, btnStudyGuide;

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set up the views
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnPracticeTests = findViewById(R.id.btnPracticeTests);
        btnLearningSets = findViewById(R.id.btnLearningSets);
        btnStudyGuide = findViewById(R.id.btnStudyGuide);

        // All three entries share this activity as listener, so onClick has to tell them apart by
        // view id.
        btnPracticeTests.setOnClickListener(this);
        btnLearningSets.setOnClickListener(this);
        btnStudyGuide.setOnClickListener(this);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdView is built in code and added to the container from the layout; AdManager then
        // loads it and, on the first call in the app, also starts loading the shared interstitial.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // on click listener for the three parts of the app
    @Override
    public void onClick(View v) {

        // One intent serves all entries, with its class set by the switch; this screen isn't
        // finished, so back returns here.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnPracticeTests:
                intent.setClass(this, TestChoice.class);
                break;
            case R.id.btnLearningSets:
                intent.setClass(this, LearningSetChoice.class);
                break;
            case R.id.btnStudyGuide:
                intent.setClass(this, StudyGuideMainActivity.class);
                break;
        }
        startActivity(intent);
    }
}
