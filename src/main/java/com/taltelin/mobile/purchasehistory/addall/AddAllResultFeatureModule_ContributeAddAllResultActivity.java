/*
 * Registers an injector for AddAllResultActivity with dagger.android. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the activity class. When
 * the activity is injected, that factory is looked up and builds a subcomponent that draws its
 * bindings from AddAllViewModelModule.
 */
package com.taltelin.mobile.purchasehistory.addall;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.addall.view.AddAllResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddAllResultFeatureModule_ContributeAddAllResultActivity.AddAllResultActivitySubcomponent.class)
public abstract class AddAllResultFeatureModule_ContributeAddAllResultActivity {

    // Dagger only reads this module's bindings; it is never instantiated.
    private AddAllResultFeatureModule_ContributeAddAllResultActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddAllResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAllResultActivitySubcomponent.Factory builder);

    /**
     * Marked with ActivityScope, so bindings carrying that scope are shared within one activity's
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = AddAllViewModelModule.class)
    public interface AddAllResultActivitySubcomponent extends AndroidInjector<AddAllResultActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAllResultActivity> {
        }
    }
}
