/*
 * Registers an injector for ImportantAlertFragment. Its fragment-scoped subcomponent installs
 * ImportantAlertModule, and the subcomponent's factory is bound by class into the injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.alerts.di.ImportantAlertModule;
import com.taltelin.mobile.alerts.view.ImportantAlertFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenFragmentModule_ContributeAmpAlertFragment.ImportantAlertFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeAmpAlertFragment {

    /**
     * FragmentScope keeps each scoped binding from ImportantAlertModule once per injected
     * fragment, never shared between two fragments.
     */
    @FragmentScope
    @Subcomponent(modules = ImportantAlertModule.class)
    public interface ImportantAlertFragmentSubcomponent extends AndroidInjector<ImportantAlertFragment> {
        /**
         * create takes the fragment instance and binds it into this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImportantAlertFragment> { }
    }

    private HomeScreenFragmentModule_ContributeAmpAlertFragment() { }

    /**
     * Keyed by the exact class ImportantAlertFragment.class.
     */
    @Binds @IntoMap @ClassKey(ImportantAlertFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportantAlertFragmentSubcomponent.Factory builder);
}
