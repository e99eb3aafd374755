/*
 * Registers SearchLandingFragment for Android injection by binding the factory of a child
 * subcomponent into the parent's class-keyed injector map. On injection, the factory creates the
 * subcomponent for that fragment instance and fills its injected members.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.suggestions.SearchLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeSearchLandingFragment
                     .SearchLandingFragmentSubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeSearchLandingFragment {

    private HomeSearchComponentActivityModule_ContributeSearchLandingFragment() {}

    // Uses SearchLandingFragment.class as the key; a second entry with the same key in one
    // component would fail as a duplicate binding.
    @Binds
    @IntoMap
    @ClassKey(SearchLandingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLandingFragmentSubcomponent.Factory builder);

    // Declares no modules, so it relies on the parent's bindings alone.
    @Subcomponent
    public interface SearchLandingFragmentSubcomponent extends AndroidInjector<SearchLandingFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SearchLandingFragment> {}
    }
}
