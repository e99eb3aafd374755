/*
 * Ties CustomerServiceActivity into dagger.android injection. Its subcomponent factory is bound
 * into the class-keyed injector map, and each subcomponent it creates installs
 * CustomerServiceModule and CustomerServiceViewModelModule for that one activity instance.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerServiceFeatureModule_ContributeCustomerServiceActivity.CustomerServiceActivitySubcomponent.class)
public abstract class CustomerServiceFeatureModule_ContributeCustomerServiceActivity {
    private CustomerServiceFeatureModule_ContributeCustomerServiceActivity() {}

    /**
     * The dispatching injector looks up the exact runtime class of the instance, so a subclass of
     * CustomerServiceActivity would not be found under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerServiceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomerServiceActivitySubcomponent.Factory builder);

    /**
     * The same two modules are installed here as in the other customer service subcomponents, so
     * each subcomponent holds its own copy of these bindings.
     */
    @Subcomponent(modules = {
        CustomerServiceModule.class,
        CustomerServiceViewModelModule.class
    })
    public interface CustomerServiceActivitySubcomponent extends
            AndroidInjector<CustomerServiceActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CustomerServiceActivity> {
        }
    }
}
