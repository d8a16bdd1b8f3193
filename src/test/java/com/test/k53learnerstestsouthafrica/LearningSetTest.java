/*
 * Robolectric tests that drive the learning-set screens the way a user would, through the Screens
 * helpers. One test walks from the start screen into the first rules paper, checks the instant
 * right and wrong feedback, then pages to the end and back. The other opens each random set and
 * checks that all its questions come from one real paper of the right category.
 */
package com.test.k53learnerstestsouthafrica;

import static com.test.k53learnerstestsouthafrica.Screens.follow;
import static com.test.k53learnerstestsouthafrica.Screens.open;
import static com.test.k53learnerstestsouthafrica.Screens.rightOption;
import static com.test.k53learnerstestsouthafrica.Screens.shownQuestion;
import static com.test.k53learnerstestsouthafrica.Screens.text;
import static com.test.k53learnerstestsouthafrica.Screens.wrongOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LearningSetTest {

    @Test
    public void setShowsEachAnswerAtOnceAndPagesBothWays() {
        LearningSetChoice choice = follow(open(MainActivity.class, new Intent()), R.id.btnLearningSets, LearningSetChoice.class);
        LearningSet set = follow(choice, R.id.btnRulesLearningSet1, LearningSet.class);
        assertEquals("Rules of the road: paper 1", set.getTitle().toString());
        assertEquals("Question 1 of 30", text(set, R.id.textViewQuestionCounter));
        assertEquals("rules_of_the_road_9", shownQuestion(set)[0]);
        assertFalse(set.findViewById(R.id.btnPrevious).isEnabled());

        // The right option's text is read before any tap, so both feedback messages can be checked
        // against it.
        String rightAnswer = ((TextView) set.findViewById(rightOption(set))).getText().toString();
        set.findViewById(wrongOption(set)).performClick();
        assertEquals("Wrong. The right answer is: " + rightAnswer, text(set, R.id.textViewFeedback));
        set.findViewById(rightOption(set)).performClick();
        assertEquals("Right! The answer is: " + rightAnswer, text(set, R.id.textViewFeedback));

        // Twenty-nine Next clicks from question 1 reach question 30.
        for (int i = 1; i < 30; i++) {
            set.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Question 30 of 30", text(set, R.id.textViewQuestionCounter));
        assertEquals("30", shownQuestion(set)[1]);
        // The feedback is empty again because each new question clears it.
        assertEquals("", text(set, R.id.textViewFeedback));
        assertFalse(set.findViewById(R.id.btnNext).isEnabled());

        set.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Question 29 of 30", text(set, R.id.textViewQuestionCounter));
        assertEquals("29", shownQuestion(set)[1]);

        // The up arrow becomes a back press, which finishes the set.
        shadowOf(set).clickMenuItem(android.R.id.home);
        assertTrue(set.isFinishing());
    }

    @Test
    public void randomSetsShowOneRealPaperOfTheirCategory() {
        LearningSetChoice choice = open(LearningSetChoice.class, new Intent());
        int[] buttons = {R.id.btnRulesLearningSetRandom, R.id.btnVCLearningSetRandom};
        // Each pattern lists the paper names its random button may resolve to, and sizes holds how
        // many questions each set is expected to have.
        String[] papers = {"rules_of_the_road_([1-9]|1[0-5])", "vehicle_controls_([1-9]|10)"};
        int[] sizes = {30, 8};
        for (int i = 0; i < buttons.length; i++) {
            LearningSet set = follow(choice, buttons[i], LearningSet.class);
            Set<String> shown = new HashSet<>();
            shown.add(shownQuestion(set)[0]);
            for (int question = 2; question <= sizes[i]; question++) {
                set.findViewById(R.id.btnNext).performClick();
                shown.add(shownQuestion(set)[0]);
            }
            assertEquals("Question " + sizes[i] + " of " + sizes[i], text(set, R.id.textViewQuestionCounter));
            // A single distinct value across every question means the whole set came from one
            // paper.
            assertEquals(1, shown.size());
            assertTrue(shown.iterator().next().matches(papers[i]));
        }
    }
}
