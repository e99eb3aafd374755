/*
 * Registers how ShopAllDepartmentFragment gets injected through Dagger's android injection map. A
 * subcomponent installs DepartmentsViewModelModule and carries no scope annotation. Its factory is
 * bound into a map under the fragment's class, so a dispatching injector can find it by runtime
 * class and create a subcomponent for each fragment it injects.
 */
package com.taltelin.mobile.home.departments.wiring;

import com.taltelin.mobile.home.departments.view.ShopAllDepartmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Interface for subcomponent contribution of {@link ShopAllDepartmentFragment}.
 */
@dagger.Module(
    subcomponents =
        DepartmentsFeatureModule_ContributePushEnrollmentFragment.ShopAllDepartmentFragmentSubcomponent.class
)
public abstract class DepartmentsFeatureModule_ContributePushEnrollmentFragment {
    /**
     * Interface for subcomponent contribution of {@link ShopAllDepartmentFragment}.
     */
    @Subcomponent(
        modules = DepartmentsViewModelModule.class
    )
    public interface ShopAllDepartmentFragmentSubcomponent
        extends AndroidInjector<ShopAllDepartmentFragment> {
        /**
         * Dagger implements this factory, and it builds the subcomponent for one fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopAllDepartmentFragment> {}
    }

    private DepartmentsFeatureModule_ContributePushEnrollmentFragment() { }

    /**
     * The class key must match the fragment's runtime class for the lookup to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ShopAllDepartmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ShopAllDepartmentFragmentSubcomponent.Factory builder);
}
