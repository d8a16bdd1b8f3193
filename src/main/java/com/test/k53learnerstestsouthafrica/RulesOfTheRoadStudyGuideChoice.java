/*
 * Lists the rules-of-the-road study topics and opens StudyGuide for the one tapped. Each topic
 * view sends its click to onClick, which maps the view's id to a file name and a display title and
 * passes both on as extras. The up arrow, the empty options menu and the banner ad work as on the
 * other screens.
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
 *  This class is responsible for the drawing the list of rules of the road topics choice activity
 */
public class RulesOfTheRoadStudyGuideChoice extends AppCompatActivity implements View.OnClickListener {

    //Variable to hold a reference to the buttons
    private TextView btnRulesGeneral, btnRulesSpeedLimits, btnRulesRightOfWay, btnRulesParking;

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set up the views
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_of_the_road_study_guide_choice);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Assigning the text views for the topics
        btnRulesGeneral = findViewById(R.id.btnRulesGeneral);
        btnRulesSpeedLimits = findViewById(R.id.btnRulesSpeedLimits);
        btnRulesRightOfWay = findViewById(R.id.btnRulesRightOfWay);
        btnRulesParking = findViewById(R.id.btnRulesParking);

        //set the click listeners for the topics
        btnRulesGeneral.setOnClickListener(this);
        btnRulesSpeedLimits.setOnClickListener(this);
        btnRulesRightOfWay.setOnClickListener(this);
        btnRulesParking.setOnClickListener(this);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner is created in code, placed in the layout's container and loaded through
        // AdManager, like on every other screen.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // on click listener for the list of topics
    @Override
    public void onClick(View v) {

        Intent intent = new Intent();

        // These empty defaults are what StudyGuide receives if an id other than the four topics
        // reaches this method.
        String fileName = "", title = "";
        switch (v.getId()) {
            case R.id.btnRulesGeneral:
                // Each case sets a file name and a title from string resources; the name is passed
                // on unchanged.
                fileName = "rules_general";
                title = getResources().getString(R.string.rules_general);
                break;
            case R.id.btnRulesSpeedLimits:
                fileName = "rules_speed_limits";
                title = getResources().getString(R.string.rules_speed_limits);
                break;
            case R.id.btnRulesRightOfWay:
                fileName = "rules_right_of_way";
                title = getResources().getString(R.string.rules_right_of_way);
                break;
            case R.id.btnRulesParking:
                fileName = "rules_parking";
                title = getResources().getString(R.string.rules_parking);
                break;
        }

        // setClass returns the intent, so the extras chain onto it; the keys "title" and
        // "fileName" are the contract with StudyGuide.
        intent.setClass(getApplicationContext(), StudyGuide.class)
                .putExtra("title", title)
                .putExtra("fileName", fileName);
        startActivity(intent);
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is turned into a back press, which returns to the study guide screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items shows an empty menu; the up arrow is handled separately as
        // the home item.
        return true;
    }
}
