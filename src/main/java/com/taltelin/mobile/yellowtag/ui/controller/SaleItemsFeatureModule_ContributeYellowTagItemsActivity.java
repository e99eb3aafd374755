/*
 * Registers the injector for YellowTagItemsActivity. The factory of a subcomponent built from
 * NavigationModule and InStoreModule is bound into the class-keyed injector-factory map. When the
 * activity is injected, its members get bindings from those two modules plus the parent graph.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import com.taltelin.mobile.instore.dagger.InStoreModule;
import com.taltelin.mobile.navigation.NavigationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SaleItemsFeatureModule_ContributeYellowTagItemsActivity.YellowTagItemsActivitySubcomponent.class)
public abstract class SaleItemsFeatureModule_ContributeYellowTagItemsActivity {
	private SaleItemsFeatureModule_ContributeYellowTagItemsActivity() {}

	/**
	 * Keying the entry by YellowTagItemsActivity.class is what lets the dispatcher pick this
	 * factory for that activity.
	 */
	@Binds
	@IntoMap
	@ClassKey(YellowTagItemsActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YellowTagItemsActivitySubcomponent.Factory builder);

	@Subcomponent(modules = {NavigationModule.class, InStoreModule.class})
	public interface YellowTagItemsActivitySubcomponent extends AndroidInjector<YellowTagItemsActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<YellowTagItemsActivity> {}
	}
}
