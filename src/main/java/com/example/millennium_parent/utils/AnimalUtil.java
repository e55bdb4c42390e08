/*
 * One static call does the whole effect; nothing is kept except the view, icon and callback
 * captured by its listener.
 */
package com.example.millennium_parent.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * The tab icon's bounce: the new icon is set, the view springs up and back over the given time,
 * then the caller's finish work runs and the new icon is set again, over whatever that work reset.
 */
public class AnimalUtil {

    public interface OnAnimalFinished {
        void doSomething();
    }

    public static void QTanAnimal(final ImageView view, final int resId, long duration, final OnAnimalFinished finished) {
        view.setImageResource(resId);
        AnimatorSet set = new AnimatorSet();
        // Both axes run the same keyframes at once, 1 then 1.2 then 1, so the icon grows by a
        // fifth and is back at full size when the duration ends.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f));
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback is optional.
                if (finished != null) {
                    finished.doSomething();
                }
                view.setImageResource(resId);
            }
        });
        set.start();
    }
}
