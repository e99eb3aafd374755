/*
 * Adds the factory for an AutoRefillEnrollmentFragment subcomponent to Dagger's class-keyed
 * injector map, so dagger.android can find it by the fragment's class and build a fragment-scoped
 * injector when that fragment is injected. The subcomponent declares no modules of its own, so it
 * can only use bindings from the component that installs this module.
 */
package com.taltelin.mobile.pharmacy.autorefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.autorefill.ui.enrollment.AutoRefillEnrollmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module implementing the map of all injectors for AutoRefillEnrollmentFragment. */
@dagger.Module(subcomponents = AutoRefillFragmentModule_ContributeAutoRefillEnrollmentFragment.AutoRefillEnrollmentFragmentSubcomponent.class)
public abstract class AutoRefillFragmentModule_ContributeAutoRefillEnrollmentFragment {

    /**
     * The private constructor blocks instances, because the class exists only to carry abstract
     * binding declarations.
     */
    private AutoRefillFragmentModule_ContributeAutoRefillEnrollmentFragment() {
        //Do Nothing
    }

    /** Binds the AutoRefillEnrollmentFragmentSubcomponent to the map. */
    @Binds
    @IntoMap
    @ClassKey(AutoRefillEnrollmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoRefillEnrollmentFragmentSubcomponent.Factory builder);

    /** AutoRefillEnrollmentFragmentSubcomponent subcomponent. */
    @FragmentScope
    @Subcomponent
    public interface AutoRefillEnrollmentFragmentSubcomponent
            extends AndroidInjector<AutoRefillEnrollmentFragment> {

        /** Factory for AutoRefillEnrollmentFragmentSubcomponent. */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoRefillEnrollmentFragment> {
        }
    }
}
