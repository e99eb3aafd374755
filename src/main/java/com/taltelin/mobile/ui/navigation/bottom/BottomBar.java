/*
 * Supplies a vertical LinearLayout bar for the bottom of a CoordinatorLayout, plus behaviors that
 * arrange neighbouring views around it. The bar attaches its own behavior, which makes it dodge
 * bottom inset edges. FabBehavior and ScrollingViewBehavior declare a dependency on any BottomBar,
 * so the CoordinatorLayout lays them out after the bar and calls them again when it moves.
 * FabBehavior keeps the button one bottom margin above the bar and follows the bar's translation.
 * ScrollingViewBehavior trims the scrolling content's measured height by the visible bar's height,
 * and AppBarScrollingBehavior makes the app bar join every nested scroll.
 */
package com.taltelin.mobile.ui.navigation.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

public class BottomBar extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    public BottomBar(Context context) {
        super(context);
        // Each constructor sets vertical orientation after super has read the XML attributes, so
        // children always stack top to bottom whatever orientation the layout declares.
        setOrientation(VERTICAL);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    // Behavior attached to the BottomBar itself
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static class BottomBarBehavior extends CoordinatorLayout.Behavior<BottomBar> {
        // Package-private no-argument constructor used by getBehavior; the two-argument
        // constructor serves inflation from a layout_behavior attribute.
        BottomBarBehavior() {
            // noop for required framework invocation
        }

        // @Keep preserves this constructor under code shrinking, because CoordinatorLayout looks
        // it up by reflection when the behavior is named in XML.
        @Keep
        public BottomBarBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        // Runs when the behavior is set on the bar's layout params; with BOTTOM, CoordinatorLayout
        // shifts the bar up out of any sibling that declares a bottom insetEdge, such as a
        // Snackbar.
        @Override
        public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
            // dodge inset edges at the bottom
            params.dodgeInsetEdges = Gravity.BOTTOM;
        }
    }

    /**
     * CoordinatorLayout asks for this default behavior; each call builds a new BottomBarBehavior,
     * which holds no state.
     */
    @Override
    @NonNull
    public CoordinatorLayout.Behavior getBehavior() {
        return new BottomBarBehavior();
    }

    // AppBar behavior that accepts every nested scroll
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static class AppBarScrollingBehavior extends AppBarLayout.Behavior {

        public AppBarScrollingBehavior() {
            super();
        }

        public AppBarScrollingBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onStartNestedScroll(
                @NotNull CoordinatorLayout parent,
                @NotNull AppBarLayout child,
                @NotNull View directTargetChild,
                View target,
                int axes,
                int type
        ) {
            // super still runs so the app bar sets up its own scroll handling, but its answer is
            // dropped and the app bar joins the scroll regardless of axis or scroll range.
            super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
            return true;
        }
    }

    // FAB behavior that keeps the button above the BottomBar
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static class FabBehavior extends FloatingActionButton.Behavior {

        public FabBehavior() {
            super();
        }

        @Keep
        public FabBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(
                @NotNull CoordinatorLayout parent,
                @NotNull FloatingActionButton child,
                @NotNull View dependency
        ) {
            // Depending on any BottomBar makes CoordinatorLayout lay the FAB out after the bar and
            // call onDependentViewChanged whenever the bar moves.
            return dependency instanceof BottomBar || super.layoutDependsOn(parent, child, dependency);
        }

        @Override
        public boolean onLayoutChild(
                @NotNull CoordinatorLayout parent,
                @NotNull FloatingActionButton child,
                int layoutDirection
        ) {
            boolean handled = super.onLayoutChild(parent, child, layoutDirection);

            // update layout for dependent bottom-bar
            int dy = 0;
            BottomBar bottomBar = findBottomBarDependency(parent, child);
            if (bottomBar != null) {
                int margin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
                // Moves the FAB so its bottom sits one bottom margin above the bar's untranslated
                // top: FAB bottom 1800, bar top 1700 and margin 16 give dy -116 and a new bottom
                // of 1684.
                dy = -(child.getBottom() - bottomBar.getTop() + margin);
                ViewCompat.offsetTopAndBottom(child, dy);
            }

            // A non-zero offset counts as a position change even when super reported none.
            return handled || dy != 0;
        }

        @Override
        public boolean onDependentViewChanged(
                CoordinatorLayout parent,
                @NotNull FloatingActionButton child,
                View dependency
        ) {
            boolean handled = super.onDependentViewChanged(parent, child, dependency);

            // update placement dependent upon bottom-bar translation
            int dy = 0;
            if (dependency instanceof BottomBar) {
                int margin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
                // Measured from the FAB's current position against the bar's translated top: with
                // FAB bottom 1684, bar top 1700, margin 16 and the bar slid down 50, dy is 50 and
                // the new bottom is 1734.
                dy = -(child.getBottom() - dependency.getTop() + margin - Math.round(dependency.getTranslationY()));
                ViewCompat.offsetTopAndBottom(child, dy);
            }

            return handled || dy != 0;
        }

        @Nullable
        private BottomBar findBottomBarDependency(CoordinatorLayout parent, FloatingActionButton child) {
            // Returns the first BottomBar among the FAB's dependencies, or null, in which case
            // onLayoutChild keeps super's placement.
            for (View dependency : parent.getDependencies(child)) {
                if (dependency instanceof BottomBar) {
                    return (BottomBar) dependency;
                }
            }
            return null;
        }
    }

    // Scrolling view behavior that leaves room for a visible BottomBar
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public static class ScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

        public ScrollingViewBehavior() {
            super();
        }

        @Keep
        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            // Depending on BottomBar makes the content remeasure and relayout when the bar
            // changes.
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
            // compute extra height-used due to bottom-bar
            int dy = 0;
            // Only visible bars count, and the last visible one in dependency order sets dy; with
            // none, dy stays 0 and the spec keeps its size.
            for (View dependency : parent.getDependencies(child)) {
                if (dependency instanceof BottomBar && dependency.getVisibility() == View.VISIBLE) {
                    dy = dependency.getMeasuredHeight();
                }
            }

            // shrink the available height by the bottom-bar height
            int heightSize = View.MeasureSpec.getSize(parentHeightMeasureSpec) - dy;
            // Rebuilds the spec with the parent's mode: a 1920-pixel spec and a bar measured at
            // 168 give 1752.
            heightSize = MeasureSpec.makeMeasureSpec(
                    heightSize,
                    View.MeasureSpec.getMode(parentHeightMeasureSpec)
            );

            // heightUsed passes through unchanged, because the reduction is carried only by the
            // rebuilt spec.
            return super.onMeasureChild(
                    parent,
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    heightSize,
                    heightUsed
            );
        }
    }
}
