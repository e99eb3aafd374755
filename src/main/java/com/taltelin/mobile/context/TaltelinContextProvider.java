package com.taltelin.mobile.context;

/**
 * Implemented by anything that can hand out the current {@link TaltelinContext}.
 */
public interface TaltelinContextProvider {

    /**
     * @return The current TaltelinContext; don't hold on to it, it may change.
     */
    TaltelinContext getTaltelinContext();
}
