/*
 * Wires CategoryListActivity into Android injection through an activity-scoped subcomponent that
 * also installs SearchCategoryBindModule. The factory is multibound under the activity's class,
 * and each injected activity gets its own subcomponent.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.search.category.di.SearchCategoryBindModule;
import com.taltelin.mobile.search.view.category.CategoryListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {SearchFeatureModule_ContributeCategoryListActivity
                     .CategoryListActivitySubcomponent.class
             }
)
public abstract class SearchFeatureModule_ContributeCategoryListActivity {

    private SearchFeatureModule_ContributeCategoryListActivity() {}

    // The injector finds this factory by CategoryListActivity.class and calls create with the
    // activity instance.
    @Binds
    @IntoMap
    @ClassKey(CategoryListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryListActivitySubcomponent.Factory builder);

    // With ActivityScope, any binding scoped to it is created once per subcomponent, so once per
    // activity instance.
    @Subcomponent(modules = SearchCategoryBindModule.class)
    @ActivityScope
    public interface CategoryListActivitySubcomponent extends AndroidInjector<CategoryListActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CategoryListActivity> {}
    }
}
