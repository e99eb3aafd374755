/*
 * Binds a subcomponent factory for SplitWindowCaptureActivity into the parent's class-keyed
 * Android injector map, so the activity can be member-injected. The subcomponent adds no modules
 * and takes every binding from its ancestors.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.scan.SplitWindowCaptureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {SearchFeatureModule_ContributeSplitWindowCaptureActivity
                     .SplitWindowCaptureActivitySubcomponent.class
             }
)
public abstract class SearchFeatureModule_ContributeSplitWindowCaptureActivity {

    private SearchFeatureModule_ContributeSplitWindowCaptureActivity() {}

    // The dispatching injector finds this entry by SplitWindowCaptureActivity.class and calls
    // create with the activity.
    @Binds
    @IntoMap
    @ClassKey(SplitWindowCaptureActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplitWindowCaptureActivitySubcomponent.Factory builder);

    // Unscoped, with no modules of its own.
    @Subcomponent
    public interface SplitWindowCaptureActivitySubcomponent extends AndroidInjector<SplitWindowCaptureActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SplitWindowCaptureActivity> {}
    }
}
