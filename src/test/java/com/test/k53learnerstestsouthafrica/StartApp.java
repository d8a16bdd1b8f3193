/*
 * Builds the start screen until visible, prints its title, then walks its content view depth first
 * and prints the text of every visible text view in brackets.
 */
package com.test.k53learnerstestsouthafrica;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the start screen shows:
 * mvn -B test -Dtest=StartApp (not part of the test suite, whose classes end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        System.out.println("== " + main.getTitle() + " ==");
        print(main.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print too. This check must come before the
        // ViewGroup one.
        if (view instanceof TextView) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
