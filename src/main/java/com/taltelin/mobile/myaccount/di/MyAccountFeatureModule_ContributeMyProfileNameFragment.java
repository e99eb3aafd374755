/*
 * Registers MyProfileNameFragment with dagger-android. Its subcomponent factory is bound into the
 * injector map under the fragment class, and each injection creates a separate FragmentScope
 * subcomponent. The modules match the other profile fragments: view-model, customer-profile, user
 * and accounts service, without MyAccountFragmentModule.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyProfileNameFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyProfileNameFragment.MyProfileNameFragmentSubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyProfileNameFragment {
    private MyAccountFeatureModule_ContributeMyProfileNameFragment() {}

    // The key is the concrete fragment class, so subclasses of MyProfileNameFragment do not match
    // this entry.
    @Binds
    @IntoMap
    @ClassKey(MyProfileNameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfileNameFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyProfileNameFragmentSubcomponent extends AndroidInjector<MyProfileNameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyProfileNameFragment> {
        }
    }
}
