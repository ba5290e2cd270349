/*
 * Click handler that resets the quiz and dismisses its result dialog without generating new
 * questions, unlike QuizCloseClickListener.
 */
package app.core;

import android.view.View;

import com.cynoria.QuizActivity;

public class QuizDismissClickListener implements View.OnClickListener {

    public final QuizActivity quizActivity;

    public QuizDismissClickListener(QuizActivity a) {
        quizActivity = a;
    }

    @Override
    public void onClick(View view) {
        quizActivity.resetQuiz();
        quizActivity.resultDialog.dismiss();
    }
}
