/*
 * Adds a map entry, keyed by GuestRefillSubmitFragment's class, for the factory of a
 * fragment-scoped subcomponent. The subcomponent installs no modules, so every dependency of the
 * fragment must come from the enclosing component.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.guestrefill.ui.submit.GuestRefillSubmitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds GuestRefillSubmitFragmentSubcomponent.
 */
@dagger.Module(
        subcomponents =
                GuestRefillFragmentsModule_ContributeGuestRefillSubmitFragment.GuestRefillSubmitFragmentSubcomponent.class
)
public abstract class GuestRefillFragmentsModule_ContributeGuestRefillSubmitFragment {

    /**
     * The private constructor blocks instances; Dagger only reads the annotations.
     */
    private GuestRefillFragmentsModule_ContributeGuestRefillSubmitFragment() {
    }

    /**
     * Dagger rejects a second contribution under this class key in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestRefillSubmitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestRefillSubmitFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent definition.
     */
    @FragmentScope
    @Subcomponent
    public interface GuestRefillSubmitFragmentSubcomponent extends AndroidInjector<GuestRefillSubmitFragment> {
        /**
         * Subcomponent Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestRefillSubmitFragment> {
        }
    }
}
