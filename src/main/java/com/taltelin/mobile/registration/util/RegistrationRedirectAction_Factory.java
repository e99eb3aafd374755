/*
 * Supplies RegistrationRedirectAction objects to Dagger through one shared factory, while each get
 * call still builds a new action that takes no dependencies.
 */
package com.taltelin.mobile.registration.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegistrationRedirectAction_Factory implements Factory<RegistrationRedirectAction> {
    @Override
    public RegistrationRedirectAction get() {
        // Each call returns a new action, not a cached one.
        return newInstance();
    }

    public static RegistrationRedirectAction_Factory create() {
        // The holder class is initialized on first access, so the shared factory is built lazily
        // and only once.
        return InstanceHolder.INSTANCE;
    }

    public static RegistrationRedirectAction newInstance() {
        return new RegistrationRedirectAction();
    }

    private static final class InstanceHolder {
        private static final RegistrationRedirectAction_Factory INSTANCE = new RegistrationRedirectAction_Factory();
    }
}
