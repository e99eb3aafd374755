/*
 * Makes WeeklyAdItemDetailsFragment injectable by declaring a child component for it and binding
 * that component's factory into the class-keyed map that Android injection searches.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modality.di.ModalityServiceModule;
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsFragment.WeeklyAdItemDetailsFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsFragment {

    private WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsFragment() {}

    @Binds
    @ClassKey(WeeklyAdItemDetailsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdItemDetailsFragmentSubcomponent.Factory builder);

    /**
     * Draws on the circulars, shopping list repository and modality service modules, and each type
     * may be bound by only one of them. Scoped bindings here must use FragmentScope and live once
     * per injected fragment.
     */
    @Subcomponent(modules = {WeeklyAdCircularsModule.class,
                             ShoppingListRepositoryModule.class,
                             ModalityServiceModule.class })
    @FragmentScope
    public interface WeeklyAdItemDetailsFragmentSubcomponent extends AndroidInjector<WeeklyAdItemDetailsFragment> {

        // The create call receives the fragment, which becomes a binding these modules can use.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdItemDetailsFragment> {}
    }
}
