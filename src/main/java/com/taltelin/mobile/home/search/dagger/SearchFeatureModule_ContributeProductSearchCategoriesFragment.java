/*
 * Registers ProductSearchCategoriesFragment for Android injection. A class-keyed map entry points
 * at a subcomponent factory, and that subcomponent installs SearchCategoryBindModule. The
 * subcomponent carries no scope annotation, so bindings in the installed module that carry a scope
 * would not be accepted in it.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.category.di.SearchCategoryBindModule;
import com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {SearchFeatureModule_ContributeProductSearchCategoriesFragment
                     .ProductSearchCategoriesFragmentSubcomponent.class
             }
)
public abstract class SearchFeatureModule_ContributeProductSearchCategoriesFragment {

    private SearchFeatureModule_ContributeProductSearchCategoriesFragment() {}

    // Keyed by ProductSearchCategoriesFragment.class, so lookup matches that class.
    @Binds
    @IntoMap
    @ClassKey(ProductSearchCategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductSearchCategoriesFragmentSubcomponent.Factory builder);

    // Installs the same SearchCategoryBindModule as CategoryListActivity's subcomponent, but as a
    // separate graph, so any instances are not shared between them.
    @Subcomponent(modules = SearchCategoryBindModule.class)
    public interface ProductSearchCategoriesFragmentSubcomponent extends AndroidInjector<ProductSearchCategoriesFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProductSearchCategoriesFragment> {}
    }
}
