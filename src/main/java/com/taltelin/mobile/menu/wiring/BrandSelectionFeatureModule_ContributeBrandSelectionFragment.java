/*
 * Registers BrandSelectionFragment with dagger.android by binding its subcomponent factory into
 * the class-keyed map of AndroidInjector factories.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.brandselection.BrandSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings necessary for dagger's android injector autogeneration.
 */
@dagger.Module(subcomponents =
        BrandSelectionFeatureModule_ContributeBrandSelectionFragment.BrandSelectionFragmentSubcomponent.class)
public abstract class BrandSelectionFeatureModule_ContributeBrandSelectionFragment {

    private BrandSelectionFeatureModule_ContributeBrandSelectionFragment() {
        // no-op
    }

    /**
     * The ClassKey must be unique in the map: a second binding keyed by BrandSelectionFragment in
     * the same component makes Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(BrandSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BrandSelectionFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings are held once per subcomponent, and a new subcomponent is made for
     * each fragment injected; no modules are installed.
     */
    @FragmentScope
    @Subcomponent()
    public interface BrandSelectionFragmentSubcomponent extends AndroidInjector<BrandSelectionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandSelectionFragment> {}
    }
}
