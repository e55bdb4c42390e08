/*
 * start and stop share the running flag and one posted task; the task posts itself again only
 * while the flag is set.
 */
package com.example.millennium_parent.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself upwards a little every frame between start and stop; its adapter
 * repeats the entries (AutoPollAdapter), so the strip never runs out.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * About one frame at 60 per second; with 2 pixels per step, that is about 125 pixels a second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(0, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clears any pending task first, so repeated starts never run two loops.
        stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        // A run that is already under way sees running as false and does not post itself again.
        removeCallbacks(autoPollTask);
    }
}
