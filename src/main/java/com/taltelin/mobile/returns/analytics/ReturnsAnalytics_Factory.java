/*
 * Builds ReturnsAnalytics for Dagger by pulling a Telemeter from the injected provider at each get
 * call and passing it to the constructor. newInstance lets callers pass a Telemeter directly,
 * without a provider.
 */
package com.taltelin.mobile.returns.analytics;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReturnsAnalytics_Factory implements Factory<ReturnsAnalytics> {
    private final Provider<Telemeter> telemeterProvider;

    public ReturnsAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
        this.telemeterProvider = telemeterProvider;
    }

    @Override
    public ReturnsAnalytics get() {
        // The provider is read at each get rather than at construction, so the Telemeter lookup
        // waits until an instance is needed, and each call builds a new ReturnsAnalytics.
        return newInstance(telemeterProvider.get());
    }

    public static ReturnsAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
        return new ReturnsAnalytics_Factory(telemeterProvider);
    }

    public static ReturnsAnalytics newInstance(Telemeter telemeter) {
        return new ReturnsAnalytics(telemeter);
    }
}
