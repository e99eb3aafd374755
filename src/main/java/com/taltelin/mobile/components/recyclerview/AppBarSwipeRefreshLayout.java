/*
 * Keeps the pull-to-refresh gesture enabled only while an attached app bar sits at vertical offset
 * 0. setAppBarLayout registers this layout as the bar's offset listener, onOffsetChanged toggles
 * the enabled state, and detaching from the window unregisters the listener and drops the bar.
 */
package com.taltelin.mobile.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

/**
 * {@link EmptyViewSwipeRefreshLayout} with support for an {@link AppBarLayout}; refreshing is only
 * enabled while the app bar is fully expanded.
 */
public class AppBarSwipeRefreshLayout extends EmptyViewSwipeRefreshLayout
        implements AppBarLayout.OnOffsetChangedListener {
    @Nullable
    private AppBarLayout appBarLayout;
    /**
     * Starts at -1 so that the first callback with offset 0 counts as a change and enables
     * refreshing.
     */
    private int oldOffset = -1;

    /**
     * Constructor for code-based instantiation
     */
    public AppBarSwipeRefreshLayout(final Context context) {
        super(context);
    }

    /**
     * Constructor for XML-based instantiation
     */
    public AppBarSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppBarLayout(@Nullable final AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            // Unregistering here stops the bar from holding this detached view as its listener.
            appBarLayout.removeOnOffsetChangedListener(this);
            appBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appbarLayout, final int verticalOffset) {
        if (verticalOffset == 0) {
            // Enables only on the transition into 0 (say -40 then 0), not on every repeated 0
            // callback.
            if (verticalOffset != oldOffset) {
                setEnabled(true);
            }
        } else {
            setEnabled(false);
        }
        oldOffset = verticalOffset;
    }
}
