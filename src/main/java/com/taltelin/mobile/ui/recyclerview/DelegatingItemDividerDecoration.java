package com.taltelin.mobile.ui.recyclerview;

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
 * Item decoration that delegates to a {@link DividerDecider}
 *
 * Supports unique padding for the left side of a divider
 *
 * Supporting dividers on the top of the item requires drawTopCurrentItem  to be true
 *
 */
@SuppressWarnings("PMD.AvoidArrayLoops")
public class DelegatingItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final DividerDecider mDividerDecider;
    private final int startPadding;
    private final int dividerHeight;
    private boolean drawTopCurrentItem;

    /**
     * Creates a divider for all items in the provided {@link RecyclerView}
     *
     * @param context Context which is used for accessing {@link android.content.res.Resources}
     * @param dividerDecider an interface that specifies whether a divider should be drawn at a position
     */
    public DelegatingItemDividerDecoration(Context context, DividerDecider dividerDecider) {
        this(context, dividerDecider, 0);
    }


    /**
     * Creates a divider for all items in the provided {@link RecyclerView}
     *
     * Use this constructor to provide a starting padding to the divider
     *
     * @param context Context which is used for accessing {@link android.content.res.Resources}
     * @param dividerDecider an interface that specifies whether a divider should be drawn at a position
     * @param startPadding   dimension resource of the padding added to the left side of the drawn divider, or 0 for none.
     */
    public DelegatingItemDividerDecoration(Context context, DividerDecider dividerDecider, @DimenRes int startPadding) {
        this(context, false, startPadding, dividerDecider);
    }

    /**
     * Creates a divider for all items in the provided {@link RecyclerView}
     *
     * Use this constructor to provide a starting padding to the divider as well as have the option
     * to support multiple dividers by drawing the divider on the top or the bottom of the view
     * depending on the orientation
     *
     * @param context Context which is used for accessing {@link android.content.res.Resources}
     * @param drawTopCurrentItem set to true if you want divider drawn on top of the current item
     * @param startPadding   dimension resource of the padding added to the left side of the drawn divider, or 0 for none.
     * @param dividerDecider an interface that specifies whether a divider should be drawn at a position
     */
    public DelegatingItemDividerDecoration(Context context, boolean drawTopCurrentItem, @DimenRes int startPadding, DividerDecider dividerDecider) {
        this.mDividerDecider = dividerDecider;
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        // One dp rounded up to whole pixels, so it is never 0 on low-density screens; for example
        // density 1.5 gives 2px.
        this.dividerHeight = GUIUtil.dpToPx(context,1);
        this.drawTopCurrentItem = drawTopCurrentItem;

        // Zero means no resource and must not be passed to getDimension, which would fail to
        // resolve resource id 0.
        if (startPadding == 0) {
            this.startPadding = 0;
        } else {
            // The dimension resource is converted to whole pixels, for example 16.5px rounds to
            // 17.
            this.startPadding = Math.round(context.getResources().getDimension(startPadding));
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        // Every item reserves one divider's height below it, whatever the decider says, so spacing
        // stays uniform even where no line is drawn.
        outRect.bottom = this.dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The last child is skipped, so the bottom-most visible item never gets a divider drawn
        // even though getItemOffsets reserved space for it.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            // The decider is asked with the adapter position, not the child index. During layout
            // changes this can be RecyclerView.NO_POSITION (-1), so deciders should tolerate -1.
            if (mDividerDecider.shouldDrawDivider(itemPosition)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top;
                // With drawTopCurrentItem the line sits at the item's top edge; otherwise it sits
                // in the gap reserved below the item by getItemOffsets.
                if (drawTopCurrentItem) {
                    top = child.getTop() + params.topMargin;
                } else {
                    top = child.getBottom() + params.bottomMargin;
                }
                // The drawn height is the drawable's intrinsic height, while the reserved gap is
                // dividerHeight (1dp rounded up). If they differ, the line overlaps the item or
                // leaves part of the gap empty.
                int bottom = top + mDivider.getIntrinsicHeight();
                // Only the left edge is inset; the right edge always runs to the full canvas
                // width.
                mDivider.setBounds(startPadding, top, c.getWidth(), bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * A simple interface that will be implemented by any clients that wish to notify this class on
     * whether a divider should be drawn
     */
    public interface DividerDecider {
        /**
         * Used by a {@link DelegatingItemDividerDecoration} to determine whether a divider should
         * be drawn
         *
         * @param position index of the item in the list.
         * @return boolean indicating whether a divider should be drawn for the item at the provided
         * position.
         */
        boolean shouldDrawDivider(int position);
    }

}
