/*
 * Ties ContactUsFragment into dagger.android injection. Its subcomponent factory goes into the
 * class-keyed injector map, and the subcomponent it builds installs CustomerServiceModule and
 * CustomerServiceViewModelModule.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.view.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerServiceFeatureModule_ContributeContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class CustomerServiceFeatureModule_ContributeContactUsFragment {
    private CustomerServiceFeatureModule_ContributeContactUsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Factory builder);

    /**
     * Bindings from these two modules exist only inside this subcomponent, so the parent graph
     * cannot see them, and a new subcomponent is built for each fragment injected.
     */
    @Subcomponent(modules = {
        CustomerServiceModule.class,
        CustomerServiceViewModelModule.class
    })
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactUsFragment> {
        }
    }
}
