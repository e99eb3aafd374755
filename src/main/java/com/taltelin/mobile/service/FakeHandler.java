package com.taltelin.mobile.service;

import android.os.Bundle;

import com.taltelin.mobile.context.TaltelinContext;

import javax.inject.Inject;

/**
 * test handler
 */
public class FakeHandler extends ServiceHandler {
    private AuthorizationInterruptionResponder responder;
    private TaltelinContext taltelinContext;

    /** Constructor. */
    @Inject
    public FakeHandler(TaltelinContext kontext) {
        this.taltelinContext = kontext;
    }

    @Override
    public void onSuccess(Bundle data) { }

    @Override
    protected void onErrorPharmacyUnauthorized() {
        // The responder is never assigned here, so this call depends on it being set elsewhere.
        responder.onAuthorizationPharmacyRevoked(getActivity(), getTaltelinContext());
    }

    /** {@inheritDoc} */
    @Override
    public TaltelinContext getTaltelinContext() {
        // Returns the injected context instead of looking it up from an application.
        return taltelinContext;
    }
}
