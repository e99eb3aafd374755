/*
 * Adds the same pixel gap on all four sides of every item in a RecyclerView, read once from a
 * dimension resource. Two neighbouring items therefore end up two offsets apart.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int resId) {
        // getDimensionPixelSize converts the resource to a whole number of pixels once, at
        // construction.
        mItemOffset = context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever the superclass call wrote, so the final offset is exactly
        // mItemOffset on every side.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
