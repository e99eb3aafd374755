/*
 * Registers FaqDetailFragmentActivity's subcomponent factory in the class-keyed map of
 * AndroidInjector factories, which dagger.android consults by the activity's class when injecting
 * it.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents =
        FaqFeatureModule_ContributeFaqDetailFragmentActivity.FaqDetailFragmentActivitySubcomponent.class)
public abstract class FaqFeatureModule_ContributeFaqDetailFragmentActivity {

    private FaqFeatureModule_ContributeFaqDetailFragmentActivity() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(FaqDetailFragmentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FaqDetailFragmentActivitySubcomponent.Factory builder);

    /**
     * ActivityScope means each binding carrying that scope is created at most once per
     * subcomponent, and so once per injected FaqDetailFragmentActivity; no modules are added here.
     */
    @ActivityScope
    @Subcomponent()
    public interface FaqDetailFragmentActivitySubcomponent extends AndroidInjector<FaqDetailFragmentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqDetailFragmentActivity> {
        }
    }
}
