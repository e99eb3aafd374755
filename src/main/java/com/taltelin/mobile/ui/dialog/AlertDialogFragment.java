package com.taltelin.mobile.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltelin.mobile.components.LinkableAlertDialog;
import com.taltelin.mobile.core.R;

import org.jetbrains.annotations.NotNull;

/**
 * An alert dialog fragment to display a basic alert dialog with a title, body message, positive
 * button text and optional cancel button. <p/> If no title is set, the AlertDialog will display
 * without a title. <p/> If no cancel button is set, the AlertDialog will display without a cancel
 * button. <p/>
 * <p/>
 * Note: this class does not log, it relies on the parent to do so if needed.
 */
public class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Tag used by showIn(FragmentActivity).
     */
    public static final String DIALOG_TAG = "ALERT_DIALOG";

    /**
     * A common tag to use if a dialog is meant to be displayed without an alert listener
     */
    public static final String DIALOG_TAG_NO_LISTENER = "AlertDialogNoListener";

    /**
     * A common tag to use if a dialog is meant to be displayed with an alert listener
     */
    public static final String DIALOG_TAG_WITH_LISTENER = "AlertDialogWithListener";


    private static final String EXTRA_MESSAGE_STRING = "MESSAGE_STRING";

    private static final String EXTRA_OK_STRING = "OK_STRING";

    private static final String EXTRA_CANCEL_STRING = "CANCEL_STRING";

    private static final String EXTRA_REQUEST_CODE = "REQUEST_CODE";

    private static final String EXTRA_TITLE = "TITLE";

    private static final String EXTRA_CANCELABLE = "EXTRA_CANCELABLE";


    /**
     * Returns a builder to construct the appropriate AlertDialogFragment.  This is not the only way
     * to create an AlertDialogFragment but it is a convenient way to do so.
     *
     * @param okButtonText The message shown on the ok button.
     * @param bodyText The body of the dialog.
     * @return a {@link Builder} with Null mTitle and no cancel button
     */
    @NonNull
    public static Builder alertDialogFragment(@NonNull String okButtonText, @NonNull String bodyText) {
        // The title is unset and there is no cancel button until the builder adds them; the dialog
        // is cancelable by default.
        return new Builder(okButtonText, bodyText);
    }

    /**
     * Builder pattern class to assemble the AlertDialogFragment constructor.
     */
    public static class Builder {
        private String mOkButtonText;
        private String mCancelButtonTxt;
        private String mBodyText;
        private String mTitle;
        private int mRequestCode;
        /**
         * Held on the built fragment only, not saved in its arguments, so it is gone after the
         * fragment is recreated.
         */
        private AlertDialogFragment.AlertDialogClickListener mOnClickListener;
        /**
         * Dialog should be cancelable by default.
         */
        private boolean mCancelable;

        /**
         * A private constructor that takes only mandatory parameters.
         *
         * @param okButtonText The message shown on the ok button.
         * @param bodyText The body of the dialog.
         */
        private Builder(String okButtonText, String bodyText) {
            mOkButtonText = okButtonText;
            mBodyText = bodyText;
            // Cancelable defaults to true until withCancelable changes it.
            mCancelable = true;
        }

        /**
         * Additional feature that sets the message show on the cancel button if it should be
         * displayed.
         *
         * @param cancelButtonText the text to display on the cancel button
         * @return builder
         */
        public Builder withCancelButton(@NonNull String cancelButtonText) {
            mCancelButtonTxt = cancelButtonText;
            return this;
        }

        /**
         * Optional field as well that adds a click listener.
         *
         * @param clickListener A callback meant to be used for click actions
         * @param requestCode The code use to track return in the callback.
         */
        public Builder withClickListener(@Nullable AlertDialogClickListener clickListener, int requestCode) {
            mOnClickListener = clickListener;
            // The request code is returned to the listener so one listener can tell several
            // dialogs apart.
            mRequestCode = requestCode;
            return this;
        }

        /**
         * Additional field that sets the mTitle of the alert dialog
         *
         * @param title Adds a mTitle to the alert dialog. If empty no space is taken.
         */
        public Builder withTitle(@NonNull String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Option to dis/enable dialog cancelation by back key.
         *
         * @param cancelable true to enable cancel via back key, otherwise false.
         */
        public Builder withCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Returns the build instance.
         */
        public AlertDialogFragment build() {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_MESSAGE_STRING, mBodyText);
            args.putString(EXTRA_OK_STRING, mOkButtonText);
            args.putInt(EXTRA_REQUEST_CODE, mRequestCode);
            args.putBoolean(EXTRA_CANCELABLE, mCancelable);

            // An empty or null cancel text leaves the key out, so onCreateDialog shows no negative
            // button.
            if (mCancelButtonTxt != null && !mCancelButtonTxt.isEmpty()) {
                args.putString(EXTRA_CANCEL_STRING, mCancelButtonTxt);
            }

            // An empty or null title leaves the key out, so the dialog shows no title area.
            if (mTitle != null && !mTitle.isEmpty()) {
                args.putString(EXTRA_TITLE, mTitle);
            }

            if (mOnClickListener != null) {
                alertDialogFragment.setOnClickListener(mOnClickListener);
            }

            // Setting cancelable on the fragment makes it apply to the dialog it creates.
            alertDialogFragment.setCancelable(mCancelable);
            alertDialogFragment.setArguments(args);
            return alertDialogFragment;
        }
    }

    private AlertDialogClickListener mListener;

    private int mRequestCode;

    public AlertDialogFragment() {
        // Passes false to BaseDialogFragment.
        super(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored request code takes precedence over the argument; both hold the same value
        // unless changed in between.
        if (savedInstanceState != null) {
            mRequestCode = savedInstanceState.getInt(EXTRA_REQUEST_CODE);
        } else {
            mRequestCode = getArguments().getInt(EXTRA_REQUEST_CODE, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Theme_AlertDialog_Action)
                .setPositiveButton(getArguments().getString(EXTRA_OK_STRING), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is null after recreation unless setOnClickListener is
                        // called again, and then clicks only close the dialog.
                        if (mListener != null) {
                            mListener.onClick(mRequestCode, which);
                        }
                    }
                });

        if (getArguments().containsKey(EXTRA_CANCEL_STRING)) {
            builder.setNegativeButton(getArguments().getString(EXTRA_CANCEL_STRING), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null) {
                        mListener.onClick(mRequestCode, which);
                    }
                }
            });
        }

        if (getArguments().containsKey(EXTRA_TITLE)) {
            builder.setTitle(getArguments().getString(EXTRA_TITLE));
        }

        String messageString = getArguments().getString(EXTRA_MESSAGE_STRING);

        return new LinkableAlertDialog(builder).setMessage(messageString).create();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateDialog can restore it after recreation.
        outState.putInt(EXTRA_REQUEST_CODE, mRequestCode);
    }

    public void setOnClickListener(AlertDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public void showIn(@NotNull FragmentActivity parentActivity) {
        super.showIn(parentActivity, DIALOG_TAG);
    }

    /**
     * Callback for clicks on the AlertDialog's buttons.
     */
    public interface AlertDialogClickListener {
         void onClick(int requestCode, int button);
    }

    @Override
    public void showIn(@NotNull FragmentActivity fragmentActivity, @Nullable String tag) {
        super.showIn(fragmentActivity, tag);
    }
}
