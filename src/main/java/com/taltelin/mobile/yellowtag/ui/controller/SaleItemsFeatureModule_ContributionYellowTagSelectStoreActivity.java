/*
 * Registers the injector for YellowTagSelectStoreActivity, backed by a subcomponent that installs
 * YellowTagModule, by binding its factory into the class-keyed injector-factory map.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import com.taltelin.mobile.yellowtag.YellowTagModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SaleItemsFeatureModule_ContributionYellowTagSelectStoreActivity.YellowTagSelectStoreActivitySubcomponent.class)
public abstract class SaleItemsFeatureModule_ContributionYellowTagSelectStoreActivity {
	private SaleItemsFeatureModule_ContributionYellowTagSelectStoreActivity() {}

	@Binds
	@IntoMap
	@ClassKey(YellowTagSelectStoreActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YellowTagSelectStoreActivitySubcomponent.Factory builder);

	/**
	 * Each injection of the activity creates a new instance of this subcomponent through its
	 * Factory, so YellowTagModule bindings are resolved per activity instance.
	 */
	@Subcomponent(modules = YellowTagModule.class)
	public interface YellowTagSelectStoreActivitySubcomponent extends AndroidInjector<YellowTagSelectStoreActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<YellowTagSelectStoreActivity> {}
	}
}
