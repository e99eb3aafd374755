/*
 * A NestedScrollView that will not hand focus down to its children when asked to find focus among
 * them.
 */
package com.taltelin.mobile.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NonFocusingScrollView extends NestedScrollView {

    public NonFocusingScrollView(Context context) {
        super(context);
    }

    public NonFocusingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonFocusingScrollView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
            // Returning true reports the request as handled without giving any child focus, so no
            // child is focused through this call.
            return true;
    }

}
