package com.test.k53learnerstestsouthafrica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Builds paper keys in the "<category>_<n>" format used by the learning set buttons, and produces
 * random question orders.
 */
public class RandomPaperUtility {


    //Rules paper name formatting utility
    public String getRulesPaper(){

        Random r = new Random();
        int Low = 1;
        int High = 15;
        // nextInt(15) returns 0 to 14, and adding Low shifts that to 1 to 15 inclusive.
        int randomPaperNumber = r.nextInt(High - Low + 1) + Low;

        return "rules_of_the_road_" + randomPaperNumber;
    }

    //Road Signs & Markings paper name formatting utility
    public String getRoadSignsPaper(){

        Random r = new Random();
        int Low = 1;
        int High = 15;
        int randomPaperNumber = r.nextInt(High - Low + 1) + Low;

        return "road_signs_markings_" + randomPaperNumber;
    }

    //Vehicle Controls paper name formatting utility
    public String getVehicleControlsPaper(){

        Random r = new Random();
        int Low = 1;
        int High = 10;
        // Vehicle controls stop at 10: nextInt(10) + 1 gives 1 to 10.
        int randomPaperNumber = r.nextInt(High - Low + 1) + Low;

        return "vehicle_controls_" + randomPaperNumber;
    }

    //Function to generate random sequence of questions for each random test
    public ArrayList<Integer> getSequenceOfQuestionNumbers(int totalQuestions){

        // Each number from 1 to totalQuestions appears exactly once, in random order; for example,
        // 8 gives a shuffle of 1 to 8. Zero or a negative count gives an empty list.
        ArrayList<Integer> listOfValues = new ArrayList<Integer>();
        for (int i = 0; i < totalQuestions; ++i) {
            listOfValues.add(i + 1);
        }
        Collections.shuffle(listOfValues);

        return listOfValues;

    }

}
