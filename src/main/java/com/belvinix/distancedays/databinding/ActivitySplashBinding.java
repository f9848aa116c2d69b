/*
 * Inflates the splash layout and keeps its root ConstraintLayout, which the splash screen sets as
 * its content view.
 */
package com.belvinix.distancedays.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvinix.distancedays.R;

/**
 * View binding of layout activity_splash, written as the generator would write it.
 */
public final class ActivitySplashBinding {

    private final ConstraintLayout rootView;

    private ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, and the cast requires the layout's root to be
        // a ConstraintLayout.
        return new ActivitySplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
