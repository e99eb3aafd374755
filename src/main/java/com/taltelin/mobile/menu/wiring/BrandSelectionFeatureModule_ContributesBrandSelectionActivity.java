/*
 * Binds BrandSelectionActivitySubcomponent.Factory into the map of AndroidInjector factories under
 * BrandSelectionActivity, so dagger.android can find it when injecting that activity.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.menu.brandselection.BrandSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings necessary for dagger's android injector autogeneration.
 */
@dagger.Module(subcomponents =
        BrandSelectionFeatureModule_ContributesBrandSelectionActivity.BrandSelectionActivitySubcomponent.class)
public abstract class BrandSelectionFeatureModule_ContributesBrandSelectionActivity {

    private BrandSelectionFeatureModule_ContributesBrandSelectionActivity() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(BrandSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BrandSelectionActivitySubcomponent.Factory builder);

    /**
     * Unlike the brand selection fragment's subcomponent, this one has no scope annotation, so it
     * cannot hold scoped bindings of its own, and it installs no modules.
     */
    @Subcomponent()
    public interface BrandSelectionActivitySubcomponent extends AndroidInjector<BrandSelectionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandSelectionActivity> {}
    }
}
