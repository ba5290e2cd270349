package com.ncorti.slidetoact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Stand-in for the slide-to-act widget, whose served AAR needs androidx libraries that are not
 * served here. It shows its text; a tap is an ordinary click. Its knob sits at the left end, as
 * wide as the view is tall: a drag that starts on the knob and ends at the right end completes the
 * slide, and the listener hears of it once, until a() resets the view.
 */
public class SlideToActView extends TextView {

    /** Hears of a completed slide. */
    public interface a {
        void a(SlideToActView view);
    }

    public a listener;
    public boolean completed;
    public boolean sliding;
    public float startX;

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideCompleteListener(a listener) {
        this.listener = listener;
    }

    /** Resets the view, so that the next slide completes again. */
    public void a() {
        completed = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            sliding = false;
            startX = event.getX();
        } else if (action == MotionEvent.ACTION_MOVE && !sliding && startX <= getHeight()
                && event.getX() - startX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // A drag from the knob is a slide, not a click.
            sliding = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!sliding) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP) {
            sliding = false;
            if (!completed && event.getX() >= getWidth() - getHeight()) {
                completed = true;
                if (listener != null) {
                    listener.a(this);
                }
            }
        }
        return true;
    }
}
