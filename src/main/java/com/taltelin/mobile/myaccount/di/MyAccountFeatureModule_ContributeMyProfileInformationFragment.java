/*
 * Registers MyProfileInformationFragment with dagger-android. Its subcomponent factory goes into
 * the class-keyed injector map, and a fresh FragmentScope subcomponent is created for each
 * fragment instance that requests injection. The graph it builds combines the four listed modules
 * with whatever the enclosing component provides. If the module is not included in a parent, the
 * map has no entry for this fragment and injection fails at runtime.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyProfileInformationFragment;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyProfileInformationFragment.MyProfileInformationFragmentSubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyProfileInformationFragment {
    private MyAccountFeatureModule_ContributeMyProfileInformationFragment() {}

    // @Binds exposes the generated subcomponent factory under the general AndroidInjector.Factory
    // type that the map's values require.
    @Binds
    @IntoMap
    @ClassKey(MyProfileInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfileInformationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyProfileInformationFragmentSubcomponent extends AndroidInjector<MyProfileInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyProfileInformationFragment> {
        }
    }
}
