/*
 * Dagger module that lets dagger.android inject AisleLocationFeedbackIntentService. It declares a
 * subcomponent whose factory builds an injector for that service, and it binds that factory into a
 * map keyed by the service class, where the injection code looks it up.
 */
package com.taltelin.mobile.service;

import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Dagger module for java Injection.  Used for subcomponents of {@link AisleLocationFeedbackIntentService} */
@dagger.Module(
        subcomponents =
            AisleLocationFeedbackModule_ContributeAisleLocationFeedbackIntentService.AisleLocationFeedbackIntentServiceSubcomponent.class
)
public abstract class AisleLocationFeedbackModule_ContributeAisleLocationFeedbackIntentService {

    @Subcomponent
    public interface AisleLocationFeedbackIntentServiceSubcomponent extends
            AndroidInjector<AisleLocationFeedbackIntentService> {

        /**
         * {@link dagger.Subcomponent.Factory}
         */
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<AisleLocationFeedbackIntentService> {}
    }

    /**
     * Private and never called, because the module holds only abstract binding declarations and no
     * instance is needed.
     */
    private AisleLocationFeedbackModule_ContributeAisleLocationFeedbackIntentService() {
    }

    /**
     * {@link AndroidInjector.Factory} binding.
     * 
     * @param factory factory to add to multi binding map
     */
    @Binds
    @IntoMap
    @ClassKey(AisleLocationFeedbackIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AisleLocationFeedbackIntentServiceSubcomponent.Factory factory);
}
