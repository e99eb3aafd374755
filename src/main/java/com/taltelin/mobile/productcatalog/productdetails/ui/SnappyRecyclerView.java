/*
 * Horizontal list view that, when snapping is on, replaces a fling with a smooth scroll that
 * centers either the first or the last visible item within the screen width. It also applies its
 * own drag-start test when deciding whether to intercept touches. setSnapEnabled switches fling
 * between this path and the default RecyclerView fling. onInterceptTouchEvent records the tracked
 * pointer and its start point on down events, then on moves compares the travel with touchSlop
 * before handing the event to the superclass. The snapping path needs a LinearLayoutManager with
 * at least one visible item.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {

  /**
   * Starts false, so fling behaves exactly as in RecyclerView until setSnapEnabled(true) is
   * called.
   */
  private boolean snapEnabled = false;
  int INVALID_POINTER = -1;
  /**
   * Id of the pointer whose movement is measured; it is set on each down event and looked up again
   * on every move.
   */
  int scrollPointerId = -1;
  int initialTouchX = 0;
  int initialTouchY = 0;
  /**
   * Never assigned in this class, so it stays 0 and a move of one pixel or more passes the slop
   * test.
   */
  int touchSlop = 0;

  public SnappyRecyclerView(Context context) {
    super(context);
  }

  public SnappyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

/**
 * This enables/disables the snapping effect.
 * If enabled, fling() applies the snap effect.
 * If disabled, fling() acts like super.fling
 */
  public void setSnapEnabled(boolean on) {
    snapEnabled = on;
  }

  /**
   * Simple snap-to-nearest recycler view.
   *
   * Settles to either the first or last item ...
   */
  @Override
  public boolean fling(int velocityX, int velocityY) {

    // If not snapping, simply treat as normal fling
    if (!snapEnabled) {
      return super.fling(velocityX, velocityY);
    }

    // The cast throws ClassCastException if any other layout manager is attached.
    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

    // The width comes from the whole display rather than from this view, so centering is measured
    // against the screen.
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    int screenWidth = displayMetrics.widthPixels;

    // With no visible items the position is NO_POSITION, findViewByPosition returns null, and the
    // width reads below throw.
    View lastItemView =
        layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());

    View firstItemView =
        layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());

    // These are the pixel offsets from the left
    int lastRight = (screenWidth - lastItemView.getWidth()) / 2;
    int firstLeft = (screenWidth - firstItemView.getWidth()) / 2 + firstItemView.getWidth();
    // Scrolling by firstOffset moves the last visible item's left edge to (screenWidth - width) /
    // 2, which centers it; e.g. a 1080 screen, width 600 and left 700 give lastRight 240 and
    // firstOffset 460.
    int firstOffset = lastItemView.getLeft() - lastRight;
    // firstLeft is where the right edge of a centered first visible item would sit, so scrolling
    // by -lastOffset centers that item.
    int lastOffset = firstLeft - firstItemView.getRight();

    // if velocity < 1K, snap to the nearest item
    if (Math.abs(velocityX) < 1000) {
      // Below 1000 pixels per second, position decides first: if the last visible item starts past
      // mid-screen, the first one is centered.
      if ((lastItemView.getLeft() > screenWidth / 2)) { // stop on first item
        smoothScrollBy(-lastOffset, 0);
        return true;
      }
      if ((firstItemView.getRight() < screenWidth / 2)) { // stop on last item
        smoothScrollBy(firstOffset, 0);
        return true;
      }
      // If neither position test matched, positive velocity centers the first visible item and any
      // other velocity centers the last.
      if (velocityX > 0) { // stop on first item
        smoothScrollBy(-lastOffset, 0);
        return true;
      } else { // stop on last item
        smoothScrollBy(firstOffset, 0);
        return true;
      }
    }

  // velocity magnitude is >= 1K ...

    // Stop on the last item if forward fling
    if (velocityX > 0) {
      // Fast flings map the other way round: positive velocity centers the last visible item.
      smoothScrollBy(firstOffset, 0);
    } else {
      smoothScrollBy(-lastOffset, 0);
    }

    // Returning true reports the fling as handled, so no default fling runs alongside the smooth
    // scroll.
    return true;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {

    if (event == null) { return false; }

    int action = event.getActionMasked();
    int actionIndex = event.getActionIndex();

    switch (action) {
      default:
        return super.onInterceptTouchEvent(event);
      case MotionEvent.ACTION_DOWN:
        scrollPointerId = event.getPointerId(0);
        // The same +0.5 rounding is applied to start and move positions, so only their difference
        // feeds the slop test.
        initialTouchX = Math.round(event.getX() + 0.5f);
        initialTouchY = Math.round(event.getY() + 0.5f);
        return super.onInterceptTouchEvent(event);

      case MotionEvent.ACTION_POINTER_DOWN:
        scrollPointerId = event.getPointerId(actionIndex);
        initialTouchX = Math.round(event.getX(actionIndex) + 0.5f);
        initialTouchY = Math.round(event.getY(actionIndex) + 0.5f);
        return super.onInterceptTouchEvent(event);

      case MotionEvent.ACTION_MOVE: {
        int index = event.findPointerIndex(scrollPointerId);
        // The tracked pointer is absent from this event, so the move is not intercepted.
        if (index < 0) {
          return false;
        }

        final int x = Math.round(event.getX(index) + 0.5f);
        final int y = Math.round(event.getY(index) + 0.5f);
        // Once a drag is under way the superclass decides alone; the slop test runs only before a
        // drag begins.
        if (getScrollState() != SCROLL_STATE_DRAGGING) {
          final int dx = x - initialTouchX;
          final int dy = y - initialTouchY;
          boolean startScroll = false;
          // With only horizontal scrolling, dx 12 and dy 5 start a scroll, while dx 5 and dy 12 do
          // not.
          if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > touchSlop
              && (getLayoutManager().canScrollVertically()
              || Math.abs(dx) > Math.abs(dy))) {
            startScroll = true;
          }
          if (getLayoutManager().canScrollVertically() && Math.abs(dy) > touchSlop
              && (getLayoutManager().canScrollHorizontally()
              || Math.abs(dy) > Math.abs(dx))) {
            startScroll = true;
          }
          // The superclass is consulted only when the slop test passed; otherwise false is
          // returned without calling it.
          return startScroll && super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);

      }
    }

  }

}
