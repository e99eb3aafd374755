/*
 * Declares a Dagger subcomponent that injects ModifyOrderActivity with bindings from ModifyModule.
 * Because it is ActivityScope, scoped bindings live as long as the subcomponent built for one
 * activity instance. The binding method puts its factory into the class-keyed injector map, where
 * an injector dispatching on the activity's class finds it.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link com.taltelin.mobile.modifyorder.view.ModifyOrderActivity}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyOrderActivityInjector.ModifyOrderActivitySubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyOrderActivityInjector {
    /**
     * Private constructor: the class serves only as a Dagger module.
     */
    private ModifyAndroidModule_ContributeModifyOrderActivityInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.ModifyOrderActivity}
     */
    @ActivityScope
    @Subcomponent(modules = ModifyModule.class)
    public interface ModifyOrderActivitySubcomponent extends AndroidInjector<ModifyOrderActivity> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyOrderActivityInjector.ModifyOrderActivitySubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyOrderActivity> {
        }
    }

    /**
     * Keyed by the exact ModifyOrderActivity class; a subclass instance would find no factory
     * under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyOrderActivitySubcomponent.Factory factory);
}
