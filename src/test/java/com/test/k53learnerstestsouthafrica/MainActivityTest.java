/*
 * Robolectric test that each entry on the start screen opens its screen, and that the up arrow on
 * the study guide finishes it.
 */
package com.test.k53learnerstestsouthafrica;

import static com.test.k53learnerstestsouthafrica.Screens.follow;
import static com.test.k53learnerstestsouthafrica.Screens.open;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        // The same start screen is used for all three follows, because clicking an entry leaves it
        // open.
        MainActivity main = open(MainActivity.class, new Intent());

        follow(main, R.id.btnPracticeTests, TestChoice.class);
        follow(main, R.id.btnLearningSets, LearningSetChoice.class);
        StudyGuideMainActivity studyGuide = follow(main, R.id.btnStudyGuide, StudyGuideMainActivity.class);

        // the up arrow goes back
        shadowOf(studyGuide).clickMenuItem(android.R.id.home);
        assertTrue(studyGuide.isFinishing());
    }
}
