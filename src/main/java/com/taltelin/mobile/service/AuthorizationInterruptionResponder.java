package com.taltelin.mobile.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import javax.inject.Inject;

/**
 * Handles the callback with the associated Activity when the user's User Identity has been surrendered.
 */
public class AuthorizationInterruptionResponder{

    /**
     * Default constructor.
     */
    @Inject
    public AuthorizationInterruptionResponder(){}

    /**
     * Handles the action of a surrender user identity.
     * 
     * @param context the application context.
     * @param userManager the user manager.
     * @param signOutManager used to sign the user out.
     */
    public void onAuthorizationRevoked(@NonNull Context context, @NonNull TaltelinUserManagerComponent  userManager, @NonNull SignOutManager signOutManager){
        // Nothing happens if the user is already signed out, so repeated revocations do not reopen
        // sign-in.
        if(userManager.isAuthenticated()) {
            // Sign-out finishes before the home screen is launched, so the home screen starts
            // signed out.
            signOutManager.signOutSynchronously();
            requestSignIn(context);
        }
    }

    /**
     * Handles the action of a reset password.
     * 
     * @param context the application context.
     * @param userManager the user manager.
     * @param signOutManager used to sign the user out.
     */
    public void onAccountReset(@NonNull Context context, @NonNull TaltelinUserManagerComponent  userManager, @NonNull SignOutManager signOutManager){
        // The password-reset screen is shown whether or not a session existed; sign-out happens
        // only when a session exists.
        if(userManager.isAuthenticated()) {
            signOutManager.signOutSynchronously();
            requestSignInWithPasswordReset(context);
        } else {
            requestSignInWithPasswordReset(context);
        }
    }

    /**
     * Handes the action of a surrendered pharmacy token.
     * 
     * @param activity the activity.
     * @param taltelinContext used to look up the pharmacy user repository.
     */
    public void onAuthorizationPharmacyRevoked(Activity activity, TaltelinContext taltelinContext) {
        PharmacyUserRepo pharmacyUserRepo = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext);
        
        // With a null activity, no sign-out happens at all, even if the user is signed in to
        // pharmacy.
        if (pharmacyUserRepo.isUserPharmacySignedIn() && activity != null) {
            pharmacyUserRepo.signOutOfPharmacy();

            if (activity instanceof BasePharmacyFragmentActivity) {

                // The menu activity stays open after the notification; other pharmacy screens
                // finish.
                if (activity instanceof PharmacyMenuActivity) {
                    ((BasePharmacyFragmentActivity) activity).pharmacySignOnNotification();
                } else {
                    ((BasePharmacyFragmentActivity) activity).pharmacySignOnNotificationAndFinish();
                }
            }
        }
    }

    /**
     * Builds the intent to the user that there is a signing needing to be done and initiates the signing.
     *  @param context the application context.
     */
    private void requestSignIn(Context context){
        HomeActivity.Companion companion = HomeActivity.Companion;
        Intent toSignIn = companion.buildHomeActivityIntent(context);
        // Flags the intent so the home screen knows it was opened by a forced sign-out.
        companion.markForceSignOut(toSignIn);
        // Started from the application context, which has no task of its own.
        toSignIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(toSignIn);
    }

    /**
     * Builds Signs off when there is an invalidated password to reset the password
     *  @param context the application context.
     */
    private void requestSignInWithPasswordReset(Context context){

        HomeActivity.Companion companion = HomeActivity.Companion;
        context.startActivity(companion.buildHomeActivityIntentWithAccountReset(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


}
