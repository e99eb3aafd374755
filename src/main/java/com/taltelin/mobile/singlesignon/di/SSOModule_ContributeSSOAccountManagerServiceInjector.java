/*
 * Registers the injector for SSOAccountManagerService with Dagger's Android support. It declares a
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map, so the
 * service can be injected once it looks up its class. Unlike the activity and fragment
 * subcomponents, this one carries no scope annotation.
 */
package com.taltelin.mobile.singlesignon.di;

import com.taltelin.mobile.singlesignon.auth.SSOAccountManagerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the binder for {@link SSOAccountManagerService}.
 */
@dagger.Module(subcomponents = SSOModule_ContributeSSOAccountManagerServiceInjector.SSOAccountManagerServiceSubcomponent.class)
public abstract class SSOModule_ContributeSSOAccountManagerServiceInjector {

    /**
     * Private so the class is never created; Dagger reads only its annotations and abstract
     * binding method.
     */
    private SSOModule_ContributeSSOAccountManagerServiceInjector() {}

    /**
     * Defines the {@link SSOAccountManagerService} injector.
     */
    @Subcomponent
    public interface SSOAccountManagerServiceSubcomponent
        extends AndroidInjector<SSOAccountManagerService>{
        /**
         * Defines the {@link SSOAccountManagerService} injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SSOAccountManagerService> {}
    }

    /**
     * Defines the {@link SSOAccountManagerService} injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SSOAccountManagerService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SSOAccountManagerServiceSubcomponent.Factory factory);
}
