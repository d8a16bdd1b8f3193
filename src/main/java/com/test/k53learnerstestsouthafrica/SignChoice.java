/*
 * Shows a menu of eleven road sign categories and opens the Sign activity for the one tapped.
 * onCreate finds each category view and registers this activity as the click listener for all of
 * them. onClick then switches on the tapped view's id to pick three values: a paper key, a
 * localized title and a question count. It passes these to Sign as intent extras. The screen also
 * has an Up arrow that acts as back, and a banner ad built in code and placed in a container view.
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
 *  This class is responsible for the drawing the list of sign types choice activity
 */
public class SignChoice extends AppCompatActivity implements View.OnClickListener {

    //Variable to hold a reference to the buttons
    private TextView btnCombinationSigns, btnCommandSigns, btnComprehensiveSigns, btnControlSigns,
            btnGuidanceSigns, btnInformationSigns, btnProhibitionSigns, btnReservationAndParkingSigns,
            btnRoadMarkings, btnTrafficSigns, btnWarningSigns;

    //banner ad variables
    private FrameLayout adContainerView;
    /**
     * Created in code in onCreate, not taken from the layout, so it exists only after it is added
     * to adContainerView.
     */
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set up the views
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups below search this inflated
        // layout.
        setContentView(R.layout.activity_sign_choice);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Assigning the text views for the signs
        btnCombinationSigns = findViewById(R.id.btnCombinationSigns);
        btnCommandSigns = findViewById(R.id.btnCommandSigns);
        btnComprehensiveSigns = findViewById(R.id.btnComprehensiveSigns);
        btnControlSigns = findViewById(R.id.btnControlSigns);
        btnGuidanceSigns = findViewById(R.id.btnGuidanceSigns);
        btnInformationSigns = findViewById(R.id.btnInformationSigns);
        btnProhibitionSigns = findViewById(R.id.btnProhibitionSigns);
        btnReservationAndParkingSigns = findViewById(R.id.btnReservationAndParkingSigns);
        btnRoadMarkings = findViewById(R.id.btnRoadMarkings);
        btnTrafficSigns = findViewById(R.id.btnTrafficSigns);
        btnWarningSigns = findViewById(R.id.btnWarningSigns);

        //set the click listeners for the buttons
        btnCombinationSigns.setOnClickListener(this);
        // Every category view shares this one listener, so onClick tells them apart only by view
        // id; a view left out here would never open anything.
        btnCommandSigns.setOnClickListener(this);
        btnComprehensiveSigns.setOnClickListener(this);
        btnControlSigns.setOnClickListener(this);
        btnGuidanceSigns.setOnClickListener(this);
        btnInformationSigns.setOnClickListener(this);
        btnProhibitionSigns.setOnClickListener(this);
        btnReservationAndParkingSigns.setOnClickListener(this);
        btnRoadMarkings.setOnClickListener(this);
        btnTrafficSigns.setOnClickListener(this);
        btnWarningSigns.setOnClickListener(this);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad unit id has to be set before the view is loaded, and the view is attached to its
        // container before AdManager.loadBanner gets it.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // on click listener for the list of sign types
    @Override
    public void onClick(View v) {

        // Starts empty; its target class and extras are set only after the switch has chosen the
        // values.
        Intent intent = new Intent();

        // Empty strings are the fallback for paper and title; the default case is the only branch
        // that leaves them empty.
        String paper = "", title = "";
        // 40 is the default count, kept by the two cases that don't override it. For example,
        // tapping btnCommandSigns sends paper "Command_Signs" with totalQuestions 40.
        int totalQuestions = 40;
        switch (v.getId()) {
            // Each case pairs an underscored paper key, sent unchanged as the "paper" extra, with
            // a title read from string resources so it follows the device language.
            case R.id.btnCombinationSigns:
                paper = "Combination_Signs";
                title = getResources().getString(R.string.combination_signs);
                totalQuestions = 23;
                break;
            case R.id.btnCommandSigns:
                paper = "Command_Signs";
                title = getResources().getString(R.string.command_signs);
                break;
            case R.id.btnComprehensiveSigns:
                paper = "Comprehensive_Signs";
                title = getResources().getString(R.string.comprehensive_signs);
                totalQuestions = 3;
                break;
            case R.id.btnControlSigns:
                paper = "Control_Signs";
                title = getResources().getString(R.string.control_signs);
                totalQuestions = 15;
                break;
            case R.id.btnGuidanceSigns:
                paper = "Guidance_Signs";
                title = getResources().getString(R.string.guidance_signs);
                totalQuestions = 61;
                break;
            case R.id.btnInformationSigns:
                paper = "Information_Signs";
                title = getResources().getString(R.string.information_signs);
                totalQuestions = 12;
                break;
            case R.id.btnProhibitionSigns:
                paper = "Prohibition_Signs";
                title = getResources().getString(R.string.prohibition_signs);
                break;
            case R.id.btnReservationAndParkingSigns:
                paper = "Reservation_and_Parking_Signs";
                title = getResources().getString(R.string.reservation_and_parking_signs);
                totalQuestions = 77;
                break;
            case R.id.btnRoadMarkings:
                paper = "Road_Markings";
                title = getResources().getString(R.string.road_markings);
                totalQuestions = 62;
                break;
            case R.id.btnTrafficSigns:
                paper = "Traffic_Signs";
                title = getResources().getString(R.string.traffic_signs);
                totalQuestions = 28;
                break;
            case R.id.btnWarningSigns:
                paper = "Warning_Signs";
                title = getResources().getString(R.string.warning_signs);
                totalQuestions = 101;
                break;
            // Only the eleven views above register this listener, so this branch runs only if some
            // other view is given it; it would send empty paper and title with a count of 0.
            default:
                totalQuestions = 0;
                break;
        }

        // Sign receives the three extras under the keys "paper", "title" and "totalQuestions", so
        // any key renamed here must be renamed where they are read.
        intent.setClass(getApplicationContext(), Sign.class)
                .putExtra("paper", paper)
                .putExtra("title", title)
                .putExtra("totalQuestions", totalQuestions);
        startActivity(intent);
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate; it is treated as a back press,
        // and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating a menu, so the action bar shows no items beyond the Up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
