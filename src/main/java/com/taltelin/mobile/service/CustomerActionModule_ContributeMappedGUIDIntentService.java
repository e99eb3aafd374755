package com.taltelin.mobile.service;

import com.taltelin.mobile.user.service.MappedGUIDIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Dagger module for java Injection.  Used for subcomponents of {@link MappedGUIDIntentService} */
@dagger.Module(
        subcomponents = CustomerActionModule_ContributeMappedGUIDIntentService.MappedGUIDIntentServiceSubcomponent.class
)
public abstract class CustomerActionModule_ContributeMappedGUIDIntentService {

    /**
     * Subcomponent that injects MappedGUIDIntentService through AndroidInjection.
     */
    @Subcomponent
    public interface MappedGUIDIntentServiceSubcomponent extends AndroidInjector<MappedGUIDIntentService> {

        /** {@link dagger.Subcomponent.Factory} */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MappedGUIDIntentService> {}
    }

    /**
     * The module is never instantiated; it only declares bindings.
     */
    private CustomerActionModule_ContributeMappedGUIDIntentService() {
    }

    /**
     * {@link AndroidInjector.Factory} binding.
     *  @param factory factory to add to multi binding map
     */
    @Binds
    @IntoMap
    @ClassKey(MappedGUIDIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MappedGUIDIntentServiceSubcomponent.Factory factory);
}
