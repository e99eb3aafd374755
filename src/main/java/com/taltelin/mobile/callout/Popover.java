package com.taltelin.mobile.callout;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.util.GUIUtil;

/**
 * Popover is a popup window that can be used to display some content in a small reusable window,
 * anchored to a View.
 */
public class Popover extends PopupWindows {
    public static final int ANIM_GROW_FROM_LEFT = 1;
    public static final int ANIM_GROW_FROM_RIGHT = 2;
    public static final int ANIM_GROW_FROM_CENTER = 3;
    public static final int SCREEN_EDGE_MARGIN = 10;
    private LayoutInflater inflater;
    private ImageView arrowUp;
    private ImageView arrowDown;
    private int animStyle;
    private FrameLayout popoverContentLayout;

    public Popover(final Context context, final View contentView, final int reqLength,
            final int reqHeight, final int anim) {
        super(context);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = (ViewGroup) inflater.inflate(R.layout.popover, null);

        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Measures with WRAP_CONTENT passed as a raw spec value; the measured size is only a
        // starting estimate and is remeasured in show().
        rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        arrowDown = (ImageView) rootView.findViewById(R.id.popover_down_arrow);
        arrowUp = (ImageView) rootView.findViewById(R.id.popover_up_arrow);

        popoverContentLayout = (FrameLayout) rootView
                .findViewById(R.id.popover_content_container);

        // A null content view leaves the container empty; requested length and height are in dp
        // and converted to pixels, e.g. 100dp becomes 200px at density 2.
        if (contentView != null) {
            final DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            final int w = GUIUtil.dpToPx(context, reqLength);
            final int h = GUIUtil.dpToPx(context, reqHeight);
            popoverContentLayout.addView(contentView,
                    new ViewGroup.LayoutParams(w, h));
        }

        setContentView(rootView);

        animStyle = anim;
        // Any value outside 1..3 falls back to growing from the center, so setAnimationStyle
        // always matches one case.
        if (anim < ANIM_GROW_FROM_LEFT || anim > ANIM_GROW_FROM_CENTER) {
            animStyle = ANIM_GROW_FROM_CENTER;
        }
    }

    public void show(final View anchor) {
        preShow();

        final int[] location = new int[2];

        anchor.getLocationInWindow(location);

        // Figure out how to position the callout relative to the anchor view
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;

        boolean isOverflow = true;

        final Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight());

        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Remeasures at show time because the content may have changed since construction.
        rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int rootWidth = rootView.getMeasuredWidth();
        final int rootHeight = rootView.getMeasuredHeight();

        // Default to centering the popup horizontally over the anchor
        int xPos = anchorRect.centerX() - (rootWidth / 2);
        // When centering would push past the left edge, the popup snaps to the fixed 10px margin.
        if (xPos < 0) {
            xPos = SCREEN_EDGE_MARGIN;
        }

        // Keep the popup inside the right edge of the screen
        if (rootWidth + xPos > screenWidth) {
            xPos = screenWidth - rootWidth - SCREEN_EDGE_MARGIN;
        }

        // Default to popping up upwards
        int newYCenter = anchorRect.top - rootHeight;
        boolean onTop = true;

        // Check to see if there is enough room above the anchor
        if (rootHeight > anchorRect.top) {
            // Move the popup down
            newYCenter = anchorRect.bottom;
            onTop = false;
        }

        // Check to see if the popup fits below the screen bottom, otherwise center it on the screen
        if (newYCenter + rootHeight > screenHeight) {
            xPos = (screenWidth / 2) - (rootWidth / 2);
            newYCenter = (screenHeight / 2) - (rootHeight / 2);
        } else {
            isOverflow = false;
        }

        if (isOverflow) {
            // Just hide any arrows
            arrowUp.setVisibility(View.GONE);
            arrowDown.setVisibility(View.GONE);
        } else {
            // An upward-opening popup uses the down arrow. The arrow sits at the popup's center
            // unless that would pass either of the anchor's edges, in which case it is moved to the
            // anchor's center relative to the popup.
            showArrow(((onTop) ? R.id.popover_down_arrow : R.id.popover_up_arrow),
                    (xPos + (rootWidth / 2))
                            + (arrowDown.getMeasuredWidth() / 2) > anchorRect.right
                            || (xPos + (rootWidth / 2))
                                    - (arrowDown.getMeasuredWidth() / 2) < anchorRect.left
                                    ? anchorRect.centerX() - xPos
                                    : (rootWidth / 2));
        }

        setAnimationStyle(screenWidth, anchorRect.centerX(), onTop);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, newYCenter);
    }

    private void setAnimationStyle(final int screenWidth, final int requestedX,
            final boolean onTop) {
        switch (animStyle) {
        case ANIM_GROW_FROM_LEFT:
            window.setAnimationStyle((onTop) ? R.style.popover_up_Left : R.style.popover_down_Left);
            break;

        case ANIM_GROW_FROM_RIGHT:
            window.setAnimationStyle(
                    (onTop) ? R.style.popover_up_Right : R.style.popover_down_Right);
            break;

        case ANIM_GROW_FROM_CENTER:
            window.setAnimationStyle(
                    (onTop) ? R.style.popover_up_Center : R.style.popover_down_Center);
            break;
        }
    }

    private void showArrow(final int whichArrow, final int requestedX) {
        final View showArrow = (whichArrow == R.id.popover_up_arrow) ? arrowUp : arrowDown;
        final View hideArrow = (whichArrow == R.id.popover_down_arrow) ? arrowUp : arrowDown;

        final int arrowWidth = arrowDown.getMeasuredWidth();

        showArrow.setVisibility(View.VISIBLE);

        final ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow
                .getLayoutParams();

        // requestedX is the arrow's center; subtracting half the width turns it into a left
        // margin. The down arrow's width is used for both arrows.
        param.leftMargin = requestedX - arrowWidth / 2;

        hideArrow.setVisibility(View.GONE);
    }

    public interface OnActionItemClickListener {
        public abstract void onItemClick(int position);
    }
}
