package com.taltelin.mobile.pharmacy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.taltelin.mobile.R;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity;
import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity;
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity;
import com.taltelin.mobile.pharmacy.newsignin.util.RXLoginAnalyticsUtil;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;

import javax.inject.Inject;

/**
 * Base for pharmacy screens: tracks whether the pharmacy sign-in state changed while the screen
 * was away and shows a sign-in prompt after a forced sign-out.
 */
public abstract class BasePharmacyFragmentActivity extends AbstractMenuFragmentActivity {

    public static final String LOG_TAG = "BasePharmacyFragmentActivity";
	
	public static final int SOURCE_EASYFILL = 3;
    public static final int SOURCE_REFILL_FROM_LIST = 4;
	// key to save any instance state
	public static final String EXTRA_WAS_PHARMACY_USER_AUTHENICATED = "EXTRA_WAS_PHARMACY_USER_AUTHENICATED";
	public static final String EXTRA_SOURCE_SUB_FEATURE = "EXTRA_SOURCE_SUB_FEATURE";
	/**
	 * The key string differs from the constant name, so both save and restore must use this
	 * constant.
	 */
	private static final String EXTRA_IS_SIGNING_DIALOG_SHOWING = "EXTRA_IS_SIGN_IN_DIALOG_SHOWING";
	private static final String EXTRA_SIGN_IN_DIALOG_FINISH_ACTIVITY = "EXTRA_SIGN_IN_DIALOG_FINISH_ACTIVITY";

	private boolean afterForcedSignOutPharmacy = false;
    protected ServiceHandlerManager<BasePharmacyFragmentActivity> handlerManager;

	private boolean wasPharmacyUserAuthenticated = false;

    private boolean isSignInDialogShowing = false;

    private boolean signInDialogFinishActivity = false;

    private AlertDialog signInDialog;
	

	@Inject
	public AnalyticsManager analyticsManager;

    protected boolean guestMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideBottomNavigation();

        handlerManager = getHandlerManager();

		// Restores the sign-in flag and the dialog state; the dialog itself is not kept across
		// recreation, so it is shown again here.
		if (savedInstanceState != null) {
			wasPharmacyUserAuthenticated = savedInstanceState
					.getBoolean(EXTRA_WAS_PHARMACY_USER_AUTHENICATED);

			isSignInDialogShowing = savedInstanceState.getBoolean(EXTRA_IS_SIGNING_DIALOG_SHOWING);

            if (isSignInDialogShowing) {
                // Rebuilt with the saved finishActivity value, so the finish behaviour is kept
                // after recreation.
                displayUnauthorizedDialog(savedInstanceState.getBoolean(EXTRA_SIGN_IN_DIALOG_FINISH_ACTIVITY));
            }
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// check if the user state changes
		if (hasPharmacyAuthenticationChanged()) {
			onPharmacyAuthenticationChanged();
		}
	}

	/**
	 * Called when the PharmacyUserRepo authenication is changed
	 * 
	 * by default does nothing
	 */
	protected void onPharmacyAuthenticationChanged() {
		// Do Nothing by default
	}

	/**
	 * Save the sign in state in persist state
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the live sign-in state rather than the cached field, so a restored activity
		// compares against the state at save time.
		outState.putBoolean(EXTRA_WAS_PHARMACY_USER_AUTHENICATED,
				getPharmacyUserRepo().isUserPharmacySignedIn());
		outState.putBoolean(EXTRA_IS_SIGNING_DIALOG_SHOWING, isSignInDialogShowing);
		outState.putBoolean(EXTRA_SIGN_IN_DIALOG_FINISH_ACTIVITY, signInDialogFinishActivity);
	}

	@Override
	protected void onDestroy() {
		if (signInDialog != null) {
			signInDialog.dismiss();
			signInDialog = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Snapshot taken on every pause so onResume can detect changes made in other screens.
		wasPharmacyUserAuthenticated = getPharmacyUserRepo().isUserPharmacySignedIn();
	}

	@NonNull
	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory.getApplicationNavigationItemById("PHARMACY");
	}

	/**
	 * Updates the Sign In and Sign Out menu items from the isUserPharmacySignedIn when
	 * an option menu is created
	 * 
	 * @param menuItemPharmacySignin
	 * @param menuItemPharmacySignout
	 */
	protected void setupSignInOutMenuItems(MenuItem menuItemPharmacySignin,
			MenuItem menuItemPharmacySignout) {

		if (getPharmacyUserRepo().isUserPharmacySignedIn()) {
			menuItemPharmacySignin.setVisible(false);
			menuItemPharmacySignout.setVisible(true);
			// Reloads cached pharmacy values from stored preferences whenever the signed-in menu
			// is built.
			getPharmacyUserRepo().setPharmacyCacheValuesFromPreferenceValues();
		}
		else {
			menuItemPharmacySignin.setVisible(true);
			menuItemPharmacySignout.setVisible(false);

		}

	}

