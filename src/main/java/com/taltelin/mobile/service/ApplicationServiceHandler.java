package com.taltelin.mobile.service;

/**
 * A {@link ServiceHandler} for the app's screens: a pharmacy call refused as unauthorized signs the
 * user out of pharmacy through the {@link AuthorizationInterruptionResponder}, with the activity the
 * handler currently serves.
 */
public abstract class ApplicationServiceHandler extends ServiceHandler {

    private final AuthorizationInterruptionResponder responder = new AuthorizationInterruptionResponder();

    @Override
    protected void onErrorPharmacyUnauthorized() {
        responder.onAuthorizationPharmacyRevoked(getActivity(), getTaltelinContext());
    }
}
