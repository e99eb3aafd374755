/*
 * Registers the injector for YellowTagItemsFragment by binding its subcomponent factory into the
 * class-keyed injector-factory map, with SaleItemsModule installed in the subcomponent.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.saleitems.di.SaleItemsModule;
import com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SaleItemsFeatureModule_ContributeYellowTagItemsFragmentInjector.YellowTagItemsFragmentSubcomponent.class)
public abstract class SaleItemsFeatureModule_ContributeYellowTagItemsFragmentInjector {
	private SaleItemsFeatureModule_ContributeYellowTagItemsFragmentInjector() {}

	@Binds
	@IntoMap
	@ClassKey(YellowTagItemsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YellowTagItemsFragmentSubcomponent.Factory builder);

	/**
	 * FragmentScope on the subcomponent means bindings in SaleItemsModule marked with that scope
	 * are created once per subcomponent instance, and so once per injected fragment.
	 */
	@FragmentScope
	@Subcomponent(modules = SaleItemsModule.class)
	public interface YellowTagItemsFragmentSubcomponent extends AndroidInjector<YellowTagItemsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<YellowTagItemsFragment> {}
	}
}
