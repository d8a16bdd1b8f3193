/*
 * Shows one study guide topic as HTML. It reads a title and a fileName from the intent extras. It
 * opens the bundled database through ExternalDatabaseHelper and takes the content column of the
 * study_guide row whose filename matches. That HTML is rendered in a WebView whose base URL is the
 * app's assets folder, so relative links in the content resolve there. If an IOException occurs, a
 * fallback message from string resources is rendered instead, so the page is never left blank.
 */
package com.test.k53learnerstestsouthafrica;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;
import com.test.k53learnerstestsouthafrica.database.ExternalDatabaseHelper;

import java.io.IOException;

/**
 *  This class is responsible for the drawing the study guide web view activity
 */
public class StudyGuide extends AppCompatActivity {

    private ExternalDatabaseHelper externalDatabaseHelper;
    private SQLiteDatabase databaseOperations;
    /**
     * Table and column names are joined into the query string in onCreate; fileName goes in only
     * as a bound ? argument.
     */
    private String TABLE_NAME = "study_guide";
    private String COLUMN_CONTENT = "content";
    private WebView webView;
    private String title = "";
    private String fileName = "";
    private String content = "";

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Delegates straight to the platform class, so its only effect is that the WebView has a
     * client at all; that keeps followed links loading inside this WebView.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_guide);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //read the intent extras and get a reference to the web view
        title = getIntent().getExtras().getString("title");
        // Filled by the caller, for example "vehicle_controls" from StudyGuideMainActivity, and
        // used as the filename to match in the query.
        fileName = getIntent().getExtras().getString("fileName");
        webView = findViewById(R.id.webView);
        setTitle(title);

        // instantiate db helper
        externalDatabaseHelper = new ExternalDatabaseHelper(this);

        // Declared outside the try so the finally block can close it whether or not the query
        // succeeded.
        Cursor cursor = null;
        try {
            // copy database from assets folder into the local memory of the device
            // to facilitate database operations
            externalDatabaseHelper.createDataBase();
            // The returned database is what rawQuery runs on below.
            databaseOperations = externalDatabaseHelper.openDataBase();
            // select topic content
            cursor = databaseOperations.rawQuery (
                    "select " +
                            COLUMN_CONTENT +
                            " from " +
                            TABLE_NAME +
                            " where filename = ?", new String[]{String.valueOf(fileName)});
            // Only one column is selected, so index 0 is content; if several rows share a
            // filename, only the first is shown.
            cursor.moveToFirst();
            content = cursor.getString(0);

        } catch (IOException e) {
            // The fallback text from R.string.study_guide_not_loaded replaces content, and
            // rendering continues below.
            e.printStackTrace();
            // say so on the page instead of leaving it blank
            content = getResources().getString(R.string.study_guide_not_loaded);
        } finally {
            // The content is already copied into a String, so closing the cursor and helper here,
            // before rendering, loses nothing.
            if(cursor != null)
                cursor.close();
            if (externalDatabaseHelper != null)
                externalDatabaseHelper.close();
        }
        // Zoom controls and JavaScript are enabled before the HTML is loaded, so they apply to
        // this page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        // render data
        webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // Banner set up the same way as the other screens: the unit id is set, the view is added
        // to its container, then it is handed to AdManager.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);

    }


    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is handled as a back press, returning to the caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true with no inflated menu, so only the Up arrow appears.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
