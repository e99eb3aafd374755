package com.taltelin.mobile.pharmacy.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltelin.mobile.R;

/**
 * Utility class for {@link androidx.appcompat.app.AlertDialog}. Builds simple one and two-button
 * dialogs whose onClick behaviour is passed back to a host.
 */
public class SimpleAlertDialog {

    /**
     * Zero means "use the default label"; resource ids are never zero, so it cannot clash with a
     * real string.
     */
    public static final int NO_DIALOG_BUTTON_TEXT_OVERRIDE = 0;

    // We keep a reference to the caller so we can call them back for the onClick behaviour.
    public SimpleAlertDialogHost host;

    // Any data the consumer needs to have around during the user interaction window.
    private Bundle data;

    /**
     * Stores data that is handed back to the host when a button is clicked.
     *
     * @param data A data bundle.
     */
    public void setData(Bundle data) {
        // Handed back to the host on either button click; it may be null if never set.
        this.data = data;
    }

    /**
     * Make a simple one-button dialog.
     *
     * @param context         A context.
     * @param titleResourceId The title.
     * @param messages        The messages.
     * @param okButtonText    String resource for the positive button, or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @return A dialog ready to be displayed.
     */
    public AlertDialog buildOneButtonDialog(Context context,
                                            int titleResourceId,
                                            String messages,
                                            int okButtonText) {

        // Only the positive button is added; with no override its label is the common continue
        // string.
        AlertDialog.Builder builder =
                buildDialogWithPositiveButton(context, titleResourceId, messages, okButtonText);

        return builder.create();
    }

    /**
     * Make a simple two-button dialog.
     *
     * @param context         A context.
     * @param titleResourceId The title.
     * @param messages        The messages.
     * @param okButtonText    String resource for the positive button, or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @param cancelButtonText    String resource for the negative button, or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @return A dialog ready to be displayed.
     */
    public AlertDialog buildTwoButtonDialog(Context context,
                                            int titleResourceId,
                                            String messages,
                                            int okButtonText,
                                            int cancelButtonText) {

        // The negative button is added to the builder after the positive one, both wired to the
        // host.
        AlertDialog.Builder builder = buildDialogWithTwoButtons(context,
                titleResourceId,
                messages,
                okButtonText,
                cancelButtonText);

        return builder.create();
    }

    /**
     * Build a dialog with one button.
     *
     * @param context         A context.
     * @param titleResourceId The title.
     * @param messages        The messages.
     * @param okButtonText    String resource for the positive button, or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @return A dialog builder.
     */
    private AlertDialog.Builder buildDialogWithPositiveButton(Context context,
                                                              int titleResourceId,
                                                              String messages,
                                                              int okButtonText) {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.Theme_AlertDialog_Action);

        // Titles are optional: zero or a negative id leaves the dialog untitled.
        if (titleResourceId > 0) {
            builder.setTitle(titleResourceId);
        }

        builder.setMessage(messages);

        // For example, passing 0 shows the common continue label, while any other id is used as
        // given.
        int buttonText = okButtonText == NO_DIALOG_BUTTON_TEXT_OVERRIDE
                ? R.string.common_continue
                : okButtonText;

        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                // Reads host and data when clicked, not when built, so later setData calls are
                // seen.
                SimpleAlertDialog.this.host.alertButtonPositiveClick(dialog, SimpleAlertDialog.this.data);
            }
        });

        return builder;
    }

    /**
     * Build a dialog with two buttons.
     *
     * @param context          A context.
     * @param titleResourceId  The title.
     * @param messages         The messages.
     * @param okButtonText     String resource for the positive button,
     *                         or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @param cancelButtonText String resource for the negative button,
     *                         or NO_DIALOG_BUTTON_TEXT_OVERRIDE.
     * @return A dialog builder.
     */
    private AlertDialog.Builder buildDialogWithTwoButtons(Context context,
                                                          int titleResourceId,
                                                          String messages,
                                                          int okButtonText,
                                                          int cancelButtonText) {

        AlertDialog.Builder builder = buildDialogWithPositiveButton(context,
                titleResourceId,
                messages,
                okButtonText);

        // Passing 0 falls back to the common cancel label.
        int buttonText = cancelButtonText == NO_DIALOG_BUTTON_TEXT_OVERRIDE
                ? R.string.common_cancel
                : cancelButtonText;

        builder.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                // Passes the data current at click time, the same bundle the positive button uses.
                SimpleAlertDialog.this.host.alertButtonNegativeClick(dialog, data);
            }
        });

        return builder;
    }

    /**
     * Implemented to call your activity back when one of the buttons is clicked.
     */
    public interface SimpleAlertDialogHost {

        void alertButtonPositiveClick(DialogInterface dialog,
                                      Bundle data);

        void alertButtonNegativeClick(DialogInterface dialog,
                                      Bundle data);
    }
}
