/*
 * Declares a subcomponent for EspotSearchResultFragment and enters its factory into the parent's
 * class-keyed AndroidInjector map. When the fragment is injected, the parent looks up the factory,
 * creates the subcomponent for that instance and runs member injection.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.espot.EspotSearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeEspotSearchResultFragment
                     .EspotSearchResultFragmentSubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeEspotSearchResultFragment {

    private HomeSearchComponentActivityModule_ContributeEspotSearchResultFragment() {}

    // The map key is EspotSearchResultFragment.class, so the lookup matches that class.
    @Binds
    @IntoMap
    @ClassKey(EspotSearchResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EspotSearchResultFragmentSubcomponent.Factory builder);

    // Adds no modules, so it inherits all bindings from the parent graph.
    @Subcomponent
    public interface EspotSearchResultFragmentSubcomponent extends AndroidInjector<EspotSearchResultFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EspotSearchResultFragment> {}
    }
}
