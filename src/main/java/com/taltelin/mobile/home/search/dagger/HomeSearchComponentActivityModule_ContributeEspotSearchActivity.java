/*
 * Lets EspotSearchActivity be injected through the parent's Android injector: a subcomponent
 * factory is multibound under the activity's class. The subcomponent adds no bindings of its own.
 */
package com.taltelin.mobile.home.search.dagger;

import com.taltelin.mobile.search.view.espot.EspotSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
            {HomeSearchComponentActivityModule_ContributeEspotSearchActivity
                     .EspotSearchActivitySubcomponent.class
             }
)
public abstract class HomeSearchComponentActivityModule_ContributeEspotSearchActivity {

    private HomeSearchComponentActivityModule_ContributeEspotSearchActivity() {}

    // Maps EspotSearchActivity.class to this factory; the injector calls create with the activity
    // instance to build a graph and inject it.
    @Binds
    @IntoMap
    @ClassKey(EspotSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EspotSearchActivitySubcomponent.Factory builder);

    // Has no modules, so the activity's dependencies come only from ancestor components.
    @Subcomponent
    public interface EspotSearchActivitySubcomponent extends AndroidInjector<EspotSearchActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EspotSearchActivity> {}
    }
}
