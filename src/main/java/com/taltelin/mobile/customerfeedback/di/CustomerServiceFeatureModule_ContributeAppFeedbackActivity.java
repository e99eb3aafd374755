/*
 * Ties AppFeedbackActivity into dagger.android injection. The nested subcomponent's factory goes
 * into the multibound map keyed by the activity class. A dispatching injector handed an
 * AppFeedbackActivity looks up that factory, builds a subcomponent for the instance and fills its
 * injected members.
 */
package com.taltelin.mobile.customerfeedback.di;

import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerServiceFeatureModule_ContributeAppFeedbackActivity.AppFeedbackActivitySubcomponent.class)
public abstract class CustomerServiceFeatureModule_ContributeAppFeedbackActivity {
    private CustomerServiceFeatureModule_ContributeAppFeedbackActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AppFeedbackActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AppFeedbackActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so everything injected into the activity must come from the parent
     * graph.
     */
    @Subcomponent
    public interface AppFeedbackActivitySubcomponent extends AndroidInjector<AppFeedbackActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppFeedbackActivity> {
        }
    }
}
