/*
 * Wires dagger-android injection for MyNewAccountActivity. Its subcomponent factory is bound into
 * the injector map under the activity's class, and each injected activity gets its own
 * subcomponent instance. ActivityScope bindings are therefore shared inside one activity and never
 * across two. The parent component must include this module, or the map holds no entry for the
 * class and injection fails at runtime.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyNewAccountActivity.MyNewAccountActivitySubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyNewAccountActivity {
    private MyAccountFeatureModule_ContributeMyNewAccountActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MyNewAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyNewAccountActivitySubcomponent.Factory builder);

    // Lists the same five modules as the MyAccountActivity subcomponent, including
    // MyAccountFragmentModule, so both activities resolve an identical set of bindings.
    @ActivityScope
    @Subcomponent(modules = {
            MyAccountFeatureModule.MyAccountFragmentModule.class,
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyNewAccountActivitySubcomponent extends AndroidInjector<MyNewAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyNewAccountActivity> {
        }
    }
}
