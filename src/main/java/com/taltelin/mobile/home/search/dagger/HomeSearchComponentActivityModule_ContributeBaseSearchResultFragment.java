/*
 * Wires SearchResultFragment into Android injection by declaring a child subcomponent and adding
 * its factory to the parent's class-keyed injector map. Injection then runs from the parent's own
 * bindings, because the subcomponent adds no modules.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.searchresult.SearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeBaseSearchResultFragment
                     .SearchResultFragmentSubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeBaseSearchResultFragment {

    private HomeSearchComponentActivityModule_ContributeBaseSearchResultFragment() {}

    // Dagger binds the factory interface to its own implementation and files it under
    // SearchResultFragment.class.
    @Binds
    @IntoMap
    @ClassKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

    // Has no modules of its own, so every dependency the fragment needs must come from an ancestor
    // component.
    @Subcomponent
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
    }
}
