package com.taltelin.mobile.components.recyclerview;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A list row that can be swiped away: the touch callbacks translate only its foreground view and
 * show a coloured leave-behind with an icon underneath it.
 */
public interface SwipeProductVH {
    void showStartLeaveBehind(int backgroundColor, @Nullable Drawable icon);

    void showEndLeaveBehind(int backgroundColor, @Nullable Drawable icon);

    View getForegroundView();

    /** Hides the leave-behind again, e.g. when the row is rebound. */
    void reset();

    boolean isSwipeEnabled();
}
