/*
 * Registers an injector for ContactAndNotificationsFragment. The nested subcomponent is fragment
 * scoped and declares no modules, so each injected fragment gets its own subcomponent instance
 * built from its parent's bindings. Its factory is placed in the class-keyed map of injector
 * factories.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link ContactAndNotificationsFragment}.
 */
@dagger.Module(
        subcomponents = PatientProfileFragmentModule_ContributeContactAndNotificationsFragment.ContactAndNotificationsFragmentSubcomponent.class
)
public abstract class PatientProfileFragmentModule_ContributeContactAndNotificationsFragment {

    private PatientProfileFragmentModule_ContributeContactAndNotificationsFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface ContactAndNotificationsFragmentSubcomponent extends
            AndroidInjector<ContactAndNotificationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactAndNotificationsFragment> { }
    }

    /**
     * The map key names the same fragment class as the subcomponent's type parameter. That match
     * is what lets the dispatcher hand the factory it finds to that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactAndNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContactAndNotificationsFragmentSubcomponent.Factory builder);
}
