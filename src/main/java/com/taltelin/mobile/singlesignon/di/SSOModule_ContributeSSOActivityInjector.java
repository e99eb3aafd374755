/*
 * Registers the injector for SSOActivity with Dagger's Android support. It declares an
 * activity-scoped subcomponent that installs SSOActivityComponentModule and binds that
 * subcomponent's factory into the class-keyed injector map. Bindings from that module are
 * therefore visible only while the activity is being injected.
 */
package com.taltelin.mobile.singlesignon.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.singlesignon.ui.SSOActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the binder for {@link SSOActivity}.
 */
@dagger.Module(subcomponents = SSOModule_ContributeSSOActivityInjector.SSOActivitySubcomponent.class)
public abstract class SSOModule_ContributeSSOActivityInjector {

    /**
     * Private so the class is never created; Dagger only reads its annotations.
     */
    private SSOModule_ContributeSSOActivityInjector() {}

    /**
     * Defines the {@link SSOActivity} injector.
     */
    @Subcomponent(modules = {
        SSOActivityComponentModule.class
    })
    @ActivityScope
    public interface SSOActivitySubcomponent extends AndroidInjector<SSOActivity> {
        /**
         * Defines the {@link SSOActivity} injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SSOActivity> {}
    }

    /**
     * Defines the {@link SSOActivity} injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SSOActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SSOActivitySubcomponent.Factory factory);
}
