/*
 * Adds BarcodeResultsFragment to the parent's Android injector map by binding a subcomponent
 * factory under the fragment's class. Injecting the fragment creates that subcomponent, which
 * draws every dependency from its ancestors.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.scan.BarcodeResultsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {SearchFeatureModule_ContributeBarcodeResultsFragment
                     .BarcodeResultsFragmentSubcomponent.class
             }
)
public abstract class SearchFeatureModule_ContributeBarcodeResultsFragment {

    // Private, since Dagger only reads the abstract bindings and never creates this module.
    private SearchFeatureModule_ContributeBarcodeResultsFragment() {}

    // Keyed by BarcodeResultsFragment.class in the multibound factory map.
    @Binds
    @IntoMap
    @ClassKey(BarcodeResultsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeResultsFragmentSubcomponent.Factory builder);

    // Has no modules of its own.
    @Subcomponent
    public interface BarcodeResultsFragmentSubcomponent extends AndroidInjector<BarcodeResultsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BarcodeResultsFragment> {}
    }
}
