/*
 * Extends the app-bar-driven navigation behavior so that a Snackbar also moves the navigation. The
 * superclass runs first for every dependency. For a SnackbarLayout, this class then sets the
 * translation outright, so whichever dependency reported last decides where the navigation sits.
 */
package com.taltelin.mobile.ui.navigation.bottom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.taltelin.mobile.ui.navigation.bottom.TaltelinBottomNavigation;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains the {@link CoordinatorLayout.Behavior} for the {@link TaltelinBottomNavigation}.
 * This extension also translates the {@link TaltelinBottomNavigation} according to the position of a
 * {@link com.google.android.material.snackbar.Snackbar}.
 */
public class SnackBarAwareBottomNavigationBehavior extends BottomNavigationBehavior {

    public SnackBarAwareBottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(
            @NotNull CoordinatorLayout parent,
            @NotNull TaltelinBottomNavigation child,
            @NotNull View dependency
    ) {
        // Adding SnackbarLayout as a dependency makes CoordinatorLayout report the snackbar's
        // movement to onDependentViewChanged.
        return dependency instanceof Snackbar.SnackbarLayout
                || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(
            @NotNull CoordinatorLayout parent,
            @NotNull TaltelinBottomNavigation child,
            @NotNull View dependency
    ) {
        boolean result = super.onDependentViewChanged(parent, child, dependency);

        // compute translation change and update
        float oldTranslationY = 0;
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Snackbar height plus the navigation height scaled by how much of the snackbar shows
            // above the parent's bottom: snackbar height 100, parent 1920, snackbar Y 1820 and
            // navigation height 56 give 100 + 100 * 56 / 100 = 156; with the snackbar at Y 1920,
            // only 100 remains.
            oldTranslationY = dependency.getHeight()
                    + (parent.getHeight() - dependency.getY()) * child.getHeight() / dependency.getHeight();
            child.setTranslationY(oldTranslationY);
        }

        // is position-change?
        return result || oldTranslationY != 0;
    }
}
