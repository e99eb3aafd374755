/*
 * Creates MyPurchasesAnalytics for Dagger from a single Telemeter provider. get resolves the
 * provider and passes the result to newInstance, so every call yields a new analytics object.
 */
package com.taltelin.mobile.mypurchases.common.utility;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPurchasesAnalytics_Factory implements Factory<MyPurchasesAnalytics> {
    private final Provider<Telemeter> telemeterProvider;

    public MyPurchasesAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
        this.telemeterProvider = telemeterProvider;
    }

    @Override
    public MyPurchasesAnalytics get() {
        return newInstance(telemeterProvider.get());
    }

    /**
     * Static alternative to the constructor that wraps the provider in a new factory.
     */
    public static MyPurchasesAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
        return new MyPurchasesAnalytics_Factory(telemeterProvider);
    }

    /**
     * Constructs directly from a Telemeter that has already been resolved.
     */
    public static MyPurchasesAnalytics newInstance(Telemeter telemeter) {
        return new MyPurchasesAnalytics(telemeter);
    }
}
