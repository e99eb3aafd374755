package com.taltelin.mobile.components.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.ui.R;
import com.taltelin.mobile.ui.util.GUIUtil;

/**
 * A Item Decoration for RecyclerViews that adds a divider
 * line beneath each view - with horizontal padding adjustable via resource.
 */

public class PaddedDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int startPadding;
    private final int endPadding;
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
     * @param context the context
     */
    public PaddedDividerItemDecoration(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new padded divider item decoration.
     *
     * @param context       the context
     * @param decorAdapter  the decor adapter
     */
    public PaddedDividerItemDecoration(Context context, DecorationAdapter decorAdapter) {
        // This constructor and the ones below repeat the same setup with different padding;
        // endPadding 0 means the divider reaches the right edge.
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        dividerHeight = GUIUtil.dpToPx(context, 1);
        // Dimension values are floats in pixels and are rounded to whole pixels for the divider
        // bounds.
        startPadding = Math.round(context.getResources().getDimension(R.dimen.al_green_divider_padding));
        endPadding = 0;
        mAdapter = decorAdapter;
    }

    /**
     * Instantiates a new padded divider item decoration.
     *
     * @param context           the context
     * @param decorAdapter      the decor adapter
     * @param startPaddingId    the start padding id
     */
    public PaddedDividerItemDecoration(Context context, DecorationAdapter decorAdapter, @DimenRes int startPaddingId) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        dividerHeight = GUIUtil.dpToPx(context, 1);
        startPadding = Math.round(context.getResources().getDimension(startPaddingId));
        endPadding = 0;
        mAdapter = decorAdapter;
    }

    /**
     * Instantiates a new padded divider item decoration.
     *
     * @param context         the context
     * @param decorAdapter    the decor adapter
     * @param startPaddingId  the start padding id
     * @param endPaddingId    the end padding id
     */
    public PaddedDividerItemDecoration(Context context, DecorationAdapter decorAdapter, @DimenRes int startPaddingId,
                                       @DimenRes int endPaddingId) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        dividerHeight = GUIUtil.dpToPx(context, 1);
        startPadding = Math.round(context.getResources().getDimension(startPaddingId));
        endPadding = Math.round(context.getResources().getDimension(endPaddingId));
        mAdapter = decorAdapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every item gets 1 dp of space below it, even when the adapter hides its divider, so gaps
        // between rows stay the same.
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // The last attached child is skipped, so no divider is drawn under the bottom visible row.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (shouldShowHeader(child, parent)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                // The drawn height comes from the drawable, not dividerHeight, so the line can
                // overflow or underfill the 1 dp gap.
                int bottom = top + mDivider.getIntrinsicHeight();

                int right = endPadding == 0 ? c.getWidth() : c.getWidth() - endPadding;
                mDivider.setBounds(startPadding, top, right, bottom);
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
        // With no adapter, every row gets a divider. The position may be NO_POSITION for a child
        // being removed.
        return mAdapter == null || mAdapter.shouldShowDecoration(parent.getChildViewHolder(child).getItemViewType(),
                parent.getChildAdapterPosition(child));
    }
}
