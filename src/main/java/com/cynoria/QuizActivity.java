/*
 * Runs a true/false quiz. Each round draws questionsPerRound distinct facts from FactBank, shows
 * them one at a time, and adds 10 points per correct answer. After the last answer, updateUi opens
 * one of two non-cancelable dialogs, the positive one only for a perfect score, and their buttons
 * hand control to listener classes. generateQuestions raises level and replaces the round, while
 * resetQuiz zeroes questionIndex and score and redraws.
 */
package com.cynoria;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.robuxmast.freerobuxcount.R;

import app.facts.Fact;
import app.facts.FactBank;
import app.core.AdsActivity;
import app.core.QuizCloseClickListener;
import app.core.QuizDismissClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class QuizActivity extends AdsActivity implements View.OnClickListener {

    public int level = 0;
    public ArrayList<Fact> allQuestions =new   ArrayList<>();

    public TextView scoreText;
    public Button trueButton, falseButton;
    public  Boolean answer=false;
    public  FactBank questionBank=new FactBank() ;
    public  int questionIndex=0;
    public TextView questionText;
    public TextView questionNumberText;
    public  ArrayList<Fact> currentQuestions=new ArrayList<>();
    public int score=0;
    public TextView levelText;
    public int questionsPerRound=5;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog resultDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        questionText = findViewById(R.id.tvQuestion);
        questionNumberText = findViewById(R.id.tvQuestionNumber);
        scoreText = findViewById(R.id.tvScore);
        levelText=findViewById(R.id.tvLevel);
        falseButton = findViewById(R.id.btnFalse);
        trueButton = findViewById(R.id.btnTrue);


        trueButton.setOnClickListener(this);
        falseButton.setOnClickListener(this);

        allQuestions=questionBank.facts;
        generateQuestions();
        updateUi();
    }

    /**
     * Every call raises level by one before drawing, so the first round shows level 1.
     */
    public void generateQuestions()
    {
        level+=1;
        questionText.setText("");
        Random rand = new Random();
        ArrayList<Fact> questions=new ArrayList<>();
        int quesno = rand.nextInt(allQuestions.size());
        HashSet<Integer> used = new HashSet<>();
        used.add(quesno);
        // The loop ends only while an unused index remains. The first drawn index is marked used
        // and never asked, so the bank must hold more than questionsPerRound facts, six for five
        // questions.
        for (int i=0;i<questionsPerRound;i++) {
            while(used.contains(quesno)){
                quesno = rand.nextInt(allQuestions.size());
            }
            used.add(quesno);
             // Copies text and flag into a new Fact, so the round does not share the bank's
             // entries.
             questions.add(new Fact(allQuestions.get(quesno).getText(),allQuestions.get(quesno).getFlag()));
        }

        currentQuestions=questions;


    }
    /**
     * Keeps the current questions and level; only the position and score restart.
     */
    public void resetQuiz(){
        questionIndex=0;
         score=0;
        updateUi();

    }
    public final void updateUi() {
       // Shows answered questions, e.g. 2/5 while the third one is on screen.
       questionNumberText.setText(questionIndex+"/"+questionsPerRound);
        scoreText.setText(new StringBuilder("Score: ").append(score).toString());
        levelText.setText(new StringBuilder("Level : ").append(level).toString());

        if(questionIndex<questionsPerRound) {
            questionText.setText(currentQuestions.get(questionIndex).getText());
        }else{

            // A perfect round is 10 * questionsPerRound, which is 50 with five questions; anything
            // lower gets the negative dialog.
            if(score==(10 * questionsPerRound))
            {
                  dialogBuilder=new AlertDialog.Builder(this);
                  View layoutView = getLayoutInflater().inflate(R.layout.dialog_postive_layout, null);
                  Button dialogButton = layoutView.findViewById(R.id.btnDialog);
                  dialogBuilder.setCancelable(false);
                  dialogBuilder.setView(layoutView);
                  resultDialog = dialogBuilder.create();
                  resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  resultDialog.show();
                  dialogButton.setOnClickListener(new QuizCloseClickListener(this));

            }
            else{
                  dialogBuilder=new AlertDialog.Builder(this);
                  View layoutView = getLayoutInflater().inflate(R.layout.dialog_negative_layout, null);
                  Button dialogButton = layoutView.findViewById(R.id.btnDialog);
                  dialogBuilder.setCancelable(false);
                  dialogBuilder.setView(layoutView);
                  resultDialog = dialogBuilder.create();
                  resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  resultDialog.show();
                  dialogButton.setOnClickListener(new QuizDismissClickListener(this));

            }


        }
    }
    public final void submitAnswer(Boolean  userAnswer){

        if(userAnswer)
            answer=true;
        else if(!userAnswer)
            answer=false;

        // The fact's flag is the right answer. A match adds 10, and the index advances either way,
        // so answering past the last question triggers the result dialog.
        if(currentQuestions.get(questionIndex).getFlag()==answer)
            score+=10;

        questionIndex+=1;
        updateUi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnTrue:
                submitAnswer(true);
                break;
            case R.id.btnFalse:
                submitAnswer(false);
                break;

        }
    }


}
