/*
 * Click handler on the quiz result dialog that starts a new round: it regenerates the questions,
 * then resets the quiz, then dismisses resultDialog.
 */
package app.core;

import android.view.View;

import com.cynoria.QuizActivity;

public class QuizCloseClickListener implements View.OnClickListener {

    public final QuizActivity quizActivity;

    public QuizCloseClickListener(QuizActivity a) {
        quizActivity = a;
    }

    @Override
    public void onClick(View view) {
        quizActivity.generateQuestions();
        quizActivity.resetQuiz();
        quizActivity.resultDialog.dismiss();
    }
}
