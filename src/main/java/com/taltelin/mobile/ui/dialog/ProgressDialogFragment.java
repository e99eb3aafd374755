package com.taltelin.mobile.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.taltelin.mobile.banner.BannerizeHelper;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.KdsProgressDialog;
import com.taltelin.mobile.util.log.Log;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Displays a progress dialog whose message and title can be unique.
 * <p/>
 * For proper usage this fragment should be called using either:
 * <ul>
 *     <li>{@link #buildProgressDialogFragment(String)}</li>
 *     <li>{@link #buildProgressDialogFragment(String, boolean)}</li>
 *     <li>{@link #buildProgressDialogFragment(int, boolean)}</li>
 *     <li>{@link #buildProgressDialogFragment(String, String, boolean)}</li>
 * </ul>
 *
 */
public final class ProgressDialogFragment extends BaseDialogFragment {
    public static final String DIALOG_TAG = "ProgressDialog";

    public static final String LOG_TAG = "ProgressDialogFragment";

    private static final String EXTRA_MESSAGE_STRING = "MESSAGE_STRING";

    private static final String EXTRA_TITLE_STRING = "TITLE_STRING";

    private static final String EXTRA_CANCELABLE = "CANCELABLE";

    private static final String EXTRA_MESSAGE = "MESSAGE";

    /**
     * Filled through ProgressDialogFragment_MembersInjector; bannerize reads it when the dialog is
     * built.
     */
    @Inject
    TaltelinBanner banner;

    /**
     * Held only in memory, not in the arguments, so it is gone after the fragment is recreated.
     */
    private DialogInterface.OnDismissListener onDimissListener;

    /**
     * Additional feature that allows a user to cancel the progress dialog.
     *
     * @param title the string title to display
     * @param message the string message to display
     * @param cancelable determines if the dialog is cancelable
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(String title,
                                                                     String message,
                                                                     boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_TITLE_STRING, title);
        extras.putString(EXTRA_MESSAGE_STRING, message);
        extras.putBoolean(EXTRA_CANCELABLE, cancelable);
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * Additional feature that allows a user to cancel the progress dialog.
     *
     * @param messageId the string resource to display
     * @param cancelable determines if the dialog is cancelable
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(int messageId,
                                                                     boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_MESSAGE, messageId);
        extras.putBoolean(EXTRA_CANCELABLE, cancelable);
        fragment.setArguments(extras);
        return fragment;
    }


    /**
     * By default the progress dialog is not cancelable - user's can't leave until
     * the dialog is dismissed programmatically.
     *
     * @param message the string message to display
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(String message) {
        // Leaves out EXTRA_CANCELABLE; onCreateDialog then reads true.
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_MESSAGE_STRING, message);
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * Additional feature that allows a user to cancel the progress dialog.
     *
     * @param message the string message to display
     * @param cancelable determines if the dialog is cancelable
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(String message,
                                                                     boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_MESSAGE_STRING, message);
        extras.putBoolean(EXTRA_CANCELABLE, cancelable);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * By default the progress dialog is not cancelable - user's can't leave until
     * the dialog is dismissed programmatically.
     *
     * @param message the string resource to display
     * @param onDimissListener the listener to perform actions upon the dismissa of the dialog
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(int message,
                                                                     DialogInterface.OnDismissListener onDimissListener) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();

        Bundle extras = new Bundle();
        extras.putInt(EXTRA_MESSAGE, message);
        fragment.setArguments(extras);
        // The listener is set after the arguments and is not saved with them.
        fragment.onDimissListener = onDimissListener;
        return fragment;
    }

    /**
     * By default the progress dialog is not cancelable - user's can't leave until
     * the dialog is dismissed programmatically.
     *
     * @param message the string message to display
     * @param onDimissListener the listener to perform actions upon the dismissa of the dialog
     *
     */
    public static ProgressDialogFragment buildProgressDialogFragment(String message,
                                                                     DialogInterface.OnDismissListener onDimissListener) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();

        Bundle extras = new Bundle();
        extras.putString(EXTRA_MESSAGE_STRING, message);
        fragment.setArguments(extras);
        fragment.onDimissListener = onDimissListener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A string message wins; the resource id is read only when no string was given.
        String message  = getArguments().getString(EXTRA_MESSAGE_STRING);
        if (message == null) {
            // When neither key is set the id reads as 0, and getString(0) throws
            // Resources.NotFoundException.
            int messageId = getArguments().getInt(EXTRA_MESSAGE);
            message = getResources().getString(messageId);
        }
        message = BannerizeHelper.bannerize(message, banner);
        String title = getArguments().getString(EXTRA_TITLE_STRING);
        // The title is optional; a null title is passed on without bannerize.
        if (title != null) {
            title = BannerizeHelper.bannerize(title, banner);
        }
        // A missing flag reads as true.
        boolean cancelable = getArguments().getBoolean(EXTRA_CANCELABLE, true);
        KdsProgressDialog progressDialog = new KdsProgressDialog(getContext());
        progressDialog.setMessage(message);
        progressDialog.setTitleMessage(title);
        // Always set to false, whatever the flag says.
        progressDialog.setCancelable(false);

        if (!cancelable) {
            //do nothing when touched outside of the dialog
            progressDialog.setCanceledOnTouchOutside(false);
            // consume the back key
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for BACK consumes it; other keys are passed on.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        return progressDialog;
    }

    public void showDialogInFragment(Fragment requestingFragment) {
        Lifecycle.State currentState = requestingFragment.getLifecycle().getCurrentState();
        // Shows only when the requester is resumed; otherwise the call does nothing and the dialog
        // is never shown.
        if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            this.show(requestingFragment.requireFragmentManager(), DIALOG_TAG);
        }
    }

    /**
     * Removes the dialog from a Fragment.
     */
    public static void removeDialogFromFragment(Fragment fragment) {
        FragmentManager fm;

        // Prefers the activity's manager and falls back to the fragment's own manager when the
        // fragment is detached.
        if (fragment.getActivity() == null) {
            fm = fragment.getFragmentManager();
        } else {
            fm = fragment.getActivity().getSupportFragmentManager();
        }

        if (fm != null) {
            // The cast throws if another fragment type is registered under DIALOG_TAG.
            ProgressDialogFragment fragToRemove = (ProgressDialogFragment) fm.findFragmentByTag(DIALOG_TAG);

            if (fragToRemove != null) {

                // Dismissing only while added and not already removing avoids dismissing twice.
                if (fragToRemove.isAdded() && !fragToRemove.isRemoving()) {
                    fragToRemove.dismiss();
                }
            } else {
                Log.w(LOG_TAG, "No fragment found to remove.");
            }
        } else {
            Log.w(LOG_TAG, "No fragment manager found.");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDimissListener != null) {
            // Passes getDialog() rather than the dialog argument; both are normally the same
            // dialog.
            onDimissListener.onDismiss(getDialog());
        }
    }

    @Override
    public void showIn(@NotNull FragmentActivity parentActivity) {
        super.showIn(parentActivity, DIALOG_TAG);
    }
}
