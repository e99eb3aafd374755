/*
 * Tells dagger-android how to inject MyAccountActivity. A subcomponent factory is bound into the
 * multibound map keyed by the activity class, and the dispatching injector picks that factory when
 * the activity asks to be injected. Each injection builds a new subcomponent, so ActivityScope
 * bindings are shared only within one activity instance. None of this takes effect unless a parent
 * component includes the module.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.accounts.service.AccountsServiceModule;
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyAccountActivity;
import com.taltelin.mobile.user.di.UserServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_ContributeMyAccountActivity.MyAccountActivitySubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_ContributeMyAccountActivity {
    private MyAccountFeatureModule_ContributeMyAccountActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MyAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountActivitySubcomponent.Factory builder);

    // The subcomponent sees its five listed modules plus whatever its parent exposes. Unlike the
    // fragment subcomponents in this package, it also includes MyAccountFragmentModule.
    @ActivityScope
    @Subcomponent(modules = {
            MyAccountFeatureModule.MyAccountFragmentModule.class,
            MyAccountViewModelModule.class,
            CustomerProfileModule.class,
            UserServiceModule.class,
            AccountsServiceModule.class
    })
    public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyAccountActivity> {
        }
    }
}