    protected ProgressDialogFragment getProcessDialog() {
        return (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag("ProgressDialog");
    }

    /**
     * Shows a progress dialog with the given resId for the message.
     * @param messageResource
     */
    protected void showProgressDialog(int messageResource) {
        // Removes any existing progress dialog first so only one dialog with this tag exists at a
        // time.
        hideProgressDialog();

        DialogFragment progressDialog = ProgressDialogFragment.buildProgressDialogFragment(messageResource, false);
        progressDialog.show(getSupportFragmentManager(), "ProgressDialog");
    }

    protected void hideProgressDialog() {
        getSupportFragmentManager();

        DialogFragment progressDlg = getProcessDialog();

        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }

    /**
	 * Invoke this method to notify the user that they have been signed out of
	 * pharmacy.
	 */
	public void pharmacySignOnNotification() {
		// allow only those activities that are expecting
		// not to be able to authenticate to override this
		if (guestMode == false) {
			afterForcedSignOutPharmacy = true;
			displayUnauthorizedDialog(false);

		}
	}

	/**
	 * Show alert that user has been logged out; signing in from it returns to the pharmacy menu.
	 */
	public void pharmacySignOnNotificationAndFinish() {
		if (guestMode == false) {
			afterForcedSignOutPharmacy = true;
			displayUnauthorizedDialog(true);
		}
	}

    /**
     * Show alert dialog to inform the user that they are no longer signed in and offer to go to pharmacy sign in.
     * @param finishActivity true to finish the current activity and return to pharmacy menu, false to stay in current activity
     */
    private void displayUnauthorizedDialog(final boolean finishActivity) {
        final Context context = this;
        hideProgressDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.pharmacy_sign_in_dialog_message);
        // Both buttons leave the screen, and the dialog cannot be cancelled, so the user must
        // choose one.
        builder.setPositiveButton(R.string.pharmacy_sign_in_dialog_button_text,
                (dialog1, which) -> {
                    isSignInDialogShowing = false;
                    navToPharmacySignIn(finishActivity);
                });
        builder.setNegativeButton(R.string.common_cancel,
                (dialog, which) -> {
                    isSignInDialogShowing = false;
                    startHomeActivity();
                });

        final AlertDialog dialog = builder.create();
        signInDialog = dialog;
        dialog.setCancelable(false); // don't dismiss if user touches outside of dialog
        dialog.show();

        // Must run after show(), since the message view exists only once the dialog is displayed;
        // doubles the top padding.
        TextView tv = (TextView) dialog.findViewById(android.R.id.message);
        tv.setPadding(tv.getPaddingLeft(),
                tv.getPaddingTop() * 2,
                tv.getPaddingRight(),
                tv.getPaddingBottom());

        // Reset when the user answers the dialog, so only an open dialog is restored.
        isSignInDialogShowing = true;
        signInDialogFinishActivity = finishActivity;
    }

	public boolean hasPharmacyAuthenticationChanged() {
		return wasPharmacyUserAuthenticated != getPharmacyUserRepo()
				.isUserPharmacySignedIn();
	}

	private void navToPharmacySignIn(boolean finishActivity) {
		final Context context = this;
		Intent pharmacySignInIntent = PharmacyLoginActivity.build(context, false);
		if (finishActivity) {
			// Brings the pharmacy menu to the top first, then opens sign-in over it, so signing in
			// returns to the menu.
			navigateToPharmacyMenu(true);
		}

        startActivity(pharmacySignInIntent);
        RXLoginAnalyticsUtil.rxLoginAnalyticsForSignInPharmacy(analyticsManager);
	}

	public void navigateToPharmacyMenu(boolean doFinish) {
		final Context context = this;
		Intent pharmacyMenuIntent = PharmacyMenuActivity.buildPharmacyMenuActivity(context);

		if (doFinish) {
			// Clears activities above an existing pharmacy menu and reuses it instead of adding a
			// second copy.
			pharmacyMenuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		startActivity(pharmacyMenuIntent);
	}

    protected void startHomeActivity() {
        startActivity(HomeActivity.Companion.buildHomeActivityIntent(this));

        // Starts home and then the pharmacy menu without flags, leaving the menu on top of home.
        navigateToPharmacyMenu(false);
    }

	public PharmacyUserRepo getPharmacyUserRepo() {

		return PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext());

	}

	@Override
	protected int getLayoutId() {
		return R.layout.menu_fragment_container_pharmacy;
	}
}
