/*
 * Gives the tests a few steps they share: open an activity fully set up, tap a view, and read the
 * intent it started from the activity's shadow. follow chains tap and open after checking the
 * target class. Each tap consumes one started intent, so taps and reads must alternate.
 * shownQuestion parses the question text into paper and number, and rightOption uses that pair to
 * look the answer up in the same database the app reads.
 */
package com.test.k53learnerstestsouthafrica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.test.k53learnerstestsouthafrica.database.ExternalDatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: start a screen the way the app does, tap a view and read what it shows. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and visible, so views are laid out and clicks work.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and returns the intent of the screen it started. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Pops the oldest started intent not yet read, or gives null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view and opens the screen it started, as Android would. */
    static <T extends Activity> T follow(Activity activity, int id, Class<T> screen) {
        Intent intent = tap(activity, id);
        // Compares only the class name. An intent with no component throws NullPointerException
        // here rather than the AssertionError.
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return open(screen, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The paper and number of the question shown ("Placeholder question 5 of rules_of_the_road_14"). */
    static String[] shownQuestion(Activity activity) {
        // For example, "Placeholder question 5 of rules_of_the_road_14" splits to words[2] = "5"
        // and words[4] = the paper. The pair is returned as {paper, number}, the order of the
        // query parameters below.
        String[] words = text(activity, R.id.textViewQuestion).split(" ");
        return new String[]{words[4], words[2]};
    }

    /** The view id of the right option of the question shown, read from the app's database. */
    static int rightOption(Activity activity) {
        String[] question = shownQuestion(activity);
        // Uses the app's own helper, so the answer comes from the database the screens read.
        ExternalDatabaseHelper helper = new ExternalDatabaseHelper(RuntimeEnvironment.getApplication());
        try {
            helper.createDataBase();
            Cursor cursor = helper.openDataBase().rawQuery(
                    "select correct_option from questions where paper = ? and question_number = ?", question);
            // With no matching row, getInt throws. The catch below turns that into an
            // AssertionError.
            cursor.moveToFirst();
            int option = cursor.getInt(0);
            cursor.close();
            // correct_option is 1-based: 1 maps to radioOption1 and 3 to radioOption3. Any other
            // value throws out of bounds, which also becomes an AssertionError.
            return new int[]{R.id.radioOption1, R.id.radioOption2, R.id.radioOption3}[option - 1];
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            // Closes the helper whether the lookup succeeded or failed.
            helper.close();
        }
    }

    /** Any option of the question shown but the right one. */
    static int wrongOption(Activity activity) {
        // Only the first two options are ever used: option 2 when option 1 is right, option 1
        // otherwise.
        return rightOption(activity) == R.id.radioOption1 ? R.id.radioOption2 : R.id.radioOption1;
    }
}
