/*
 * Registers injection for MyAccountNameFragment by placing its subcomponent factory in the
 * class-keyed injector map. A fresh FragmentScope subcomponent is built for each fragment instance
 * that is injected, so scoped objects live as long as that one injection graph. The subcomponent
 * pulls in the view-model, customer-profile, user and accounts service modules, but not
 * MyAccountFragmentModule.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyAccountNameFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyAccountNameFragment.MyAccountNameFragmentSubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyAccountNameFragment {
    private MyAccountFeatureModule_ContributeMyAccountNameFragment() {}

    // The ClassKey ties this factory to exactly one fragment class. A second map entry with the
    // same key anywhere in the component would make Dagger fail the build.
    @Binds
    @IntoMap
    @ClassKey(MyAccountNameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountNameFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyAccountNameFragmentSubcomponent extends AndroidInjector<MyAccountNameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyAccountNameFragment> {
        }
    }
}
