/*
 * Pairs a uri path with the delegate that serves requests matching it.
 */
package com.taltelin.mobile.provider;

/**
 * Path and delegate association
 */
public class DelegateMapping {

    public final String path;

    public final ContentProviderUriDatabaseDelegate delegate;

    public DelegateMapping(String path, ContentProviderUriDatabaseDelegate delegate) {
        this.path = path;
        this.delegate = delegate;
    }

}
