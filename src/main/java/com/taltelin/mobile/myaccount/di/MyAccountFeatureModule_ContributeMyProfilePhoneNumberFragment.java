/*
 * Registers MyProfilePhoneNumberFragment with dagger-android. A subcomponent factory keyed by the
 * fragment class joins the injector map, and the dispatching injector uses it to build one
 * FragmentScope subcomponent per fragment instance injected. Dependencies resolve from the four
 * listed modules and the enclosing component. The parent must include this module for the map
 * entry to exist.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyProfilePhoneNumberFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyProfilePhoneNumberFragment.MyProfilePhoneNumberFragmentSubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyProfilePhoneNumberFragment {
    private MyAccountFeatureModule_ContributeMyProfilePhoneNumberFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyProfilePhoneNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfilePhoneNumberFragmentSubcomponent.Factory builder);

    // Scoped bindings here live only as long as the single subcomponent made for one fragment
    // instance.
    @FragmentScope
    @Subcomponent(modules = {
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyProfilePhoneNumberFragmentSubcomponent extends AndroidInjector<MyProfilePhoneNumberFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyProfilePhoneNumberFragment> {
        }
    }
}
