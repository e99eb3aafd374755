/*
 * Registers AddressBookWelcomeFragment with dagger.android. It declares a fragment-scoped
 * subcomponent with no modules of its own, so its bindings come from the parent component. The
 * subcomponent's factory is bound into the injector map under the fragment's class.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.ui.AddressBookWelcomeFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddressBookModule_ContributeAddressBookWelcomeFragment.AddressBookWelcomeFragmentSubcomponent.class)
public abstract class AddressBookModule_ContributeAddressBookWelcomeFragment {
    private AddressBookModule_ContributeAddressBookWelcomeFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddressBookWelcomeFragmentSubcomponent extends AndroidInjector<AddressBookWelcomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBookWelcomeFragment> {
        }
    }

    /**
     * Without this entry, the injector map has no factory for AddressBookWelcomeFragment and
     * injecting it fails. The key must equal the class the subcomponent injects.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressBookWelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddressBookWelcomeFragmentSubcomponent.Factory builder);
}
