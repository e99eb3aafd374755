package com.taltelin.mobile.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A {@link SwipeRefreshLayout} that supports showing an empty view.
 * <p></p>
 * Users <em>must</em> add a {@link RecyclerView} and another {@link View} (respectively as children)
 * within a {@link View} {@link ViewGroup} that is a child of this layout.
 */
public class EmptyViewSwipeRefreshLayout extends SwipeRefreshLayout {
    private RecyclerView recyclerView;
    private View emptyView;

    /**
     * Constructor for code-based instantiation
     */
    public EmptyViewSwipeRefreshLayout(final Context context) {
        super(context);
    }

    /**
     * Constructor for XML-based instantiation
     */
    public EmptyViewSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        findChildren();

        // The list is checked first; if both children are visible, only the list decides whether a
        // pull refreshes.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            // A negative direction asks whether content can still scroll toward the top; if it
            // can, a pull scrolls instead of refreshing.
            return ViewCompat.canScrollVertically(recyclerView, -1);
        }

        if (emptyView.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(emptyView, -1);
        }

        // Reached when neither child is visible, even though the message speaks of more than one
        // being visible.
        throw new IllegalStateException("Only one child of " + EmptyViewSwipeRefreshLayout.class.getSimpleName()
                + " can be visible at a time.");
    }

    /**
     * Called on every canChildScrollUp, so changes to the view tree are picked up, at the cost of
     * a walk each time.
     */
    private void findChildren() {
        ViewGroup wrapper = null;
        // Keeps the last ViewGroup child, so with several, the one added last is used.
        for (int i = 0; i < getChildCount(); i++) {
            try {
                wrapper = (ViewGroup) getChildAt(i);
            } catch (ClassCastException e) {
                // Not a ViewGroup; skip it
            }
        }

        // The chosen group must hold exactly two views, one list and one empty view.
        if (wrapper == null || wrapper.getChildCount() != 2) {
            throw new IllegalStateException(EmptyViewSwipeRefreshLayout.class.getSimpleName()
                    + " must contain a ViewGroup with only two child Views");
        }

        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View child = wrapper.getChildAt(i);
            // If both children are lists, the second one becomes the list and no empty view is
            // found, which fails the check below.
            if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
            } else {
                emptyView = child;
            }
        }

        // Fields keep values from earlier calls, so this only catches a missing view before one
        // was ever found.
        if (recyclerView == null || emptyView == null) {
            throw new IllegalStateException(EmptyViewSwipeRefreshLayout.class.getName()
                    + " requires a single RecyclerView child and one other View child to be the empty view.");
        }
    }
}
