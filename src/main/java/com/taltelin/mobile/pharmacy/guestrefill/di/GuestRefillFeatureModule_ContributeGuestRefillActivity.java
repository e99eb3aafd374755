/*
 * Adds a map entry, keyed by GuestRefillActivity's class, for the factory of an activity-scoped
 * subcomponent. That subcomponent installs GuestRefillFragmentsModule and GuestRefillModule, so
 * their bindings are available when the activity is injected.
 */
package com.taltelin.mobile.pharmacy.guestrefill.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds GuestRefillActivitySubcomponent.
 */
@dagger.Module(
        subcomponents =
                GuestRefillFeatureModule_ContributeGuestRefillActivity.GuestRefillActivitySubcomponent.class
)
public abstract class GuestRefillFeatureModule_ContributeGuestRefillActivity {

    /**
     * The private constructor blocks instances; Dagger only reads the annotations.
     */
    private GuestRefillFeatureModule_ContributeGuestRefillActivity() {
    }

    /**
     * The activity's class is the map key, and Dagger rejects a second contribution under the same
     * key in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestRefillActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestRefillActivitySubcomponent.Factory builder);

    /**
     * Subcomponent definition.
     */
    @ActivityScope
    @Subcomponent(modules = {GuestRefillFragmentsModule.class, GuestRefillModule.class})
    public interface GuestRefillActivitySubcomponent extends AndroidInjector<GuestRefillActivity> {
        /**
         * Subcomponent Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestRefillActivity> {
        }
    }
}
