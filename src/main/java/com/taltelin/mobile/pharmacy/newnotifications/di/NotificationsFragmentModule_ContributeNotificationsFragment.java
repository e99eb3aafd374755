/*
 * Registers an injector for NotificationsFragment. The factory of a fragment-scoped subcomponent
 * with no modules of its own is bound into the class-keyed map of injector factories, so the
 * fragment is injected by looking up its own class.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newnotifications.ui.NotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link NotificationsFragment}.
 */
@dagger.Module(
        subcomponents = NotificationsFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.class
)
public abstract class NotificationsFragmentModule_ContributeNotificationsFragment {

    private NotificationsFragmentModule_ContributeNotificationsFragment() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @FragmentScope
    @Subcomponent()
    public interface NotificationsFragmentSubcomponent extends
            AndroidInjector<NotificationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsFragment> { }
    }

    /**
     * The ClassKey must name the exact fragment class, because the dispatcher looks up the factory
     * by the runtime class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NotificationsFragmentSubcomponent.Factory builder);
}
