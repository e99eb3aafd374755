/*
 * Registers an injector for SignInAndCreateAccountFragment. The injector is a fragment-scoped
 * subcomponent with no modules of its own, and its factory joins the class-keyed injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.fragments.SignInAndCreateAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment.SignInAndCreateAccountFragmentSubcomponent.class
})
public abstract class HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment {
    // With no modules listed, members resolve from the parent graph or from @Inject constructors;
    // types with FragmentScope are held once per fragment.
    @FragmentScope
    @Subcomponent
    public interface SignInAndCreateAccountFragmentSubcomponent extends AndroidInjector<SignInAndCreateAccountFragment> {
        /**
         * create takes the fragment instance and binds it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInAndCreateAccountFragment> {

        }
    }

    private HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment() {}

    // Lookup matches the exact class SignInAndCreateAccountFragment.class.
    @Binds
    @IntoMap
    @ClassKey(SignInAndCreateAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInAndCreateAccountFragmentSubcomponent.Factory builder);
}
