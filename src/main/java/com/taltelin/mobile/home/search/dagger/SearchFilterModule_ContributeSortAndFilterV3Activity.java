/*
 * Registers SortAndFilterActivity for Android injection by binding a child subcomponent's factory
 * into the parent's class-keyed injector map. The child declares no modules or scope, so every
 * dependency resolves in an ancestor.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.filter.SortAndFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {SearchFilterModule_ContributeSortAndFilterV3Activity
                     .SortAndFilterActivitySubcomponent.class
             }
)
public abstract class SearchFilterModule_ContributeSortAndFilterV3Activity {

    private SearchFilterModule_ContributeSortAndFilterV3Activity() {}

    // Keyed by SortAndFilterActivity.class; only this activity class is matched, as the key is an
    // exact class.
    @Binds
    @IntoMap
    @ClassKey(SortAndFilterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortAndFilterActivitySubcomponent.Factory builder);

    // Each injection of the activity creates a new instance of this subcomponent.
    @Subcomponent
    public interface SortAndFilterActivitySubcomponent extends AndroidInjector<SortAndFilterActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SortAndFilterActivity> {}
    }
}
