/*
 * Pages through the signs of one category, showing each sign's name, meaning and picture from the
 * signs table of the shipped database. onCreate reads the category (the paper extra), the title
 * and the number of signs from the intent. showSign then draws the sign at signNumber, and
 * Previous and Next change signNumber by one and call showSign again. Unlike the question screens,
 * nothing is held in memory: every page opens the database, runs one query and closes it.
 */
package com.test.k53learnerstestsouthafrica;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;
import com.test.k53learnerstestsouthafrica.database.ExternalDatabaseHelper;

import java.io.IOException;

/**
 *  This class is responsible for showing the signs of one category, one at a time
 */
public class Sign extends AppCompatActivity implements View.OnClickListener {

    private ExternalDatabaseHelper externalDatabaseHelper;
    private SQLiteDatabase databaseOperations;
    /**
     * Sign rows are looked up in this table by paper and sign_number.
     */
    private String TABLE_NAME = "signs";

    private TextView textViewSignCounter, textViewSignName, textViewSignMeaning;
    private ImageView imageViewSign;
    private Button btnPrevious, btnNext;

    private String paper = "", title = "";
    /**
     * signNumber is one-based and starts at the first sign; totalQuestions holds the number of
     * signs and is the upper bound for signNumber.
     */
    private int totalQuestions, signNumber = 1;

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //read the intent extras sent by SignChoice
        paper = getIntent().getExtras().getString("paper");
        title = getIntent().getExtras().getString("title");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        setTitle(title);

        textViewSignCounter = findViewById(R.id.textViewSignCounter);
        imageViewSign = findViewById(R.id.imageViewSign);
        textViewSignName = findViewById(R.id.textViewSignName);
        textViewSignMeaning = findViewById(R.id.textViewSignMeaning);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnNext = findViewById(R.id.btnNext);

        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // This runs after the views are found, because showSign writes into them.
        showSign();

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // reads the sign at signNumber and shows it
    private void showSign() {
        // A fresh helper is made on each page and closed in finally, so no database stays open
        // between pages.
        externalDatabaseHelper = new ExternalDatabaseHelper(this);

        Cursor cursor = null;
        try {
            // createDataBase copies only when the file is missing, so after the first copy this
            // returns at once.
            externalDatabaseHelper.createDataBase();
            databaseOperations = externalDatabaseHelper.openDataBase();
            cursor = databaseOperations.rawQuery(
                    "select name, meaning, image from " + TABLE_NAME + " where paper = ? and sign_number = ?",
                    new String[]{paper, String.valueOf(signNumber)});
            cursor.moveToFirst();
            textViewSignName.setText(cursor.getString(0));
            textViewSignMeaning.setText(cursor.getString(1));
            // The image column holds a drawable name, which getIdentifier turns into a resource id
            // in this app's package at run time.
            imageViewSign.setImageResource(getResources().getIdentifier(cursor.getString(2), "drawable", getPackageName()));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            if (externalDatabaseHelper != null)
                externalDatabaseHelper.close();
        }

        // The counter and button states are set outside the try, so they follow signNumber even
        // when the read failed.
        textViewSignCounter.setText(getResources().getString(R.string.sign_counter, signNumber, totalQuestions));
        // The buttons keep signNumber between 1 and totalQuestions: sign 1 of 12 disables
        // Previous, and sign 12 of 12 disables Next.
        btnPrevious.setEnabled(signNumber > 1);
        btnNext.setEnabled(signNumber < totalQuestions);
    }

    @Override
    public void onClick(View v) {
        // Only the two navigation buttons have this listener; each moves one sign and redraws.
        switch (v.getId()) {
            case R.id.btnPrevious:
                signNumber--;
                showSign();
                break;
            case R.id.btnNext:
                signNumber++;
                showSign();
                break;
        }
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is turned into a back press, which returns to the category choice.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items shows an empty menu; the up arrow is handled as the home
        // item.
        return true;
    }
}
