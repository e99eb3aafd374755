/*
 * Ties CustomerServiceFragment into dagger.android injection. Its subcomponent factory is bound
 * into the class-keyed injector map, and each subcomponent it creates installs
 * CustomerServiceModule and CustomerServiceViewModelModule for that one fragment instance.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.view.CustomerServiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerServiceFeatureModule_ContributeCustomerServiceFragment.CustomerServiceFragmentSubcomponent.class)
public abstract class CustomerServiceFeatureModule_ContributeCustomerServiceFragment {
    private CustomerServiceFeatureModule_ContributeCustomerServiceFragment() {}

    /**
     * The lookup uses the exact runtime class of the fragment being injected, so a subclass would
     * not be found under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerServiceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomerServiceFragmentSubcomponent.Factory builder);

    /**
     * Bindings from these modules are visible only inside this subcomponent, so nothing in the
     * parent graph can depend on them.
     */
    @Subcomponent(modules = {
        CustomerServiceModule.class,
        CustomerServiceViewModelModule.class
    })
    public interface CustomerServiceFragmentSubcomponent extends
            AndroidInjector<CustomerServiceFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CustomerServiceFragment> {
        }
    }
}
