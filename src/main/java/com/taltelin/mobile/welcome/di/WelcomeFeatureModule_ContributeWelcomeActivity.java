/*
 * Registers WelcomeActivity with Dagger Android. It declares an activity-scoped subcomponent built
 * from WelcomeViewModelModule and StoreManagerModule, and it binds that subcomponent's factory
 * into the injector map keyed by WelcomeActivity.class. AndroidInjector looks up that entry when
 * the activity is injected.
 */
package com.taltelin.mobile.welcome.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.preferredstore.StoreManagerModule;
import com.taltelin.mobile.welcome.ui.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotation for contribution of Welcome Activity.
 */
@dagger.Module(subcomponents = {
        WelcomeFeatureModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class
})
public abstract class WelcomeFeatureModule_ContributeWelcomeActivity {

    // The module is only read by Dagger for its annotations and is never instantiated.
    private WelcomeFeatureModule_ContributeWelcomeActivity() {
        // should not be instantiated
    }

    // Puts the subcomponent factory into the multibound map under the WelcomeActivity class key;
    // Dagger generates the implementation of this abstract method.
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WelcomeActivitySubcomponent.Factory factory);

    /**
     * Subcomponent for WelcomeActivity.
     */
    @ActivityScope
    @Subcomponent(modules = {
            WelcomeViewModelModule.class,
            StoreManagerModule.class
    })
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        // Dagger implements this factory, which creates one subcomponent for each WelcomeActivity
        // instance that gets injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeActivity> {
        }
    }
}
