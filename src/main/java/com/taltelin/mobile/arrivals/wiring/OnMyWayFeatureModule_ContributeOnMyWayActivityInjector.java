/*
 * Dagger Android module that declares an activity-scoped subcomponent for OnMyWayActivity and
 * binds its factory into the class-keyed map that AndroidInjector consults when the activity asks
 * to be injected.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.onmyway.view.OnMyWayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnMyWayFeatureModule_ContributeOnMyWayActivityInjector.OnMyWayActivitySubcomponent.class)
public abstract class OnMyWayFeatureModule_ContributeOnMyWayActivityInjector {
    private OnMyWayFeatureModule_ContributeOnMyWayActivityInjector() {
    }

    /**
     * The ClassKey must match the class being injected, since the map is looked up by the runtime
     * class of the instance.
     */
    @Binds
    @IntoMap
    @ClassKey(OnMyWayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnMyWayActivitySubcomponent.Factory builder
    );

    @Subcomponent
	@ActivityScope
    public interface OnMyWayActivitySubcomponent extends AndroidInjector<OnMyWayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnMyWayActivity> {
        }
    }
}
