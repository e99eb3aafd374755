/*
 * Registers AboutFragmentActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed map of AndroidInjector factories, which the injector looks up by the activity's
 * class.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.menu.about.AboutFragmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents = AboutFeatureModule_ContributesAboutFragmentActivity.AboutFragmentActivitySubcomponent.class)
public abstract class AboutFeatureModule_ContributesAboutFragmentActivity {

    private AboutFeatureModule_ContributesAboutFragmentActivity() {
        /**
         * No-op
         */
    }

    @Binds
    @IntoMap
    @ClassKey(AboutFragmentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AboutFragmentActivitySubcomponent.Factory builder);

    /**
     * No modules and no scope are declared, so the activity can only be given bindings from the
     * parent component or types with injectable constructors.
     */
    @Subcomponent
    public interface AboutFragmentActivitySubcomponent extends AndroidInjector<AboutFragmentActivity> {

        /**
         * Factory for AboutFragmentActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragmentActivity> {
        }

    }
}
