/*
 * Static helpers that build AppCompat AlertDialogs from string resource ids, with the Context
 * supplying both resources and theme. buildPriceDisclaimerAlertDialog returns an AlertDialog that
 * is created but not shown, so the caller still has to call show(). The other two helpers return
 * the Builder itself, so callers can add more options before calling create() or show().
 */
package com.taltelin.mobile.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taltelin.mobile.ui.R;

/**
 * Common alert dialogs
 */
public class AlertModal {

    /**
     * Creates AlertDialog for displaying price estimates disclaimer
     */
    public static AlertDialog buildPriceDisclaimerAlertDialog(Context context) {
        // The null listener means a tap on the positive button only closes the dialog, because
        // AlertDialog buttons dismiss on click whether or not a listener is set.
        return buildAlertDialogWithPositiveCallback(context,
                R.string.common_estimated_price_disclaimer_title,
                R.string.common_estimated_price_disclaimer_text,
                R.string.common_ok_got_it,
                null).create();
    }

    /**
     * Creates AlertDialog with positive callback
     */
    public static AlertDialog.Builder buildAlertDialogWithPositiveCallback(Context context,
                                                                                  int titleResourceId, int descriptionResourceId,
                                                                                  int confirmButtonResourceId,
                                                                                  DialogInterface.OnClickListener onClickListener) {

        // Each int is resolved as a string resource against the given context, so an invalid id
        // fails only when the builder resolves it.
        return new AlertDialog.Builder(context)
                .setTitle(titleResourceId)
                .setMessage(descriptionResourceId)
                .setPositiveButton(confirmButtonResourceId, onClickListener);
    }

    /**
     * Creates AlertDialog with positive callback and a plain negative button, without a title
     */
    public static AlertDialog.Builder buildAlertDialogWithPositiveAndNegativeButtonWithoutTitle(Context context,
                                                                                  int descriptionResourceId,
                                                                                  int confirmButtonResourceId,
                                                                                  DialogInterface.OnClickListener onClickListener,
                                                                                  int cancelButtonResourceId) {

        // No title is set here, and the negative button has no listener. Only a positive tap
        // reaches onClickListener, while a negative tap just dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(descriptionResourceId)
                .setPositiveButton(confirmButtonResourceId, onClickListener)
                .setNegativeButton(cancelButtonResourceId, null);
    }
}
