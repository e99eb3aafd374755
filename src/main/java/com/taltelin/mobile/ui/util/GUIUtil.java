package com.taltelin.mobile.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.Px;
import androidx.fragment.app.DialogFragment;

import com.taltelin.mobile.util.LayoutTypeSpecifications;
import com.taltelin.mobile.util.SoftKeyboard;

/**
 * Utility class for dealing with graphical user interfaces.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public class GUIUtil {
    /**
     * Hides the soft keyboard
     *
     * @param activityView the root view of the activity
     */
    public static void hideSoftKeyboard(@NonNull View activityView, @IdRes int keyboardInputId) {
        hideSoftKeyboard(activityView.findViewById(keyboardInputId));
    }

    /**
     * Hides the soft keyboard, without defining a root view.
     *
     * @param inputView target to be forwarded to {@link SoftKeyboard#hide(View)}.
     */
    public static void hideSoftKeyboard(@Nullable View inputView) {
        if (inputView != null) SoftKeyboard.INSTANCE.hide(inputView);
    }

    /**
     * Shows the soft keyboard attached to the provided view.
     * @param inputView buffer view for the input.
     */
    public static void showSoftKeyboard(@Nullable View inputView) {
        if (inputView != null) SoftKeyboard.INSTANCE.show(inputView);
    }

    /**
     * If view exists sets the text in the provided view and shows it only if the text is
     * not empty and other than "null"
     *
     * @param activityView  root view
     * @param textViewResId id of the text view
     * @param text          text to set in the text view
     */
    @Deprecated
    public static void setTextInFieldIfExists(View activityView, final int textViewResId, String text) {
        TextView tv = activityView.findViewById(textViewResId);
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(
                    (text == null || "".equals(text) || "null".equals(text)) ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Complement to the setTextInFieldIfExists method which hides views by IDs if the field is
     * empty
     *
     * @param activityView root view
     * @param field        field to check emptiness
     * @param viewsIds     list of all the field IDs that should be hidden if the field is not set
     */
    public static void hideViewsIfFieldEmpty(View activityView, String field, int... viewsIds) {
        // Views are hidden when the field is null or empty; a blank string of spaces still counts
        // as set and shows them.
        hideViewsConditionally(activityView, field == null || field.isEmpty(), viewsIds);
    }

    /**
     * Hides all views with matching IDs if something is true.
     *
     * @param activityView the root activity view
     * @param conditional  whether or not to hide the view
     * @param viewIds      all view IDs that should be hidden
     */
    public static void hideViewsConditionally(@NonNull View activityView, boolean conditional,
                                              @IdRes int... viewIds) {
        for (final int viewId : viewIds) {
            // The views are also made VISIBLE when the condition is false, so this both shows and
            // hides. Ids that are not found are skipped.
            setVisibility(activityView.findViewById(viewId), conditional ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets a visibility value on the provided view.
     * @param view will have a visibility value set.
     * @param status one of {@link View#VISIBLE}, {@link View#INVISIBLE}, {@link View#GONE}.
     */
    public static void setVisibility(View view, int status) {
        if (view != null) {
            view.setVisibility(status);
        }
    }

    /**
     * Sets a visibility value on each of the provided views.
     * @param visibility will be applied to each individual view.
     * @param views will be updated to contain the new visibility value.
     */
    public static void setVisibility(int visibility, @Nullable View ... views) {
        if (views != null) {
            for(View n: views) {
                setVisibility(n, visibility);
            }
        }
    }

    /**
     * Sets visibility on a view.
     * @param view will have its visibility set.
     * @param visible indicates whether the view should be visible or not.
     */
    public static void setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the visibility state of a view
     * @param view will be tested.
     * @return true if the underlying View is found and is visible.
     */
    public static boolean isVisible(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Determines if a dialog fragment is modal on a tablet. A typical use case is to determine if dialog should be
     * dismissible (dismiss-able?) or not depending if it is modal on a tablet. Fragments that are modal on mobile
     * are modal on tablet too.
     *
     * @param fragment dialog fragment
     * @return true if dialog fragment is modal
     */
    public static boolean isDialogFragmentModalOnTablet(DialogFragment fragment) {
        // A null dialog means the fragment is shown embedded rather than as a dialog, so it is
        // never modal. Otherwise it is modal only on devices not classed as small.
        return fragment.getDialog() != null && !LayoutTypeSpecifications.isThisDeviceSmall(fragment.getActivity());
    }

    /**
     * Helper method that returns the measurements of a screen in pixels when given dps.
     *
     * @return calculated value in pixels as an int
     */
    @Px
    public static int dpToPx(Context context, int dp) {
        // Rounded up so any nonzero dp yields at least 1px; for example 1dp at density 0.75 gives
        // 1px, not 0.
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Helper method that returns the measurements of a dps when given pixels.
     *
     * @return calculated value in dps as an int
     */
    public static int pxToDp(Context context, int px) {
        // Also rounds up, so converting px to dp and back can grow the value; for example 3px at
        // density 2 gives 2dp, which gives 4px.
        return (int) Math.ceil(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the width in DP of the screen for the given Context.
     *
     * @param context The context to get the width of the screen from.
     * @return The width.
     */
    public static int getWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / density;
        // Rounds to the nearest dp by adding 0.5 before truncating; for example 411.43dp gives
        // 411.
        return (int) (dpWidth + 0.5f);
    }

    /**
     * Returns a Rect with the pixel width and height of the screen associated with the given Context.
     * @param context will be used to calculate the screen dipensions.
     * @return the screen dimensions.
     */
    public static Rect getScreenDimens(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Generic utility for displaying a toast message.
     *
     * @param context Useful context.
     * @param e       Its message will be shown.
     */
    public static void displayMessage(Context context, Exception e) {
        // The toast shows the exception's message, which may be null.
        displayMessage(context, e.getMessage());
    }

    /**
     * Generic utility for displaying a toast message.
     *
     * @param context Useful context.
     * @param message The message to be shown.
     */
    public static void displayMessage(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // Centered rather than at the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Generic utility for displaying a toast message.
     *
     * @param context   Useful context.
     * @param messageId The id of the message to be shown.
     */
    public static void displayMessage(Context context, int messageId) {
        displayMessage(context, context.getString(messageId));
    }

    /**
     * @return The contents of a {@link TextView} as a string if the
     * content of the text view is not null.
     */
    public static String getText(final TextView textView) {
        String text = null;
        // Returns null, not "", when the view or its text is missing.
        if (textView != null && textView.getText() != null) {
            text = textView.getText().toString();
        }
        return text;
    }


    public static String getQuantityString(Context context, @PluralsRes int id, int quantity,
                                           Object... arguments) {
        return context.getResources().getQuantityString(id, quantity, arguments);
    }
}
