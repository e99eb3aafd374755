/*
 * Registers an injector for YellowTagDownloadIntentService. The module declares a subcomponent
 * that installs YellowTagModule, and binds that subcomponent's factory into the class-keyed
 * injector-factory map. A dispatching injector can then find the factory by the service's class
 * and inject the service.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import com.taltelin.mobile.yellowtag.YellowTagModule;
import com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SaleItemsFeatureModule_ContributeYellowTagDownloadIntentServiceInjector.YellowTagDownloadIntentServiceSubcomponent.class)
public abstract class SaleItemsFeatureModule_ContributeYellowTagDownloadIntentServiceInjector {
	/**
	 * The private constructor keeps the module from being instantiated; only its abstract binding
	 * and subcomponent declaration are used.
	 */
	private SaleItemsFeatureModule_ContributeYellowTagDownloadIntentServiceInjector() {}

	@Binds
	@IntoMap
	@ClassKey(YellowTagDownloadIntentService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YellowTagDownloadIntentServiceSubcomponent.Factory builder);

	@Subcomponent(modules = YellowTagModule.class)
	public interface YellowTagDownloadIntentServiceSubcomponent extends AndroidInjector<YellowTagDownloadIntentService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<YellowTagDownloadIntentService> {}
	}
}
