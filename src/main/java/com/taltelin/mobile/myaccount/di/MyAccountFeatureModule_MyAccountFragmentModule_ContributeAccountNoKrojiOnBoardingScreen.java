/*
 * Registers AccountNoKrojiOnBoardingScreen with dagger-android. A subcomponent factory keyed by
 * that class is placed in the injector map, so the dispatching injector can build a fresh
 * FragmentScope subcomponent for each instance.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.AccountNoKrojiOnBoardingScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountNoKrojiOnBoardingScreen.AccountNoKrojiOnBoardingScreenSubcomponent.class
        }
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountNoKrojiOnBoardingScreen {
    private MyAccountFeatureModule_MyAccountFragmentModule_ContributeAccountNoKrojiOnBoardingScreen() {}

    @Binds
    @IntoMap
    @ClassKey(AccountNoKrojiOnBoardingScreen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountNoKrojiOnBoardingScreenSubcomponent.Factory builder);

    // The subcomponent lists no modules of its own, so every dependency the screen injects must
    // come from the enclosing component's graph.
    @FragmentScope
    @Subcomponent
    public interface AccountNoKrojiOnBoardingScreenSubcomponent extends AndroidInjector<AccountNoKrojiOnBoardingScreen> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountNoKrojiOnBoardingScreen> {
        }
    }
}
