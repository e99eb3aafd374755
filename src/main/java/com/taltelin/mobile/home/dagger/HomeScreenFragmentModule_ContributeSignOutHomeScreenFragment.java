/*
 * Registers injection for SignOutHomeScreenFragment through a subcomponent that installs
 * HomeScreenModule, the same module the HomeScreenFragment injector uses.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment.SignOutHomeScreenFragmentSubcomponent.class})
public abstract class HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment {
    // This is unscoped and is a separate graph from HomeScreenFragment's, so bindings that
    // HomeScreenModule produces here are not shared between the two fragments.
    @Subcomponent(
            modules = {
                    HomeScreenModule.class
            }
    )
    public interface SignOutHomeScreenFragmentSubcomponent extends AndroidInjector<SignOutHomeScreenFragment> {
        // create receives the fragment and binds it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignOutHomeScreenFragment> {

        }
    }

    private HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment() {}

    // Keyed by the exact class SignOutHomeScreenFragment.class.
    @Binds
    @IntoMap
    @ClassKey(SignOutHomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignOutHomeScreenFragmentSubcomponent.Factory builder);
}
