/*
 * Service handler that ignores successful results and reacts only to a pharmacy authorization
 * error, handing its activity and constructor-injected context to an
 * AuthorizationInterruptionResponder.
 */
package com.taltelin.mobile.service;

import android.os.Bundle;

import com.taltelin.mobile.context.TaltelinContext;

import javax.inject.Inject;

/**
 * test handler
 */
public class FakeHandler extends ServiceHandler {
    private AuthorizationInterruptionResponder responder = new AuthorizationInterruptionResponder();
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
        // When getActivity() returns null, the responder skips pharmacy sign-out entirely.
        responder.onAuthorizationPharmacyRevoked(getActivity(), getTaltelinContext());
    }

    /** {@inheritDoc} */
    @Override
    public TaltelinContext getTaltelinContext() {
        return taltelinContext;
    }
}
