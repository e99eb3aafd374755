/*
 * Registers RxTrackerStatusFragment with the dagger.android injector map. A FragmentScope
 * subcomponent with no modules of its own is declared, and its factory is bound into a map under
 * the fragment's class key.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any fragments need to be referenced via subcomponent
 * to provide the dependencies needed to inject into this fragment.
 */
@dagger.Module(subcomponents = RxTrackerFragmentModule_ContributeRxTrackerStatusFragment.RxTrackerStatusFragmentSubcomponent.class)
public abstract class RxTrackerFragmentModule_ContributeRxTrackerStatusFragment {

    private RxTrackerFragmentModule_ContributeRxTrackerStatusFragment() {
        // non-instantiable
    }

    /**
     * Lists no modules, so the fragment's dependencies all come from the enclosing component;
     * FragmentScope objects are shared only inside one subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface RxTrackerStatusFragmentSubcomponent extends AndroidInjector<RxTrackerStatusFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RxTrackerStatusFragment> {

        }
    }

    /**
     * Map entry that lets the dispatching injector build this subcomponent when handed an
     * RxTrackerStatusFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(RxTrackerStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            final RxTrackerStatusFragmentSubcomponent.Factory factory
    );
}
