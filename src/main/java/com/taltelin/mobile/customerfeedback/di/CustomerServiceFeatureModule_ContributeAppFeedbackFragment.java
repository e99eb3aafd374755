/*
 * Ties AppFeedbackFragment into dagger.android injection by binding its subcomponent factory into
 * the map keyed by fragment class. A dispatching injector picks that factory to build a
 * per-instance subcomponent and fill the fragment's injected members.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.view.AppFeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerServiceFeatureModule_ContributeAppFeedbackFragment.AppFeedbackFragmentSubcomponent.class)
public abstract class CustomerServiceFeatureModule_ContributeAppFeedbackFragment {
    private CustomerServiceFeatureModule_ContributeAppFeedbackFragment() {}

    /**
     * The map value is the wildcard factory type, so entries for different classes can share one
     * map; two bindings under this key would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(AppFeedbackFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AppFeedbackFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AppFeedbackFragmentSubcomponent extends AndroidInjector<AppFeedbackFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppFeedbackFragment> {
        }
    }
}
