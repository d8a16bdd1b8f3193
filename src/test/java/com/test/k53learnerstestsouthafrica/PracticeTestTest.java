/*
 * Drives the practice-test screens through Robolectric, from the menu buttons to the Test screen
 * and on to the result screen. The Screens helpers tap the menu buttons, read each question and
 * pick right or wrong options from the app's own database. The tests then take the intent the Test
 * screen starts when it finishes and open TestResult with it, so the scoring extras flow between
 * screens just as they do in the app. Some tests build TestResult directly from hand-made extras
 * to pin down the pass mark, the retry button, and the home, back and review buttons. The last
 * test samples RandomPaperUtility to check which paper names it can return.
 */
package com.test.k53learnerstestsouthafrica;

import static com.test.k53learnerstestsouthafrica.Screens.follow;
import static com.test.k53learnerstestsouthafrica.Screens.open;
import static com.test.k53learnerstestsouthafrica.Screens.rightOption;
import static com.test.k53learnerstestsouthafrica.Screens.shownQuestion;
import static com.test.k53learnerstestsouthafrica.Screens.tap;
import static com.test.k53learnerstestsouthafrica.Screens.text;
import static com.test.k53learnerstestsouthafrica.Screens.wrongOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {

    /** Answers every question of the test, each as the next letter says: r right, w wrong, - blank. */
    private static Intent answer(com.test.k53learnerstestsouthafrica.Test test, String answers) {
        // Each letter is one question. A string shorter than the paper leaves the screen
        // unfinished, and the isFinishing assertion below then fails.
        for (char answer : answers.toCharArray()) {
            if (answer != '-') {
                // rightOption reads the correct option from the database, and wrongOption picks
                // another one. A blank clicks nothing, so that question is counted among the
                // incorrect ones (question 29 at the retry check).
                test.findViewById(answer == 'r' ? rightOption(test) : wrongOption(test)).performClick();
            }
            // Next both records the answer and moves on. On the last question it finishes the
            // screen and starts the result screen.
            test.findViewById(R.id.btnNext).performClick();
        }
        assertTrue(test.isFinishing());
        // Takes the result screen's intent, which carries the counts and wrong question numbers
        // the Test screen computed.
        return shadowOf(test).getNextStartedActivity();
    }

    /**
     * Fixes the paper and a new attempt and passes an empty wrong list, so only the three counts
     * vary between callers.
     */
    private static TestResult result(int correctAnswers, int totalQuestions, int correctAnswersRequired) {
        return open(TestResult.class, new Intent()
                .putExtra("paper", "rules_of_the_road_2")
                .putExtra("attemptType", "new")
                .putExtra("totalQuestions", totalQuestions)
                .putExtra("correctAnswersRequired", correctAnswersRequired)
                .putExtra("correctAnswers", correctAnswers)
                .putIntegerArrayListExtra("incorrectQuestionNumbers", new ArrayList<Integer>()));
    }

    @Test
    public void fixedPaperIsScoredThenItsWrongAnswersRetried() {
        // follow fails unless the tapped button started exactly the named screen.
        TestChoice choice = follow(open(MainActivity.class, new Intent()), R.id.btnPracticeTests, TestChoice.class);
        com.test.k53learnerstestsouthafrica.Test test =
                follow(choice, R.id.btnRulesTest1, com.test.k53learnerstestsouthafrica.Test.class);
        assertEquals("Rules of the road: paper 1", test.getTitle().toString());
        assertEquals("Question 1 of 30", text(test, R.id.textViewQuestionCounter));
        // The title says paper 1, but the questions shown come from the stored paper
        // rules_of_the_road_14.
        assertEquals("rules_of_the_road_14", shownQuestion(test)[0]);

        // 20 right, 8 wrong, one blank, the last right: 21 of 30 fails against 22
        Intent toResult = answer(test, "rrrrrrrrrrrrrrrrrrrr" + "wwwwwwww" + "-" + "r");
        // Question numbers are 1-based. Questions 21 to 28 were wrong and 29 was left blank,
        // giving 21..29. Question 30 was right, so it is absent.
        assertEquals(Arrays.asList(21, 22, 23, 24, 25, 26, 27, 28, 29),
                toResult.getIntegerArrayListExtra("incorrectQuestionNumbers"));
        TestResult result = open(TestResult.class, toResult);
        assertEquals("21", text(result, R.id.textViewCorrectAnswers));
        // 20 + 1 right gives 21, and 8 wrong + 1 blank gives 9.
        assertEquals("9", text(result, R.id.textViewWrongAnswers));
        // The pass mark of 22 was never set by this test; the Test screen put it in the intent for
        // this paper.
        assertEquals("You scored: 21/30\nPassing score: 22/30\nYou failed. Keep practising.",
                text(result, R.id.textViewResult));

        // the retry asks only the nine wrong questions of that paper, and can't be retried again
        test = open(com.test.k53learnerstestsouthafrica.Test.class,
                tap(result, R.id.textViewReattemptIncorrectQuestions));
        // Tapping retry also closes the result screen it was tapped on.
        assertTrue(result.isFinishing());
        // The retry's question count is the length of the wrong list, here 9.
        assertEquals("Question 1 of 9", text(test, R.id.textViewQuestionCounter));
        // Index 1 is the question number: the retry starts at 21, the first wrong question of the
        // same paper.
        assertEquals("21", shownQuestion(test)[1]);
        result = open(TestResult.class, answer(test, "rrrrrrrrr"));
        assertTrue(text(result, R.id.textViewResult).endsWith("You passed!"));
        assertEquals(View.GONE, result.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
    }

    @Test
    public void randomPaperAsksOneRealPaperShuffledWithNoRetry() {
        // Opens TestChoice directly, without going through MainActivity.
        TestChoice choice = open(TestChoice.class, new Intent());
        com.test.k53learnerstestsouthafrica.Test test =
                follow(choice, R.id.btnRoadSignsTestRandom, com.test.k53learnerstestsouthafrica.Test.class);

        Set<String> papers = new HashSet<>();
        List<Integer> numbers = new ArrayList<>();
        // Taps Next 30 times with no answer. This assumes the drawn paper has 30 questions, and
        // the 30th tap finishes the screen.
        for (int i = 0; i < 30; i++) {
            // The question is read before each tap, so all 30 shown questions are recorded.
            papers.add(shownQuestion(test)[0]);
            numbers.add(Integer.valueOf(shownQuestion(test)[1]));
            test.findViewById(R.id.btnNext).performClick();
        }
        // Every question came from one stored paper.
        assertEquals(1, papers.size());
        // The pattern accepts road_signs_markings_1 to _15: [1-9], or 1 followed by 0 to 5. This
        // is the same range checked against RandomPaperUtility below.
        assertTrue(papers.iterator().next().matches("road_signs_markings_([1-9]|1[0-5])"));
        // Thirty distinct numbers over 30 questions means no question was repeated.
        assertEquals(30, new HashSet<>(numbers).size());

        Intent toResult = shadowOf(test).getNextStartedActivity();
        // The intent names the random category, not the stored paper that was drawn.
        assertEquals("road_signs_markings_random", toResult.getStringExtra("paper"));
        // Road signs need 23 of 30, where the rules paper above needed 22.
        assertEquals(23, toResult.getIntExtra("correctAnswersRequired", 0));
        TestResult result = open(TestResult.class, toResult);
        // The retry stays hidden for a random paper even though all 30 answers were blank.
        assertEquals(View.GONE, result.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
    }

    @Test
    public void passMarkIsInclusiveAndAPerfectScoreHasNoRetry() {
        // Exactly the required count passes, so the comparison includes the pass mark.
        assertTrue(text(result(22, 30, 22), R.id.textViewResult).endsWith("You passed!"));
        assertTrue(text(result(21, 30, 22), R.id.textViewResult).endsWith("You failed. Keep practising."));
        // Both calls pass an empty wrong list, so visibility follows the counts: 7 of 8 shows the
        // retry button, while 8 of 8 hides it. Passing alone does not hide it.
        assertEquals(View.VISIBLE, result(7, 8, 6).findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
        assertEquals(View.GONE, result(8, 8, 6).findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
    }

    @Test
    public void resultLeadsHomeOrToTheStoreAndIgnoresBack() {
        TestResult result = result(25, 30, 22);

        Intent home = tap(result, R.id.btnGoToHome);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Both flags and nothing else: home starts a cleared task, so back cannot return to the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        // The back press is swallowed; the screen does not finish.
        result.onBackPressed();
        assertFalse(result.isFinishing());

        String store = "market://details?id=com.test.k53learnerstestsouthafrica";
        // By default Robolectric does not check that an intent resolves, so the store link itself
        // is what gets started.
        assertEquals(Uri.parse(store), tap(result, R.id.btnReviewApp).getData());

        // with no store app the web page opens instead
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.test.k53learnerstestsouthafrica"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a handler, and it must be registered before the tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // From now on an intent with no handler fails to start. The store link then fails, and the
        // app falls back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), tap(result, R.id.btnReviewApp).getData());
    }

    @Test
    public void randomPapersAreDrawnFromTheirCategorysRange() {
        RandomPaperUtility utility = new RandomPaperUtility();
        Set<String> rules = new HashSet<>(), roadSigns = new HashSet<>(), vehicleControls = new HashSet<>();
        // With uniform draws, the chance that any one of 15 papers is missed in 1000 tries is
        // about 15 × (14/15)^1000, roughly 1e-29.
        for (int i = 0; i < 1000; i++) {
            rules.add(utility.getRulesPaper());
            roadSigns.add(utility.getRoadSignsPaper());
            vehicleControls.add(utility.getVehicleControlsPaper());
        }
        Set<String> expectedRules = new HashSet<>(), expectedRoadSigns = new HashSet<>(), expectedVehicleControls = new HashSet<>();
        for (int i = 1; i <= 15; i++) {
            expectedRules.add("rules_of_the_road_" + i);
            expectedRoadSigns.add("road_signs_markings_" + i);
            // Vehicle controls have only 10 papers, while the other two categories have 15.
            if (i <= 10) {
                expectedVehicleControls.add("vehicle_controls_" + i);
            }
        }
        // Set equality requires every name to be drawn and nothing outside the range.
        assertEquals(expectedRules, rules);
        assertEquals(expectedRoadSigns, roadSigns);
        assertEquals(expectedVehicleControls, vehicleControls);

        List<Integer> sequence = utility.getSequenceOfQuestionNumbers(8);
        // The matching set together with size 8 means each of 1 to 8 appears exactly once.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8)), new HashSet<>(sequence));
        assertEquals(8, sequence.size());
    }
}
