/*
 * Lets dagger.android inject AboutFragment. The abstract binding files
 * AboutFragmentSubcomponent.Factory into the component's map of injector factories under the
 * AboutFragment class, and at injection time that factory builds a subcomponent for the fragment.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.customerfeedback.di.CustomerServiceModule;
import com.taltelin.mobile.customerfeedback.di.CustomerServiceViewModelModule;
import com.taltelin.mobile.menu.about.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents = AboutFeatureModule_ContributesAboutFragment.AboutFragmentSubcomponent.class)
public abstract class AboutFeatureModule_ContributesAboutFragment {

    private AboutFeatureModule_ContributesAboutFragment() {
        /**
         * No-op
         */
    }

    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AboutFragmentSubcomponent.Factory builder);

    /**
     * The two customer service modules are installed here, so their bindings reach only
     * AboutFragment's subcomponent, on top of whatever it inherits from the parent component.
     */
    @Subcomponent(modules = {
            CustomerServiceModule.class,
            CustomerServiceViewModelModule.class
    }
    )
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

        /**
         * Factory for AboutFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragment> {
        }

    }
}
