/*
 * Wires injection for HomeActivity. An activity-scoped subcomponent gathers nine feature modules,
 * and its factory is bound into the class-keyed injector map. When an activity is injected, that
 * factory builds one subcomponent for that activity, and members are filled from it. Subcomponents
 * declared by the included modules become its children and can use its bindings.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.home.modality.wiring.ModalityDialogFeatureModule;
import com.taltelin.mobile.home.promotions.wiring.PromotionsFeatureModule;
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule;
import com.taltelin.mobile.instore.dagger.InStoreFragmentModule;
import com.taltelin.mobile.instore.dagger.InStoreModule;
import com.taltelin.mobile.polygongeofences.di.PolygonGeofenceModule;
import com.taltelin.mobile.search.category.di.SearchCategoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = HomeFragmentModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class HomeFragmentModule_ContributeHomeActivity {
    /**
     * ActivityScope makes each scoped binding from these modules exist once per subcomponent, so
     * everything injected for one HomeActivity instance shares the same copy.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    HomeActivityModule.class,
                    HomeScreenFragmentModule.class,
                    PolygonGeofenceModule.class,
                    InStoreFragmentModule.class,
                    ShopInStoreModeModule.class,
                    InStoreModule.class,
                    SearchCategoryModule.class,
                    PromotionsFeatureModule.class,
                    ModalityDialogFeatureModule.class
            }
    )
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        // create receives the activity itself and binds it, so modules here can depend on
        // HomeActivity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {

        }
    }

    /**
     * Private so no instance is ever made; the class only holds bindings.
     */
    private HomeFragmentModule_ContributeHomeActivity() {}

    /**
     * Keyed by HomeActivity.class; the dispatcher matches the object's exact class, not its
     * supertypes.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);
}
