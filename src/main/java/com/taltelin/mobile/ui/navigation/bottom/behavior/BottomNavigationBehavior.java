/*
 * Translates the bottom navigation vertically in proportion to how far an AppBarLayout has
 * scrolled, and supplies a scrolling-content behavior that shortens the content when a BottomBar
 * is visible. The navigation behavior depends on the app bar and records the app bar's resting top
 * in the first suitable callback. On each later change it recomputes an absolute translation from
 * the app bar's current Y. The nested ScrollingBottomBarViewBehavior depends on BottomBar. At
 * measure time it subtracts a fixed amount read from dimension resources, rather than the bar's
 * measured height.
 */
package com.taltelin.mobile.ui.navigation.bottom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.ui.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;
import com.taltelin.mobile.ui.navigation.bottom.TaltelinBottomNavigation;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains the {@link CoordinatorLayout.Behavior} for the {@link TaltelinBottomNavigation}.
 * It translates the navigation in step with the scroll of an {@link AppBarLayout}.
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<TaltelinBottomNavigation> {

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        // Makes CoordinatorLayout push the navigation up out of siblings that declare a bottom
        // inset edge.
        params.dodgeInsetEdges = Gravity.BOTTOM;
    }

    @Override
    public boolean layoutDependsOn(
            @NotNull CoordinatorLayout coordinatorLayout,
            @NotNull TaltelinBottomNavigation child,
            @NotNull View dependency
    ) {
        // Registering the app bar as a dependency makes CoordinatorLayout call
        // onDependentViewChanged as the app bar scrolls.
        return dependency instanceof AppBarLayout || super.layoutDependsOn(coordinatorLayout, child, dependency);
    }

    /**
     * Resting top of the app bar, kept across calls on this behavior instance; it stays 0 until a
     * callback sees a non-negative top, and once it holds a non-zero value it is never updated.
     */
    private Integer initialY = 0;

    @Override
    public boolean onDependentViewChanged(
            @NotNull CoordinatorLayout parent,
            @NotNull TaltelinBottomNavigation child,
            @NotNull View dependency
    ) {
        boolean result = super.onDependentViewChanged(parent, child, dependency);

        // compute translation change and update
        float oldTranslationY = 0;
        if (dependency instanceof AppBarLayout) {
            if (initialY == 0 && dependency.getTop() >= 0) {
               initialY = dependency.getTop();
            }

            // Translation is proportional to how far the app bar has scrolled: with a scroll range
            // of 200, app bar Y 100 below initialY and height 56, the navigation moves down 28. A
            // scroll range of 0 leaves the navigation untranslated.
            int scrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
            oldTranslationY = scrollRange == 0 ? 0 : child.getHeight() * (
                    (dependency.getY() - initialY) / -scrollRange
            );
            // The translation is set outright rather than added, so each call replaces the
            // previous value.
            child.setTranslationY(oldTranslationY);
        }

        // is position-change?
        return result || oldTranslationY != 0;
    }

    /**
     * This class contains the {@link CoordinatorLayout.Behavior} for a Scrolling View that has a
     * {@link BottomBar} overlapping a part of the Scrolling View.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public static class ScrollingBottomBarViewBehavior extends AppBarLayout.ScrollingViewBehavior {

        public ScrollingBottomBarViewBehavior() {
        }

        public ScrollingBottomBarViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(
                CoordinatorLayout parent,
                View child,
                View dependency
        ) {
            return dependency instanceof BottomBar || super.layoutDependsOn(parent, child, dependency);
        }

        @Override
        public boolean onMeasureChild(
                CoordinatorLayout parent,
                @NotNull View child,
                int parentWidthMeasureSpec,
                int widthUsed,
                int parentHeightMeasureSpec,
                int heightUsed
        ) {
            // Both dimensions are read from resources, in pixels, on every measure pass.
            float bottomBarPeekHeight = parent.getContext()
                    .getResources()
                    .getDimension(R.dimen.modality_bottom_sheet_peek_height);

            float bottomBarPadding = parent.getContext()
                    .getResources()
                    .getDimension(R.dimen.modality_bottom_sheet_peek_padding);

            // shrink the available height when a dependent bottom-bar is visible
            LinearLayout bottomBar = findBottomBarDependency(parent, child);
            int heightSize = parentHeightMeasureSpec;
            // Only the first BottomBar found is checked; when it is absent or not VISIBLE, the
            // parent's spec passes through unchanged.
            if (bottomBar != null && bottomBar.getVisibility() == View.VISIBLE) {
                // Removes peek height minus padding, rounded: a 1920 spec with peek 80.0 and
                // padding 16.0 leaves 1856, and the parent's mode is kept.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
                        - Math.round(bottomBarPeekHeight - bottomBarPadding);
                heightSize = View.MeasureSpec.makeMeasureSpec(
                        availableHeight,
                        View.MeasureSpec.getMode(parentHeightMeasureSpec)
                );
            }

            return super.onMeasureChild(
                    parent,
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    heightSize,
                    heightUsed
            );
        }

        @Nullable
        private BottomBar findBottomBarDependency(CoordinatorLayout parent, View child) {
            // Scans the dependencies CoordinatorLayout resolved through layoutDependsOn and
            // returns the first BottomBar, or null.
            for (View dependency : parent.getDependencies(child)) {
                if (dependency instanceof BottomBar) {
                    return (BottomBar) dependency;
                }
            }
            return null;
        }
    }
}
