/*
 * Runs a scored test in which the questions of a paper are shown one at a time, going forward
 * only, and each answer is scored when Next is pressed. onCreate loads either the full paper in
 * the order Question picks or, for a retry, only the question numbers sent back by TestResult,
 * then shows the first one. onClick scores the current question and remembers the numbers answered
 * wrong. After the last question it hands the totals and those numbers to TestResult and finishes.
 * No feedback is shown during the test, and Previous is hidden.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.test.k53learnerstestsouthafrica.ads.AdManager;

import java.util.ArrayList;

/**
 *  This class is responsible for asking the questions of a paper one at a time and scoring them
 */
public class Test extends AppCompatActivity implements View.OnClickListener {

    private TextView textViewQuestionCounter, textViewQuestion, textViewFeedback;
    private RadioGroup radioGroupOptions;
    private RadioButton radioOption1, radioOption2, radioOption3;
    private Button btnPrevious, btnNext;

    /**
     * attemptType comes from the intent and is passed through to TestResult; only the value
     * "retry" changes how the questions are loaded.
     */
    private String paper = "", title = "", attemptType = "";
    /**
     * correctAnswers only counts up during the run; position is a zero-based index into questions
     * that only grows.
     */
    private int totalQuestions, correctAnswersRequired, correctAnswers, position;
    private ArrayList<Question> questions;
    /**
     * Holds the numbers within the paper of the questions answered wrong, in the order they were
     * asked; it goes to TestResult and comes back as an extra for a retry.
     */
    private ArrayList<Integer> incorrectQuestionNumbers = new ArrayList<>();

    //banner ad variables
    private FrameLayout adContainerView;
    private AdView adView;

    //onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        //add the back button to the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //read the intent extras sent by TestChoice or, for a retry, by TestResult
        paper = getIntent().getExtras().getString("paper");
        title = getIntent().getExtras().getString("title");
        attemptType = getIntent().getExtras().getString("attemptType");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        correctAnswersRequired = getIntent().getExtras().getInt("correctAnswersRequired");
        setTitle(title);

        textViewQuestionCounter = findViewById(R.id.textViewQuestionCounter);
        textViewQuestion = findViewById(R.id.textViewQuestion);
        textViewFeedback = findViewById(R.id.textViewFeedback);
        radioGroupOptions = findViewById(R.id.radioGroupOptions);
        radioOption1 = findViewById(R.id.radioOption1);
        radioOption2 = findViewById(R.id.radioOption2);
        radioOption3 = findViewById(R.id.radioOption3);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnNext = findViewById(R.id.btnNext);

        // a test goes forward only and says nothing until the result
        btnPrevious.setVisibility(View.GONE);
        // GONE removes both views from the layout, so the shared question layout shows no back
        // button and no verdict.
        textViewFeedback.setVisibility(View.GONE);
        // Only Next gets this listener, because the options are read from the radio group when
        // Next is pressed rather than on each tap.
        btnNext.setOnClickListener(this);

        // a retry asks just the questions answered wrong; the paper keeps its name for TestResult
        if (attemptType.equals("retry")) {
            // On a retry, the listed numbers go straight to load with the paper as passed, and are
            // asked in the order they were recorded.
            questions = Question.load(this, paper,
                    getIntent().getExtras().getIntegerArrayList("incorrectQuestionNumbers"));
        } else {
            questions = Question.load(this, Question.resolvePaper(paper),
                    Question.questionNumbers(paper, totalQuestions));
        }
        // This runs after the views are found, because showQuestion writes into them.
        showQuestion();

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    private void showQuestion() {
        Question question = questions.get(position);
        textViewQuestionCounter.setText(getResources().getString(R.string.question_counter, position + 1, questions.size()));
        textViewQuestion.setText(question.text);
        radioOption1.setText(question.options[0]);
        radioOption2.setText(question.options[1]);
        radioOption3.setText(question.options[2]);
        radioGroupOptions.clearCheck();
        // The Finish label is set only on the last question and never reset, because position only
        // grows and each attempt starts a new activity.
        if (position == questions.size() - 1) {
            btnNext.setText(R.string.finish);
        }
    }

    // scores the question shown, an unanswered one as wrong, then goes on or to the result
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // getCheckedRadioButtonId returns -1 when nothing is checked, so an unanswered
                // question gets chosenOption 0.
                int checkedId = radioGroupOptions.getCheckedRadioButtonId();
                int chosenOption = checkedId == R.id.radioOption1 ? 1
                        : checkedId == R.id.radioOption2 ? 2
                        : checkedId == R.id.radioOption3 ? 3 : 0;
                Question question = questions.get(position);
                // chosenOption is one-based like correctOption; for example, a stored 3 against a
                // tap on the second option adds question.number to the wrong list.
                if (chosenOption == question.correctOption) {
                    correctAnswers++;
                } else {
                    incorrectQuestionNumbers.add(question.number);
                }

                position++;
                // With 30 questions, scoring position 29 moves position to 30, so the result
                // screen opens instead of another question.
                if (position < questions.size()) {
                    showQuestion();
                } else {
                    Intent intent = new Intent();
                    // totalQuestions and correctAnswersRequired are passed on as received, on a
                    // retry too, along with the score and the wrong numbers.
                    intent.setClass(getApplicationContext(), TestResult.class)
                            .putExtra("paper", paper)
                            .putExtra("attemptType", attemptType)
                            .putExtra("totalQuestions", totalQuestions)
                            .putExtra("correctAnswersRequired", correctAnswersRequired)
                            .putExtra("correctAnswers", correctAnswers)
                            .putIntegerArrayListExtra("incorrectQuestionNumbers", incorrectQuestionNumbers);
                    startActivity(intent);
                    // Finishing takes the test off the back stack, so back from the result does
                    // not return to a completed test.
                    finish();
                }
                break;
        }
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is turned into a back press, which leaves the test without a result.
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
