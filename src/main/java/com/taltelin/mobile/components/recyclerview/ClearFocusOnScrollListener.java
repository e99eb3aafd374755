package com.taltelin.mobile.components.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.OnScrollListener that clears focus on a view when the list is scrolled
 */
public class ClearFocusOnScrollListener extends FudgeFactorOnScrollListener {
    /**
     * @param view the {@link View} to clear focus on when this is scrolled
     */
    public ClearFocusOnScrollListener(final View view) {
        // Focus is cleared each time the base listener reports a scroll, which usually hides a
        // keyboard open for that view.
        super(new OnScrolledListener() {
            @Override
            public void onScroll(final RecyclerView recyclerView) {
                view.clearFocus();
            }
        });
    }
}
