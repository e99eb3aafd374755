/*
 * Registers FaqFragmentActivity with dagger.android by binding its subcomponent factory into the
 * map of AndroidInjector factories keyed by class.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.menu.faq.FaqFragmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents =
        FaqFeatureModule_ContributeFaqFragmentActivity.FaqFragmentActivitySubcomponent.class)
public abstract class FaqFeatureModule_ContributeFaqFragmentActivity {

    private FaqFeatureModule_ContributeFaqFragmentActivity() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(FaqFragmentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FaqFragmentActivitySubcomponent.Factory builder);

    /**
     * Scoped to ActivityScope with no modules, matching the FAQ detail activity's subcomponent.
     */
    @ActivityScope
    @Subcomponent()
    public interface FaqFragmentActivitySubcomponent extends AndroidInjector<FaqFragmentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqFragmentActivity> {
        }
    }
}
