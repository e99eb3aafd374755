/*
 * Registers an injector for ESpotHomeBannerFragment. Its fragment-scoped subcomponent installs
 * HomeActivityModule, and the subcomponent's factory is bound into the class-keyed injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeHomeEspotFragment.ESpotHomeBannerFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeHomeEspotFragment {

    /**
     * Bindings from HomeActivityModule are resolved inside this fragment's graph; the activity and
     * favorites carousel graphs install that module as well.
     */
    @FragmentScope
    @Subcomponent(modules = HomeActivityModule.class)
    public interface ESpotHomeBannerFragmentSubcomponent extends AndroidInjector<ESpotHomeBannerFragment> {
        /**
         * create binds the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ESpotHomeBannerFragment> { }
    }

    private HomeScreenModule_ContributeHomeEspotFragment() { }

    /**
     * Keyed by the exact class ESpotHomeBannerFragment.class.
     */
    @Binds @IntoMap @ClassKey(ESpotHomeBannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ESpotHomeBannerFragmentSubcomponent.Factory builder);

}
