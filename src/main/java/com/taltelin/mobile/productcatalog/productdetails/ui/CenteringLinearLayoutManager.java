/*
 * Lays out items in a line and centres them when they all fit. onLayoutChildren measures items
 * until their total width goes past the RecyclerView's width. If it never does, the left and right
 * padding getters return half of the free space and horizontal scrolling is blocked. Further
 * helpers turn a fling velocity, or the current scroll offset, into a target position using a
 * spline deceleration estimate based on screen density. A custom smooth scroller moves at a fixed
 * speed per pixel and snaps the target to the end.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenteringLinearLayoutManager extends LinearLayoutManager {

    /**
     * Both isCentered and totalWidth are written in onLayoutChildren and read by the padding
     * getters and scrollHorizontallyBy. Until the first layout, isCentered is false and the normal
     * padding applies.
     */
    private boolean isCentered = false;
    private int totalWidth;

    /**
     * These constants feed the spline fling estimate; every constructor calls
     * calculateDeceleration to set the deceleration.
     */
    private static float DECELERATION_RATE = 400000.0F;
    private static double FRICTION = 0.1;
    private static final float INFLEXION = 0.10f;
    /**
     * Set in each constructor from the display density, and read by the spline fling helpers.
     */
    private double deceleration;

    public CenteringLinearLayoutManager(Context context) {
        super(context);
        calculateDeceleration(context);
    }

    public CenteringLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        calculateDeceleration(context);
    }

    public CenteringLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        calculateDeceleration(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        final int width = getWidth();
        totalWidth = 0;
        // Stops at the first item that overflows, so totalWidth is exact only when every item
        // fits. For example, a width of 1000 and three 300 px items give 900, so the items are
        // centred.
        for (int i = 0; i < state.getItemCount(); i++) {
            View c = recycler.getViewForPosition(i);
            measureChildWithMargins(c, 0, 0);
            totalWidth += getDecoratedMeasuredWidth(c);
            if (totalWidth > width) {
                break;
            }
        }

        // Decided before the superclass layout so that layout already uses the centring padding.
        // An empty adapter gives a totalWidth of 0, which counts as centred.
        isCentered = totalWidth <= width;
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int getPaddingRight() {
        if (isCentered) {
            // Half of the unused width goes on each side, and integer division drops an odd pixel.
            // For example, (1000 - 900) / 2 = 50 on each side.
            return (getWidth() - totalWidth) / 2;
        }
        return super.getPaddingRight();
    }

    @Override
    public int getPaddingLeft() {
        if (isCentered) {
            return (getWidth() - totalWidth) / 2;
        }
        return super.getPaddingLeft();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (isCentered) {
            // Reporting zero consumed distance keeps content that fits completely from being
            // dragged sideways.
            return 0;
        }

        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * Estimates the target from the first attached child's edge, size and position. Horizontal
     * layouts use the x velocity and vertical layouts the y velocity.
     */
    public int getPositionForVelocity(int velocityX, int velocityY) {
        if (getChildCount() == 0) { return 0; }
        if (this.getOrientation() ==  LinearLayoutManager.HORIZONTAL) {
            return calcPosForVelocity(velocityX, getChildAt(0).getLeft(), getChildAt(0).getWidth(),
                    getPosition(getChildAt(0)));
        } else {
            return calcPosForVelocity(velocityY, getChildAt(0).getTop(), getChildAt(0).getHeight(),
                    getPosition(getChildAt(0)));
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return CenteringLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Change this to make the scrolling speed be faster/slower
                // ex: 25 is faster than 50
                return 70f / (float) displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                // Change to SNAP_TO_START if you want the given position to
                // be snapped to beginning of the RecyclerView
                return SNAP_TO_END;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Change to SNAP_TO_START if you want the given position to
                // be snapped to beginning of the RecyclerView
                return SNAP_TO_ANY;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Advances to the next item once the first child is scrolled more than a seventh of its width
     * out of view; the vertical case uses the height.
     */
    public int getFixScrollPos() {
        if (this.getChildCount() == 0) { return 0;}
        View childView = this.getChildAt(0);
        int currPos = getPosition(childView);
        if (this.getOrientation() == LinearLayoutManager.HORIZONTAL
                && Math.abs(childView.getLeft()) > childView.getMeasuredWidth() / 7) {
            return currPos + 1;
        } else if (this.getOrientation() == LinearLayoutManager.VERTICAL
                && Math.abs(childView.getTop()) > childView.getMeasuredHeight() / 7) {
            return currPos + 1;
        } else {
            return currPos;
        }
    }

    /**
     * Distance is scroll friction times deceleration times e raised to DECELERATION_RATE /
     * (DECELERATION_RATE - 1) multiplied by the log term from getSplineDeceleration.
     */
    private double getSplineFlingDistance(double velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return ViewConfiguration.getScrollFriction() * deceleration
                * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    private double getSplineDeceleration(double velocity) {
        // A velocity of zero makes this log of zero, which is negative infinity. The exponential
        // then gives a fling distance of 0.
        return Math.log(INFLEXION * Math.abs(velocity)
                / (ViewConfiguration.getScrollFriction() * deceleration));
    }

    private int calcPosForVelocity(int velocity, int scrollPos, int childSize, int currPos) {
        final double dist = getSplineFlingDistance(velocity);
        final double dim;
        // A non-positive velocity subtracts the distance from the current edge, and a positive one
        // adds it.
        if (velocity <= 0) {
            dim = scrollPos + (-dist);
        } else {
            dim = scrollPos + dist;
        }
        double position = dim;
        // For example, with currPos 3, scrollPos -50, childSize 500 and a distance of 1200, a
        // positive velocity gives 3 + 1150 / 500 + 1 = 6.3. A negative one gives max(3 - 1250 /
        // 500, 0) = 0.5.
        if (velocity < 0) { // snap left
            position = Math.max(currPos + position / childSize, 0.0);
        } else {
            position = currPos + position / childSize + 1.0;
        }
        // The cast truncates toward zero, so 6.3 becomes item 6 and 0.5 becomes item 0.
        return (int) position;
    }

    private void calculateDeceleration(Context context){
        // density times 160 gives pixels per inch. Multiplying gravity by inches per metre, then
        // by ppi and FRICTION, gives about 9.80665 * 39.37 * 420 * 0.1 ≈ 16216 at density 2.625.
        final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = SensorManager.GRAVITY_EARTH // g (m/s^2)
                * 39.3700787 // inches per meter
                * ppi
                * FRICTION;
    }
}
