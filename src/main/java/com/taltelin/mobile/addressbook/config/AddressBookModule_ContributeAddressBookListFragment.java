/*
 * Registers AddressBookListFragment with dagger.android. It declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the injector map under the fragment's
 * class. The subcomponent lists no modules of its own, so all its bindings come from its parent
 * component.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.ui.AddressBookListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddressBookModule_ContributeAddressBookListFragment.AddressBookListFragmentSubcomponent.class)
public abstract class AddressBookModule_ContributeAddressBookListFragment {
    private AddressBookModule_ContributeAddressBookListFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddressBookListFragmentSubcomponent extends AndroidInjector<AddressBookListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressBookListFragment> {
        }
    }

    /**
     * This map entry is how the fragment's injector is found at runtime. The key has to match the
     * fragment class injected by the subcomponent above.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressBookListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddressBookListFragmentSubcomponent.Factory builder);
}
