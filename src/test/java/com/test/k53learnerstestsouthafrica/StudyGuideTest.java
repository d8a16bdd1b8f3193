/*
 * Walks from the start screen into each part of the study guide and checks what is shown.
 * StudyGuide pages are read as the HTML last handed to their WebView. Sign pages are read through
 * their counter, name, meaning and image, and through which paging buttons are enabled. One test
 * makes the guide's database unreadable and expects a plain error text in place of the page.
 */
package com.test.k53learnerstestsouthafrica;

import static com.test.k53learnerstestsouthafrica.Screens.follow;
import static com.test.k53learnerstestsouthafrica.Screens.open;
import static com.test.k53learnerstestsouthafrica.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StudyGuideTest {

    private static String page(StudyGuide guide) {
        // Only content given through loadDataWithBaseURL is seen here, not content loaded another
        // way.
        return shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private static StudyGuideMainActivity studyGuide() {
        // Each call starts a fresh start screen and study guide menu.
        return follow(open(MainActivity.class, new Intent()), R.id.btnStudyGuide, StudyGuideMainActivity.class);
    }

    @Test
    public void vehicleControlsShowsItsPage() {
        StudyGuide guide = follow(studyGuide(), R.id.txtVehicleControls, StudyGuide.class);
        assertEquals("Vehicle controls", guide.getTitle().toString());
        assertTrue(page(guide).contains("<h2>Vehicle controls</h2>"));
    }

    @Test
    public void aPageThatCannotBeReadSaysSo() throws Exception {
        // a file where the databases folder belongs makes copying the bundled database fail
        File databases = RuntimeEnvironment.getApplication().getDatabasePath("k53.db").getParentFile();
        // delete only removes the folder if it is empty. If it does not, createNewFile returns
        // false and the assertion stops the test.
        databases.delete();
        assertTrue(databases.createNewFile());
        StudyGuide guide = follow(studyGuide(), R.id.txtVehicleControls, StudyGuide.class);
        // The error text is the entire page, with no HTML around it.
        assertEquals("The study guide could not be loaded.", page(guide));
    }

    @Test
    public void eachRulesTopicShowsItsOwnPage() {
        RulesOfTheRoadStudyGuideChoice topics =
                follow(studyGuide(), R.id.imageRulesOfTheRoad, RulesOfTheRoadStudyGuideChoice.class);
        // Buttons and titles are paired by index.
        int[] buttons = {R.id.btnRulesGeneral, R.id.btnRulesSpeedLimits, R.id.btnRulesRightOfWay, R.id.btnRulesParking};
        String[] titles = {"General rules", "Speed limits", "Right of way", "Stopping and parking"};
        for (int i = 0; i < buttons.length; i++) {
            // The same topics screen serves every tap; each tap opens a fresh StudyGuide.
            StudyGuide guide = follow(topics, buttons[i], StudyGuide.class);
            assertEquals(titles[i], guide.getTitle().toString());
            // The page heading repeats the screen title.
            assertTrue(page(guide).contains("<h2>" + titles[i] + "</h2>"));
        }
    }

    @Test
    public void signsOfACategoryPageFromFirstToLast() {
        SignChoice choice = follow(studyGuide(), R.id.txtRoadSignsSignalsAndMarkings, SignChoice.class);
        Sign sign = follow(choice, R.id.btnWarningSigns, Sign.class);
        assertEquals("Warning signs", sign.getTitle().toString());
        assertEquals("Sign 1 of 101", text(sign, R.id.textViewSignCounter));
        assertEquals("Warning Signs 1", text(sign, R.id.textViewSignName));
        assertEquals("What Warning Signs 1 means.", text(sign, R.id.textViewSignMeaning));
        // Drawables carry no id, so the resource the image was created from is compared instead.
        assertEquals(R.drawable.sign_warning,
                shadowOf(((ImageView) sign.findViewById(R.id.imageViewSign)).getDrawable()).getCreatedFromResId());
        // Previous is disabled on the first sign.
        assertFalse(sign.findViewById(R.id.btnPrevious).isEnabled());

        // 100 taps from sign 1 reach sign 101.
        for (int i = 1; i < 101; i++) {
            sign.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Sign 101 of 101", text(sign, R.id.textViewSignCounter));
        assertEquals("Warning Signs 101", text(sign, R.id.textViewSignName));
        assertFalse(sign.findViewById(R.id.btnNext).isEnabled());
        // Previous steps back one sign from the last.
        sign.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Warning Signs 100", text(sign, R.id.textViewSignName));

        // The same category screen opens a new Sign, whose counter starts again at 1.
        sign = follow(choice, R.id.btnComprehensiveSigns, Sign.class);
        assertEquals("Sign 1 of 3", text(sign, R.id.textViewSignCounter));
        sign.findViewById(R.id.btnNext).performClick();
        // Two taps from sign 1 reach sign 3, the last one.
        sign.findViewById(R.id.btnNext).performClick();
        assertEquals("Comprehensive Signs 3", text(sign, R.id.textViewSignName));
        assertFalse(sign.findViewById(R.id.btnNext).isEnabled());
    }
}
