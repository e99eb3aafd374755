/*
 * Builds AutoRefillServiceManager through its constructor, handing it the AutoRefillApi taken from
 * the provider. Each get() call constructs a new manager and asks the provider for an API again.
 */
package com.taltelin.mobile.pharmacy.autorefill.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoRefillServiceManager_Factory implements Factory<AutoRefillServiceManager> {
    private final Provider<AutoRefillApi> apiProvider;

    public AutoRefillServiceManager_Factory(Provider<AutoRefillApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AutoRefillServiceManager get() {
        return newInstance(apiProvider.get());
    }

    public static AutoRefillServiceManager_Factory create(
            Provider<AutoRefillApi> apiProvider) {
        return new AutoRefillServiceManager_Factory(apiProvider);
    }

    /**
     * The static form lets code that already holds an AutoRefillApi build a manager without any
     * provider.
     */
    public static AutoRefillServiceManager newInstance(AutoRefillApi api) {
        return new AutoRefillServiceManager(api);
    }
}
