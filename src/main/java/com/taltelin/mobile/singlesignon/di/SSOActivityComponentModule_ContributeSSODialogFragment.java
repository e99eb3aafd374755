/*
 * Registers the injector for SSODialogFragment with Dagger's Android support. It declares a
 * fragment-scoped subcomponent whose factory builds that injector. It then binds the factory into
 * a multibound map keyed by SSODialogFragment.class, where a dispatching injector looks up the
 * factory for the fragment's class.
 */
package com.taltelin.mobile.singlesignon.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.singlesignon.ui.SSODialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the binder for {@link SSODialogFragment}.
 */
@dagger.Module(subcomponents = SSOActivityComponentModule_ContributeSSODialogFragment.SSODialogFragmentSubcomponent.class)
public abstract class SSOActivityComponentModule_ContributeSSODialogFragment {

    /**
     * The private constructor keeps the class from being created; Dagger only reads its
     * annotations and abstract binding.
     */
    private SSOActivityComponentModule_ContributeSSODialogFragment() {}

    /**
     * Defines the {@link SSODialogFragment} injector.
     */
    @Subcomponent
    @FragmentScope
    public interface SSODialogFragmentSubcomponent extends AndroidInjector<SSODialogFragment> {
        /**
         *  Defines the {@link SSODialogFragment} injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SSODialogFragment> {}
    }

    /**
     * Defines the {@link SSODialogFragment} injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SSODialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SSODialogFragmentSubcomponent.Factory factory);
}
