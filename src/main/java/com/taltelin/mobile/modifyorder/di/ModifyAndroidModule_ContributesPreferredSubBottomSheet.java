/*
 * Declares a Dagger subcomponent that injects ChoosePreferredSubSheet with bindings from
 * ModifyModule, and puts its factory into the class-keyed injector map. The subcomponent carries
 * no scope annotation, so it cannot hold scoped bindings of its own.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.modifyorder.view.preferredsubs.ChoosePreferredSubSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injector for the {@link ChoosePreferredSubSheet}
 */
@dagger.Module(subcomponents =
    ModifyAndroidModule_ContributesPreferredSubBottomSheet.ChoosePreferredSubSheetSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributesPreferredSubBottomSheet {
    /**
     * Private constructor: this class is only a Dagger module declaration.
     */
    private ModifyAndroidModule_ContributesPreferredSubBottomSheet() {
    }

    /**
     * Maps the exact ChoosePreferredSubSheet class to the factory declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(ChoosePreferredSubSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ChoosePreferredSubSheetSubcomponent.Factory factory
    );

    /**
     * Each injection of a sheet builds a separate instance of this subcomponent.
     */
    @Subcomponent(modules = { ModifyModule.class })
    public interface ChoosePreferredSubSheetSubcomponent extends
            AndroidInjector<ChoosePreferredSubSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePreferredSubSheet> {
        }
    }
}
