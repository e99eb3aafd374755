/*
 * Registers a Dagger subcomponent that injects QuickLinksFragment; the parent component reaches it
 * through the Android injector map, which is keyed by class.
 */
package com.taltelin.mobile.home.quicklinks.wiring;

import com.taltelin.mobile.home.quicklinks.view.QuickLinksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = QuickLinksFeatureModule_ContributesQuickLinksFragment.QuickLinksFragmentSubcomponent.class
)
public abstract class QuickLinksFeatureModule_ContributesQuickLinksFragment {

    private QuickLinksFeatureModule_ContributesQuickLinksFragment() {}

    /**
     * Puts the subcomponent factory into the multibound map under QuickLinksFragment.class, so the
     * dispatching injector can look it up by the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(QuickLinksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickLinksFragmentSubcomponent.Factory builder);

    /**
     * The bindings from QuickLinksViewModelModule are visible only inside this per-fragment
     * subcomponent, not in the parent graph.
     */
    @Subcomponent(modules = QuickLinksViewModelModule.class)
    public interface QuickLinksFragmentSubcomponent extends AndroidInjector<QuickLinksFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<QuickLinksFragment> {}
    }
}
