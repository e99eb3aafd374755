/*
 * Adds a map entry, keyed by GuestRefillConfirmationFragment's class, for the factory of a
 * fragment-scoped subcomponent. The subcomponent lists no modules of its own, so the fragment gets
 * only bindings visible from the enclosing component.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.guestrefill.ui.confirmation.GuestRefillConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds GuestRefillConfirmationFragmentSubcomponent.
 */
@dagger.Module(
        subcomponents =
                GuestRefillFragmentsModule_ContributeGuestRefillConfirmationFragment.GuestRefillConfirmationFragmentSubcomponent.class
)
public abstract class GuestRefillFragmentsModule_ContributeGuestRefillConfirmationFragment {

    /**
     * The private constructor blocks instances; Dagger only reads the annotations.
     */
    private GuestRefillFragmentsModule_ContributeGuestRefillConfirmationFragment() {
    }

    /**
     * Dagger rejects a second contribution under this class key in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestRefillConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestRefillConfirmationFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent definition.
     */
    @FragmentScope
    @Subcomponent
    public interface GuestRefillConfirmationFragmentSubcomponent
            extends AndroidInjector<GuestRefillConfirmationFragment> {
        /**
         * Subcomponent Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestRefillConfirmationFragment> {
        }
    }
}
