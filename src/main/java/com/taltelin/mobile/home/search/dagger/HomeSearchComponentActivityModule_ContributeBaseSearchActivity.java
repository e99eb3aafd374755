/*
 * Adds a map entry for BaseSearchActivity that points at a subcomponent factory, so the parent
 * component's Android injector can build a per-activity graph and inject the activity. The entry
 * applies only in components that install this module.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.instore.map.dagger.InStoreMapContainerFragmentModule;
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeBaseSearchActivity
                     .BaseSearchActivitySubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeBaseSearchActivity {

    // The module holds only abstract bindings, so Dagger never needs an instance of it.
    private HomeSearchComponentActivityModule_ContributeBaseSearchActivity() {}

    // Keyed by BaseSearchActivity.class, so lookup matches that class.
    @Binds
    @IntoMap
    @ClassKey(BaseSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseSearchActivitySubcomponent.Factory builder);

    // Includes InStoreMapContainerFragmentModule, whose bindings are scoped to this activity's
    // graph.
    @Subcomponent(modules = InStoreMapContainerFragmentModule.class)
    public interface BaseSearchActivitySubcomponent extends AndroidInjector<BaseSearchActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BaseSearchActivity> {}
    }
}
