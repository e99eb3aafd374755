/*
 * Registers an injector for NotificationsActivity. The nested subcomponent also installs the
 * notifications fragment and feature modules. Its factory is bound into a class-keyed map, so a
 * dispatching injector can look up the right factory when the activity asks to be injected.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link NotificationsActivity}.
 */
@dagger.Module(
        subcomponents = NotificationsFeatureModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.class
)
public abstract class NotificationsFeatureModule_ContributeNotificationsActivity {

    /**
     * The private constructor keeps this abstract module from being instantiated or extended
     * outside this class.
     */
    private NotificationsFeatureModule_ContributeNotificationsActivity() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    NotificationsFragmentModule.class,
                    NotificationsModule.class
            }
    )
    public interface NotificationsActivitySubcomponent extends
            AndroidInjector<NotificationsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsActivity> { }
    }

    /**
     * Binds the factory into the map under the NotificationsActivity key. A second binding with
     * the same key in one component would be rejected by Dagger as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NotificationsActivitySubcomponent.Factory builder);
}
