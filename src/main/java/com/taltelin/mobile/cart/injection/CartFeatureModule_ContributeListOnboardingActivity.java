package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.listonboarding.ListOnboardingActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binding dependencies for {@link ListOnboardingActivity}.
 */
@Module(subcomponents = {CartFeatureModule_ContributeListOnboardingActivity.ListOnboardingActivitySubcomponent.class})
public abstract class CartFeatureModule_ContributeListOnboardingActivity {

    // Not instantiable; Dagger only reads the annotations.
    private CartFeatureModule_ContributeListOnboardingActivity() {}

    // Map entry that lets ListOnboardingActivity be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(ListOnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ListOnboardingActivitySubcomponent.Factory factory);

    // Installs CartActivityFragmentModule but not NewCartModule, so its fragments must not need
    // NewCartModule bindings unless a parent provides them.
    @ActivityScope
    @Subcomponent(modules = CartActivityFragmentModule.class)
    public interface ListOnboardingActivitySubcomponent extends AndroidInjector<ListOnboardingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListOnboardingActivity> {}
    }
}
