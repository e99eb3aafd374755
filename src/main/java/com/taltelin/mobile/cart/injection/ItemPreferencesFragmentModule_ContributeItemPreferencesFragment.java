package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds dependencies for {@link ItemPreferencesFragment}.
 */
@Module(subcomponents = {
        ItemPreferencesFragmentModule_ContributeItemPreferencesFragment.ItemPreferencesFragmentSubcomponent.class
})
public abstract class ItemPreferencesFragmentModule_ContributeItemPreferencesFragment {
    // Not instantiable; Dagger only reads the annotations.
    private ItemPreferencesFragmentModule_ContributeItemPreferencesFragment() {}

    // Map entry keyed by ItemPreferencesFragment within the activity's injector map.
    @Binds
    @IntoMap
    @ClassKey(ItemPreferencesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ItemPreferencesFragmentSubcomponent.Factory factory);

    // Fragment-scoped with no modules, so it depends on the enclosing activity bindings.
    @FragmentScope
    @Subcomponent
    public interface ItemPreferencesFragmentSubcomponent extends AndroidInjector<ItemPreferencesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ItemPreferencesFragment> {}
    }
}
