/*
 * Dagger Android module that registers an activity-scoped subcomponent for CheckInActivity and
 * binds its factory into the map keyed by CheckInActivity.class, so the AndroidInjector framework
 * can find and inject that activity.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.checkin.view.CheckInActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInFeatureModule_ContributeCheckInActivityInjector.CheckInActivitySubcomponent.class)
public abstract class CheckInFeatureModule_ContributeCheckInActivityInjector {
    private CheckInFeatureModule_ContributeCheckInActivityInjector() {
    }

    /**
     * Binds rather than provides: the subcomponent factory itself becomes the map value, with no
     * wrapper object.
     */
    @Binds
    @IntoMap
    @ClassKey(CheckInActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CheckInActivitySubcomponent.Factory builder
    );

    @Subcomponent
	@ActivityScope
    public interface CheckInActivitySubcomponent extends AndroidInjector<CheckInActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckInActivity> {
        }
    }
}
