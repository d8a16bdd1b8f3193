/*
 * Shows the three study guide topics, each as an image with a text label, and opens the matching
 * screen when either is tapped. Both views of a pair register this activity as listener, and
 * onClick maps each id pair to its destination. Rules of the road opens
 * RulesOfTheRoadStudyGuideChoice, and road signs opens the SignChoice category list. Vehicle
 * controls opens StudyGuide directly, with title and fileName extras. A banner ad and an Up arrow
 * are set up as on the other screens.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;

/**
 *  This class is responsible for the drawing the study guide choice activity
 */
public class StudyGuideMainActivity extends AppCompatActivity implements View.OnClickListener {

    //Variable to hold a reference to the buttons
    private ImageView imageRulesOfTheRoad, imageRoadSignsSignalsAndMarkings, imageVehicleControls;

    /**
     * Labels paired with the images above; each label leads to the same screen as its image.
     */
    private TextView txtRulesOfTheRoad, txtRoadSignsSignalsAndMarkings, txtVehicleControls;

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set up the views
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_guide_main);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Assigning the views for the study guide types
        imageRulesOfTheRoad = findViewById(R.id.imageRulesOfTheRoad);
        txtRulesOfTheRoad = findViewById(R.id.txtRulesOfTheRoad);

        imageRoadSignsSignalsAndMarkings = findViewById(R.id.imageRoadSignsSignalsAndMarkings);
        txtRoadSignsSignalsAndMarkings = findViewById(R.id.txtRoadSignsSignalsAndMarkings);

        imageVehicleControls = findViewById(R.id.imageVehicleControls);
        txtVehicleControls = findViewById(R.id.txtVehicleControls);

        //set the click listeners for the study guide types
        imageRulesOfTheRoad.setOnClickListener(this);
        // Both the image and its label get the listener, so a tap on either one works.
        txtRulesOfTheRoad.setOnClickListener(this);

        imageRoadSignsSignalsAndMarkings.setOnClickListener(this);
        txtRoadSignsSignalsAndMarkings.setOnClickListener(this);

        imageVehicleControls.setOnClickListener(this);
        txtVehicleControls.setOnClickListener(this);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // on click listener for the study guide types
    @Override
    public void onClick(View v) {

        // Left blank and given its target class inside the switch.
        Intent intent = new Intent();
        switch (v.getId()) {
            // The image and text ids fall through to the same case, so both views of a topic go to
            // the same destination.
            case R.id.imageRulesOfTheRoad:
            case R.id.txtRulesOfTheRoad:
                intent.setClass(this, RulesOfTheRoadStudyGuideChoice.class);
                break;
            case R.id.imageRoadSignsSignalsAndMarkings:
            case R.id.txtRoadSignsSignalsAndMarkings:
                // Road signs, signals and markings reuses the SignChoice category list rather than
                // a single StudyGuide page.
                intent.setClass(this, SignChoice.class);
                break;
            case R.id.imageVehicleControls:
            case R.id.txtVehicleControls:
                // StudyGuide reads these two extras in onCreate; "vehicle_controls" must match a
                // filename value in its study_guide table for content to show.
                intent.setClass(getApplicationContext(), StudyGuide.class)
                        .putExtra("title", getResources().getString(R.string.vehicle_controls))
                        .putExtra("fileName", "vehicle_controls");
                break;
        }
        // All six registered views set a class in the switch, so the intent always has a target
        // when reached from them.
        startActivity(intent);
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow is handled as a back press; the item is then still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the action bar shows no menu items.
        return true;
    }
}
