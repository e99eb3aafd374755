/*
 * Adds a map entry, keyed by GuestRefillEntryFragment's class, for the factory of a
 * fragment-scoped subcomponent. The subcomponent declares no modules, so injection relies only on
 * bindings from the enclosing component.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.guestrefill.ui.entry.GuestRefillEntryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds GuestRefillEntryFragmentSubcomponent.
 */
@dagger.Module(
        subcomponents =
                GuestRefillFragmentsModule_ContributeGuestRefillEntryFragment.GuestRefillEntryFragmentSubcomponent.class
)
public abstract class GuestRefillFragmentsModule_ContributeGuestRefillEntryFragment {

    /**
     * The private constructor blocks instances; Dagger only reads the annotations.
     */
    private GuestRefillFragmentsModule_ContributeGuestRefillEntryFragment() {
    }

    /**
     * Dagger rejects a second contribution under this class key in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestRefillEntryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestRefillEntryFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent definition.
     */
    @FragmentScope
    @Subcomponent
    public interface GuestRefillEntryFragmentSubcomponent extends AndroidInjector<GuestRefillEntryFragment> {
        /**
         * Subcomponent Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestRefillEntryFragment> {
        }
    }
}
