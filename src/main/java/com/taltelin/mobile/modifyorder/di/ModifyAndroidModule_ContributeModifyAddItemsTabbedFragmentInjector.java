/*
 * Declares a Dagger subcomponent that injects ModifyAddItemsTabbedFragment. It combines bindings
 * from ModifyModule, FaqNavigatorModule and ModifyRecentItemsModule, so the fragment's
 * dependencies can come from any of the three. The binding method registers the factory in the
 * class-keyed injector map, and a new FragmentScope subcomponent is built for each fragment
 * instance injected.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link ModifyAddItemsTabbedFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector.ModifyAddItemsTabbedFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector {
    /**
     * Private constructor: Dagger reads this class as a module, so it needs no instances.
     */
    private ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link ModifyAddItemsTabbedFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {
            ModifyModule.class,
            FaqNavigatorModule.class,
            ModifyRecentItemsModule.class
    })
    public interface ModifyAddItemsTabbedFragmentSubcomponent extends
            AndroidInjector<ModifyAddItemsTabbedFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector.ModifyAddItemsTabbedFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyAddItemsTabbedFragment> {
        }
    }

    /**
     * The map key must equal the runtime class of the injected fragment exactly; subclasses are
     * not matched through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyAddItemsTabbedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyAddItemsTabbedFragmentSubcomponent.Factory factory);
}
