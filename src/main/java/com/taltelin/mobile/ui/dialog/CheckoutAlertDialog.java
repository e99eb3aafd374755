package com.taltelin.mobile.ui.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.taltelin.mobile.ui.R;

/**
 * Centralized util class to display {@link AlertDialogFragment} to use in checkout workflow.
 *
 */
public class CheckoutAlertDialog {

    /**
     * Request code for callers whose listener should go back to home.
     */
    public static final int REQUEST_CODE_GO_TO_HOME = 6;

    /**
     * Creates {@link AlertDialogFragment} instance.
     *
     * @param fragment the instance required to access string resources.
     * @param requestCode request code for {@link AlertDialogFragment.AlertDialogClickListener}
     * @param message error message, a generic one is used if null or empty
     * @param title error title, a generic one is used if null or empty
     * @param listener should hold tracking and navigation logic for the alert dialog.
     * @return Created instance of dialog.
     */
    public static DialogFragment createAlertDialog(Fragment fragment,
                                                   int requestCode, @Nullable String message, @Nullable String title,
                                                   AlertDialogFragment.AlertDialogClickListener listener) {

        String errorMessage = message;
        // A null or empty message falls back to the generic checkout error text.
        if (message == null || message.isEmpty()) {
            errorMessage = fragment.getString(R.string.checkout_login_generic_error);
        }

        String errorTitle = title;
        // A null or empty title falls back to the generic error title, so the dialog always has a
        // title.
        if (title == null || title.isEmpty()) {
            errorTitle = fragment.getString(R.string.checkout_login_generic_error_title);
        }

        return AlertDialogFragment.alertDialogFragment(
                fragment.getString(R.string.common_ok_got_it),
                errorMessage)
                .withTitle(errorTitle)
                .withCancelable(false)
                .withClickListener(listener, requestCode)
                .build();
    }

    /**
     * Creates and displays {@link AlertDialogFragment}.
     *
     * @see #createAlertDialog
     */
    public static void showAlertDialog(Fragment fragment,
            int requestCode, @Nullable String message, @Nullable String title,
            AlertDialogFragment.AlertDialogClickListener listener) {
        // getFragmentManager() is null when the fragment is detached, and show() then fails.
        createAlertDialog(fragment, requestCode, message, title, listener)
                .show(fragment.getFragmentManager(), AlertDialogFragment.DIALOG_TAG_WITH_LISTENER);
    }

}
