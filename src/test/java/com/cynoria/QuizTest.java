/*
 * Plays QuizActivity rounds. A round holds five distinct facts from FactBank, each answered by
 * pressing btnTrue or btnFalse, and the result dialog appears after the fifth answer. An
 * all-correct round scores 50, and its dialog button moves to the next level with a new list. A
 * round with one miss scores 40, and its button replays the same list at the same level. Either
 * way the score and the counter return to zero.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.core.AdsActivity;
import app.facts.Fact;
import app.facts.FactBank;
import com.robuxmast.freerobuxcount.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    public QuizActivity quiz;

    @Before
    public void startQuiz() {
        AdsActivity.configLoaded = true;
        quiz = Robolectric.setupActivity(QuizActivity.class);
    }

    public String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Answers the round by each fact's own flag, except that the answer at index wrong is flipped. */
    public void answerRound(int wrong) {
        for (int n = 0; n < 5; n++) {
            boolean flag = quiz.currentQuestions.get(n).getFlag();
            // Presses btnTrue when the flag is true, unless n equals wrong, which flips the
            // choice; -1 flips none. Example: a true flag at index 2 with wrong = 2 presses
            // btnFalse.
            quiz.findViewById(flag != (n == wrong) ? R.id.btnTrue : R.id.btnFalse).performClick();
        }
    }

    @Test
    public void allRightRoundScoresFiftyAndItsDialogGivesANewRound() {
        List<Fact> round = quiz.currentQuestions;
        HashSet<String> texts = new HashSet<>();
        for (Fact fact : round) {
            texts.add(fact.getText());
        }
        // Five distinct texts means no fact repeats within a round.
        assertEquals(5, texts.size());
        ArrayList<String> bank = new ArrayList<>();
        for (Fact fact : new FactBank().facts) {
            bank.add(fact.getText());
        }
        assertTrue(bank.containsAll(texts));
        assertEquals(round.get(0).getText(), text(R.id.tvQuestion));
        assertEquals("0/5", text(R.id.tvQuestionNumber));
        assertEquals("Score: 0", text(R.id.tvScore));
        assertEquals("Level : 1", text(R.id.tvLevel));

        answerRound(-1);
        // Ten points per right answer: 5 × 10 gives 50, and one miss gives 40.
        assertEquals("Score: 50", text(R.id.tvScore));
        assertEquals("5/5", text(R.id.tvQuestionNumber));
        assertTrue(quiz.resultDialog.isShowing());

        quiz.resultDialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(quiz.resultDialog.isShowing());
        // A different list object replaces the round after an all-correct score.
        assertNotSame(round, quiz.currentQuestions);
        assertEquals("Level : 2", text(R.id.tvLevel));
        assertEquals("Score: 0", text(R.id.tvScore));
        assertEquals("0/5", text(R.id.tvQuestionNumber));
    }

    @Test
    public void roundWithAWrongAnswerScoresTenLessAndItsDialogRetriesTheSameFacts() {
        List<Fact> round = quiz.currentQuestions;
        answerRound(2);
        assertEquals("Score: 40", text(R.id.tvScore));
        assertTrue(quiz.resultDialog.isShowing());

        quiz.resultDialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(quiz.resultDialog.isShowing());
        // The same list object is kept, so the retry asks the identical facts, starting again from
        // the first.
        assertSame(round, quiz.currentQuestions);
        assertEquals("Level : 1", text(R.id.tvLevel));
        assertEquals("Score: 0", text(R.id.tvScore));
        assertEquals(round.get(0).getText(), text(R.id.tvQuestion));
    }
}
