// Stand-in for Flipp's FlyerKit FlyerView (com.flipp.flyerkit), which no registry serves. A
// renderer: this plain view draws no flyer pages (there is no flyer server here); it draws the
// highlight and badge areas it is given, in flyer coordinates, and reports taps, double taps and
// long presses with the tap annotation under the finger.
package com.flipp.flyerkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlyerView extends View {

    public interface TapAnnotation {
        RectF getTapRect();
    }

    public interface BadgeAnnotation {
        RectF getBadgeRect();

        Drawable getBadgeDrawable();

        boolean isZoomIndependent();
    }

    public interface FlyerViewListener {
        void onFlyerLoading(FlyerView flyer);

        void onFlyerLoaded(FlyerView flyer);

        void onFlyerLoadError(FlyerView flyer, Exception error);

        void onSingleTap(FlyerView flyer, TapAnnotation annotation, int x, int y);

        void onDoubleTap(FlyerView flyer, TapAnnotation annotation, int x, int y);

        void onLongPress(FlyerView flyer, TapAnnotation annotation, int x, int y);

        void onScroll(FlyerView flyer);
    }

    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private FlyerViewListener listener;
    private List<TapAnnotation> tapAnnotations = new ArrayList<>();
    private List<RectF> highlights = new ArrayList<>();
    private List<BadgeAnnotation> badges = new ArrayList<>();
    private int flyerId;

    public FlyerView(Context context) {
        this(context, null);
    }

    public FlyerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        highlightPaint.setColor(Color.argb(80, 255, 200, 0));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onSingleTap(FlyerView.this, annotationAt(e), (int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onDoubleTap(FlyerView.this, annotationAt(e), (int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) listener.onLongPress(FlyerView.this, annotationAt(e), (int) e.getX(), (int) e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (listener != null) listener.onScroll(FlyerView.this);
                return true;
            }
        });
    }

    public void setFlyerViewListener(FlyerViewListener listener) {
        this.listener = listener;
    }

    /** Shows the given flyer: with no flyer pages to fetch, it is loaded at once. */
    public void setFlyerId(int flyerId, String accessToken, String apiHost, String apiVersion) {
        // The access token, host and version go unused and no request is made, so the listener
        // hears loading and then loaded at once on the calling thread, and never a load error,
        // where FlyerKit fetches the flyer first and reports the outcome after.
        this.flyerId = flyerId;
        if (listener != null) {
            listener.onFlyerLoading(this);
            listener.onFlyerLoaded(this);
        }
        invalidate();
    }

    public int getFlyerId() {
        return flyerId;
    }

    public void setTapAnnotations(List<? extends TapAnnotation> annotations) {
        tapAnnotations = annotations == null ? new ArrayList<>() : new ArrayList<>(annotations);
    }

    public void setHighlightAnnotations(List<RectF> rects) {
        highlights = rects == null ? new ArrayList<>() : new ArrayList<>(rects);
        invalidate();
    }

    public void setBadgeAnnotations(List<? extends BadgeAnnotation> annotations) {
        badges = annotations == null ? new ArrayList<>() : new ArrayList<>(annotations);
        invalidate();
    }

    private TapAnnotation annotationAt(MotionEvent e) {
        for (TapAnnotation annotation : tapAnnotations) {
            RectF rect = annotation.getTapRect();
            if (rect != null && rect.contains(e.getX(), e.getY())) return annotation;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF rect : highlights) {
            canvas.drawRect(rect, highlightPaint);
        }
        for (BadgeAnnotation badge : badges) {
            Drawable drawable = badge.getBadgeDrawable();
            RectF rect = badge.getBadgeRect();
            if (drawable == null || rect == null) continue;
            Rect bounds = new Rect();
            rect.round(bounds);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }
}
