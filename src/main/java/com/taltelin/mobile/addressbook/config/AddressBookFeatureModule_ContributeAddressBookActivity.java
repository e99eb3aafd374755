/*
 * Registers AddressBookActivity with dagger.android. It declares an activity-scoped subcomponent
 * that injects the activity using AddressBookModule bindings. It then binds that subcomponent's
 * factory into a multibound map keyed by the activity class, which is where the android injector
 * looks up the factory when the activity requests injection.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.ui.AddressBookActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module class that bridges addressbook activity to di
 */
@dagger.Module(subcomponents = AddressBookFeatureModule_ContributeAddressBookActivity.AddressBookActivitySubcomponent.class)
public abstract class AddressBookFeatureModule_ContributeAddressBookActivity {
    /**
     * The class only carries annotations and abstract bindings, so the private constructor keeps
     * it from being instantiated.
     */
    private AddressBookFeatureModule_ContributeAddressBookActivity() {
    }

    @ActivityScope
    @Subcomponent(modules = AddressBookModule.class)
    public interface AddressBookActivitySubcomponent extends AndroidInjector<AddressBookActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBookActivity> {
        }
    }

    /**
     * The ClassKey must name the same class the subcomponent injects. Lookup goes by the
     * activity's runtime class, so a different key leaves the activity without this injector.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressBookActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddressBookActivitySubcomponent.Factory builder);
}
