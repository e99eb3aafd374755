package com.taltelin.mobile.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.ui.CommonFragment;
import com.taltelin.mobile.util.log.Log;

import dagger.android.support.AndroidSupportInjection;

import org.jetbrains.annotations.NotNull;

/**
 * The Dialog fragment should be called by the Fragment that requires the dialog.
 * 
 * For example:
 * 
 * <code>
 * MyDialogFragment dialog = new MyDialogFragment();
 * dialog.show(this.getFragmentManager(), AbstractDialogFragment.DIALOG_TAG);
 * </code>
 */
public abstract class AbstractDialogFragment extends DialogFragment implements CommonFragment,
        TaltelinContextProvider{

    /**
     * Tag used only for the warnings logged by removeDialogFromFragment.
     */
    private static final String LOG_TAG = "AbstractDialogFragment";

    /**
     * The dialog's tag. Useful for dismissing the dialogs.
     */
    public static final String DIALOG_TAG = "dialog";

    /**
     * Used to pass on the feature name to the dialog fragment when it's launched.
     */
    protected static final String EXTRA_ANALYTICS_FEATURE_NAME = "EXTRA_ANALYTICS_FEATURE_NAME";

    /**
     * The feature name to track that triggered this dialog.
     */
    protected String analyticsFeatureName;

    /**
     * Taltelin context taken from the application on attach.
     */
    private TaltelinContext taltelinContext;

    /**
     * Removes the dialog from a Fragment.
     * <p/>
     * The Fragment must be an AbstractDialogFragment to be removed.
     *
     * @param fragment The fragment wishing to remove the displayed AbstractDialogFragment. The
     *                 fragment manager must not be null.
     */
    @Deprecated
    public static void removeDialogFromFragment(Fragment fragment) {
        // This is the manager the fragment is attached to, so it is null when the fragment is not
        // attached.
        FragmentManager fm = fragment.getFragmentManager();

        if (fm != null) {
            // The cast throws ClassCastException if another kind of fragment was shown under
            // DIALOG_TAG.
            AbstractDialogFragment fragToRemove = (AbstractDialogFragment) (fm.findFragmentByTag(DIALOG_TAG));

            if (fragToRemove != null) {
                // Dismissing only while added and not already removing avoids dismissing a dialog
                // twice.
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

    /**
     * Used to verity the existence of a dialog for a specific fragment based on the passed
     * FragmentManager.
     *
     * @param fragmentManager the asking fragment manager
     * @return true if a dialog exists for this fragment manager. False otherwise.
     */
    public static boolean doesDialogExist(FragmentManager fragmentManager) {
        // Returns false when the manager is null; the cast throws if the tagged fragment is not an
        // AbstractDialogFragment.
        return fragmentManager != null && (AbstractDialogFragment) fragmentManager.findFragmentByTag(DIALOG_TAG) != null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection failure is logged and tolerated so subclasses with no component can still
        // attach.
        try {
            AndroidSupportInjection.inject(this);
        } catch (IllegalArgumentException iae) {
            Log.d(
                    "Android Injection",
                    "Failed to find a component for " + this.getClass().getSimpleName()
                    + ". This is only a problem if you wanted it to be injected.");
        }

        // Injection runs before super.onAttach, so injected fields are set before the fragment
        // reacts to attaching.
        super.onAttach(context);

        // Requires the Application to implement TaltelinContextProvider; otherwise this cast throws.
        taltelinContext = ((TaltelinContextProvider)context.getApplicationContext()).getTaltelinContext();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Arguments are optional; without them analyticsFeatureName stays null.
        if (getArguments() != null) {
            analyticsFeatureName = getArguments().getString(EXTRA_ANALYTICS_FEATURE_NAME);
        }
    }

    /**
     * Request to launch the dialog inside the specified fragment. The dialog will be tagged by
     * {@link AbstractDialogFragment#DIALOG_TAG}.
     *
     * @param requestingFragment The fragment that is launching the dialog
     */
    public void showDialogInFragment(Fragment requestingFragment) {
        // Uses the requesting fragment's own manager, the same one removeDialogFromFragment
        // searches.
        this.show(requestingFragment.getFragmentManager(), DIALOG_TAG);
    }

    /**
     * Request to launch the dialog. The dialog will be tagged by {@link
     * AbstractDialogFragment#DIALOG_TAG}.
     *
     * @param fragmentActivity The activity hosting the dialog.
     */
    public void showDialogInActivity(FragmentActivity fragmentActivity) {
        this.show(fragmentActivity.getSupportFragmentManager(), DIALOG_TAG);
    }

    /**
     * Updates the action bar of the activity that owns this fragment. If the parent activity is
     * mot an instance of AppCompatActivity, nothing happens.
     *
     * @param title The title of the action bar.
     */
    public void updateSupportActionBar(String title) {
        // getSupportActionBar() can return null, and then setTitle throws.
        if ((getActivity() != null && getActivity() instanceof AppCompatActivity)) {
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .setTitle(title);
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        return taltelinContext;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
      // Never consumes key-up events.
      return false;
    }

    @Override
    public void updateActionBar() {
        // Do nothing here.
    }

}
