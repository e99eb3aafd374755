/*
 * Registers a factory that creates an injector subcomponent for ImportantAlertDetailsActivity. The
 * abstract binds method adds that factory to Dagger's map of injector factories, keyed by the
 * activity's class, so a DispatchingAndroidInjector can find it when the activity asks to be
 * injected.
 */
package com.taltelin.mobile.alerts.di;

import com.taltelin.mobile.alerts.view.ImportantAlertDetailsActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 module binding the [AndroidInjector] factory for [ImportantAlertDetailsActivity].
 * see [dagger.android.ContributesAndroidInjector]
 */
@dagger.Module(
        subcomponents = {
                ImportantAlertDetailsModule_ContributeAmpAlertDetailsActivity.ImportantAlertDetailsActivitySubcomponent.class
        })
public abstract class ImportantAlertDetailsModule_ContributeAmpAlertDetailsActivity {

    // The private constructor keeps the module from being instantiated, because Dagger only reads
    // its annotations and abstract binding.
    private ImportantAlertDetailsModule_ContributeAmpAlertDetailsActivity() {
    }

    @ActivityScope
    @Subcomponent
    public interface ImportantAlertDetailsActivitySubcomponent
            extends AndroidInjector<ImportantAlertDetailsActivity> {
        /**
         * Dagger implements this factory: it receives the activity instance and returns a new
         * subcomponent that injects that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImportantAlertDetailsActivity> {}
    }

    /**
     * This used by Dagger @IntoMap
     */
    @Binds
    @IntoMap
    @ClassKey(ImportantAlertDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ImportantAlertDetailsActivitySubcomponent.Factory factory);
}
