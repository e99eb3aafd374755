/*
 * Hides the soft keyboard, using the RecyclerView being scrolled, whenever the inherited scroll
 * listener calls its OnScrolledListener callback.
 */
package com.taltelin.mobile.components.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.ui.util.GUIUtil;

/**
 * Simple recyclerview scroll listener implementation to hide keyboard when scrolling.
 */
public  class MinimizingKeyboardOnScrollListener extends FudgeFactorOnScrollListener {

    public MinimizingKeyboardOnScrollListener() {
        super(new OnScrolledListener() {
            @Override
            public void onScroll(RecyclerView recyclerView) {
                GUIUtil.hideSoftKeyboard(recyclerView);
            }
        });
    }
}
