/*
 * Registers AddressEntryFragment with dagger.android. It declares a fragment-scoped, module-less
 * subcomponent and binds that subcomponent's factory into the injector map under the fragment's
 * class. Every binding the fragment receives therefore comes from the parent component.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.ui.AddressEntryFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddressBookModule_ContributeAddressEntryFragment.AddressEntryFragmentSubcomponent.class)
public abstract class AddressBookModule_ContributeAddressEntryFragment {
    private AddressBookModule_ContributeAddressEntryFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddressEntryFragmentSubcomponent extends AndroidInjector<AddressEntryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressEntryFragment> {
        }
    }

    /**
     * The class key and the subcomponent's injected type must stay identical, since lookup goes by
     * the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressEntryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddressEntryFragmentSubcomponent.Factory builder);
}
