/*
 * Holds one question, its three options and its one-based correct option, together with the static
 * helpers the question screens use to build a list of them. Callers first turn the paper name into
 * a real paper with resolvePaper and get the numbers to ask from questionNumbers. They then pass
 * both to load, which reads one row per number from the shipped database.
 */
package com.test.k53learnerstestsouthafrica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.test.k53learnerstestsouthafrica.database.ExternalDatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a paper, as the questions table holds it. Test and LearningSet show them.
 */
public class Question {

    /**
     * Question rows are looked up in this table by paper and question_number.
     */
    private static String TABLE_NAME = "questions";

    /**
     * number is the question's number within its paper, not its place in the list; Test records it
     * for a retry.
     */
    public int number;
    public String text;
    public String[] options;
    public int correctOption;

    // a "<category>_random" paper stands for one of its category's papers, drawn by RandomPaperUtility
    public static String resolvePaper(String paper) {
        RandomPaperUtility randomPaperUtility = new RandomPaperUtility();
        // Only names ending in "_random" are resolved, and the prefix picks the category:
        // "rules_of_the_road_random" gives getRulesPaper, and any other random name falls through
        // to the vehicle controls paper.
        if (!paper.endsWith("_random")) {
            return paper;
        } else if (paper.startsWith("rules_of_the_road")) {
            return randomPaperUtility.getRulesPaper();
        } else if (paper.startsWith("road_signs_markings")) {
            return randomPaperUtility.getRoadSignsPaper();
        }
        return randomPaperUtility.getVehicleControlsPaper();
    }

    // a random paper is asked in a shuffled order, any other one from 1 to totalQuestions
    public static ArrayList<Integer> questionNumbers(String paper, int totalQuestions) {
        if (paper.endsWith("_random")) {
            return new RandomPaperUtility().getSequenceOfQuestionNumbers(totalQuestions);
        }
        ArrayList<Integer> questionNumbers = new ArrayList<>();
        // For example, totalQuestions 3 gives [1, 2, 3]; a value of 0 or less gives an empty list.
        for (int i = 1; i <= totalQuestions; i++) {
            questionNumbers.add(i);
        }
        return questionNumbers;
    }

    // reads the given questions of a paper, in the order given
    public static ArrayList<Question> load(Context context, String paper, List<Integer> questionNumbers) {
        ArrayList<Question> questions = new ArrayList<>();
        ExternalDatabaseHelper externalDatabaseHelper = new ExternalDatabaseHelper(context);
        Cursor cursor = null;
        try {
            externalDatabaseHelper.createDataBase();
            SQLiteDatabase databaseOperations = externalDatabaseHelper.openDataBase();
            // One query per number keeps the list in the order given, so a shuffled list such as
            // [4, 1, 3] is asked in that order.
            for (int questionNumber : questionNumbers) {
                cursor = databaseOperations.rawQuery(
                        "select question, option_1, option_2, option_3, correct_option from " + TABLE_NAME +
                                " where paper = ? and question_number = ?",
                        new String[]{paper, String.valueOf(questionNumber)});
                // Only the first row that matches the paper and number is read.
                cursor.moveToFirst();
                Question question = new Question();
                question.number = questionNumber;
                question.text = cursor.getString(0);
                question.options = new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3)};
                question.correctOption = cursor.getInt(4);
                questions.add(question);
                cursor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            // Closing the helper in finally closes the read-only database on every path, including
            // the failing one.
            externalDatabaseHelper.close();
        }
        return questions;
    }
}
