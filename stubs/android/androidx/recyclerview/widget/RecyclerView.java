package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx RecyclerView, which is not served here: a view that names itself and its
 * context for error messages.
 */
public class RecyclerView extends View {

    public RecyclerView(Context context) {
        super(context);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
