/*
 * Makes RelatedTagsFragment injectable through the parent's Android injector: a child subcomponent
 * is declared here and its factory is multibound into the class-keyed map. The child adds no
 * bindings beyond the parent's.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.relatedTags.RelatedTagsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeRelatedTagsFragment
                     .RelatedTagsFragmentSubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeRelatedTagsFragment {

    private HomeSearchComponentActivityModule_ContributeRelatedTagsFragment() {}

    // Filed under RelatedTagsFragment.class; the injector builds one subcomponent for each
    // fragment instance it injects.
    @Binds
    @IntoMap
    @ClassKey(RelatedTagsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RelatedTagsFragmentSubcomponent.Factory builder);

    // Has no modules of its own, so every dependency must resolve in an ancestor component.
    @Subcomponent
    public interface RelatedTagsFragmentSubcomponent extends AndroidInjector<RelatedTagsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RelatedTagsFragment> {}
    }
}
