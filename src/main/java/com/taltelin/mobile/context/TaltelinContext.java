package com.taltelin.mobile.context;

import android.content.Context;

/**
 * The app's own context: the Android application context together with the preferences and the
 * registered components. Contexts can be chained through {@link TaltelinContextWrapper}.
 */
public interface TaltelinContext {

    /**
     * @return The context this one wraps, or null for a root context.
     */
    TaltelinContext getParentContext();

    /**
     * @return The Android application context.
     */
    Context getApplicationContext();

    /**
     * @return The preferences of this context.
     */
    TaltelinPreferencesManager getPreferencesManager();

    /**
     * @return The manager that holds the components of this context.
     */
    TaltelinComponentManager getComponentManager();

    /**
     * Return the component registered for the given class or interface.
     *
     * @param componentClass The implementation or interface class of the component.
     * @return The component.
     */
    <T extends TaltelinComponent> T getComponent(Class<T> componentClass);
}
