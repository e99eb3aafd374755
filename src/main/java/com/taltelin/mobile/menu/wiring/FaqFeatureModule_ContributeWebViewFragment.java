/*
 * Registers WebViewFragment with dagger.android by binding its subcomponent factory into the
 * class-keyed map of AndroidInjector factories.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.faq.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents =
        FaqFeatureModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FaqFeatureModule_ContributeWebViewFragment {

    private FaqFeatureModule_ContributeWebViewFragment(){
        // no-op
    }

    /**
     * A duplicate ClassKey for WebViewFragment in the same component would make Dagger fail at
     * build time.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope is set, but unlike the FAQ fragment subcomponents no FaqModule is installed,
     * so WebViewFragment gets only inherited or constructor-injected bindings.
     */
    @FragmentScope
    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }

}
