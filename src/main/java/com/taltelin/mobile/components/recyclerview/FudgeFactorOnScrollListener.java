package com.taltelin.mobile.components.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.OnScrollListener that reports a scroll only once the list has moved further than a
 * small fudge factor, so the tiny moves of a tap or a layout pass are not taken for a scroll.
 */
public class FudgeFactorOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Distance in pixels the list must move before a scroll is reported.
     */
    public static final int FUDGE_FACTOR = 10;

    private final OnScrolledListener listener;
    private int distance;

    public FudgeFactorOnScrollListener(OnScrolledListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        distance += Math.abs(dx) + Math.abs(dy);
        if (distance > FUDGE_FACTOR) {
            distance = 0;
            listener.onScroll(recyclerView);
        }
    }

    /**
     * Called when the list has scrolled further than the fudge factor.
     */
    public interface OnScrolledListener {
        void onScroll(RecyclerView recyclerView);
    }
}
