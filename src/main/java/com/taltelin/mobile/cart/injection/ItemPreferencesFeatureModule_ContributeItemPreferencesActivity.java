package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds dependencies for {@link ItemPreferencesActivity}.
 */
@Module(subcomponents = ItemPreferencesFeatureModule_ContributeItemPreferencesActivity.ItemPreferencesActivitySubcomponent.class)
public abstract class ItemPreferencesFeatureModule_ContributeItemPreferencesActivity {

    /**
     * Not instantiable; Dagger only reads the annotations.
     */
    private ItemPreferencesFeatureModule_ContributeItemPreferencesActivity() {}

    /**
     * Map entry that lets ItemPreferencesActivity be injected by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ItemPreferencesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemPreferencesActivitySubcomponent.Factory factory);

    /**
     * Activity-scoped; ItemPreferencesFragmentModule makes the fragment subcomponent a child of
     * this one.
     */
    @ActivityScope
    @Subcomponent(modules = {ItemPreferencesFragmentModule.class})
    public interface ItemPreferencesActivitySubcomponent extends AndroidInjector<ItemPreferencesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ItemPreferencesActivity> {
        }
    }
}
