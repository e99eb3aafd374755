package com.taltelin.mobile.components.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.util.GUIUtil;

/**
 * A Item Decoration for RecyclerViews that draws a divider
 * over the bottom of each item, with start padding taken from a
 * dimension resource.
 */

public class PaddedShadowDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int startPadding;
    private final int dividerHeight;

    private DecorationAdapter mAdapter;

    /**
     * Decoration adapter interface.
     */
    public interface DecorationAdapter {
        /**
         * Should show decoration.
         *
         * @param viewType the view type
         * @param position the position
         * @return true, if successful
         */
        boolean shouldShowDecoration(int viewType, int position);
    }

    /**
     * Instantiates a new padded divider item decoration.
     *
     * @param context       the context
     * @param decorAdapter  the decor adapter
     */
    public PaddedShadowDividerItemDecoration(Context context, DecorationAdapter decorAdapter) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        // A height of 0 dp reserves no space, so the divider is drawn over the bottom of the item
        // instead of in a gap.
        dividerHeight = GUIUtil.dpToPx(context, 0);
        startPadding = Math.round(context.getResources().getDimension(R.dimen.al_green_divider_padding));
        mAdapter = decorAdapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
         // As in the padded divider, the last attached child gets no divider.
         for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            if (shouldShowHeader(child, parent)) {
                // This divider has no end padding and always reaches the full canvas width.
                mDivider.setBounds(startPadding, top, c.getWidth(), bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Determine if this item we're drawing below should show divider.
     *
     * @param child       the child
     * @param parent      the parent
     * @return true, if successful
     */
    private boolean shouldShowHeader(View child, RecyclerView parent) {
        return mAdapter == null || mAdapter.shouldShowDecoration(parent.getChildViewHolder(child).getItemViewType(),
                parent.getChildAdapterPosition(child));
    }
}
