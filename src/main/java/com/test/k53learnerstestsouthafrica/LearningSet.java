/*
 * Shows the questions of one paper as a practice set, where every tap on an option is answered at
 * once with right or wrong and the correct text. onCreate reads the paper, title and question
 * count from the intent. It then loads the questions through Question, which turns a random paper
 * into a real one and picks the order, and shows the one at position. showQuestion redraws the
 * screen for position. The Previous and Next clicks move position by one and redraw, while option
 * clicks call showAnswer for the same position. Nothing is scored or kept between questions.
 */
package com.test.k53learnerstestsouthafrica;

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
 *  This class is responsible for showing the questions of a learning set, each answer checked at once
 */
public class LearningSet extends AppCompatActivity implements View.OnClickListener {

    private TextView textViewQuestionCounter, textViewQuestion, textViewFeedback;
    private RadioGroup radioGroupOptions;
    private RadioButton radioOption1, radioOption2, radioOption3;
    private Button btnPrevious, btnNext;

    /**
     * paper may end in "_random"; it is resolved only when the questions are loaded, so this field
     * keeps the name as it was sent.
     */
    private String paper = "", title = "";
    /**
     * position is a zero-based index into questions and starts at 0; because Previous and Next are
     * disabled at the ends, it stays within 0 to size - 1.
     */
    private int totalQuestions, position;
    private ArrayList<Question> questions;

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

        //read the intent extras sent by LearningSetChoice
        paper = getIntent().getExtras().getString("paper");
        title = getIntent().getExtras().getString("title");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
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

        //set the click listeners for the options and the navigation
        radioOption1.setOnClickListener(this);
        radioOption2.setOnClickListener(this);
        radioOption3.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // This runs after the views are found because showQuestion writes into them; the questions
        // are read once here and kept for the whole life of the screen.
        questions = Question.load(this, Question.resolvePaper(paper), Question.questionNumbers(paper, totalQuestions));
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
        // The counter is one-based: position 0 in a 30-question list shows as question 1 of 30.
        textViewQuestionCounter.setText(getResources().getString(R.string.question_counter, position + 1, questions.size()));
        textViewQuestion.setText(question.text);
        radioOption1.setText(question.options[0]);
        radioOption2.setText(question.options[1]);
        radioOption3.setText(question.options[2]);
        // The check and the verdict are cleared so that the previous question's selection and
        // feedback don't carry over to this one.
        radioGroupOptions.clearCheck();
        textViewFeedback.setText("");
        // Each button is enabled only while a move stays in range: at position 29 of 30, the test
        // 29 < 29 fails, so Next is off.
        btnPrevious.setEnabled(position > 0);
        btnNext.setEnabled(position < questions.size() - 1);
    }

    // says whether the tapped option is right, and which one is
    private void showAnswer(int chosenOption) {
        Question question = questions.get(position);
        // correctOption is one-based, like the numbers onClick passes in, so a stored 2 picks
        // options[1].
        String correctAnswer = question.options[question.correctOption - 1];
        // The right option's text goes into both messages, so the feedback always names the
        // correct answer whichever option was tapped.
        textViewFeedback.setText(getResources().getString(
                chosenOption == question.correctOption ? R.string.answer_correct : R.string.answer_wrong, correctAnswer));
    }

    @Override
    public void onClick(View v) {
        // Option taps only show feedback and never move; each tap replaces the previous verdict,
        // so the user can try every option.
        switch (v.getId()) {
            case R.id.radioOption1:
                showAnswer(1);
                break;
            case R.id.radioOption2:
                showAnswer(2);
                break;
            case R.id.radioOption3:
                showAnswer(3);
                break;
            case R.id.btnPrevious:
                position--;
                showQuestion();
                break;
            case R.id.btnNext:
                position++;
                showQuestion();
                break;
        }
    }

    // method is triggered when back arrow is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The up arrow is turned into a back press, which finishes the screen; the superclass is
        // still called for any other item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items shows an empty menu; the up arrow is the action bar's home
        // item and is handled in onOptionsItemSelected.
        return true;
    }
}
