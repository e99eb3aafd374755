package com.taltelin.mobile.callout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The popup window a {@link Popover} shows its content in: the window, its root view and the window
 * manager that measures the screen.
 */
public class PopupWindows {
    protected PopupWindow window;
    protected ViewGroup rootView;
    protected WindowManager windowManager;

    public PopupWindows(Context context) {
        window = new PopupWindow(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Readies the window before it is shown: sized to its content, dismissed by a touch outside it.
     */
    protected void preShow() {
        if (rootView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setContentView(rootView);
    }

    public void setContentView(View root) {
        window.setContentView(root);
    }

    public void dismiss() {
        window.dismiss();
    }
}
