/*
 * Registers RxTrackerDOBFragment with the dagger.android injector map. It declares a FragmentScope
 * subcomponent that lists no modules and binds that subcomponent's factory into a map keyed by the
 * fragment class.
 */
package com.taltelin.mobile.pharmacy.rxtracker.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Any fragments need to be referenced via subcomponent to provide the dependencies needed to inject into this fragment.
 */
@dagger.Module(subcomponents = RxTrackerFragmentModule_ContributeRxTrackerDOBFragment.RxTrackerDOBFragmentSubcomponent.class)
public abstract class RxTrackerFragmentModule_ContributeRxTrackerDOBFragment {

    private RxTrackerFragmentModule_ContributeRxTrackerDOBFragment() {
        // non-instantiable
    }

    /**
     * With no modules listed, every dependency injected into the fragment must come from the
     * parent component's bindings.
     */
    @Subcomponent
    @FragmentScope
    public interface RxTrackerDOBFragmentSubcomponent extends AndroidInjector<RxTrackerDOBFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RxTrackerDOBFragment> {

        }
    }

    /**
     * The dispatching injector finds this factory by the fragment class key, so the key must match
     * RxTrackerDOBFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(RxTrackerDOBFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final RxTrackerDOBFragmentSubcomponent.Factory factory);
}
