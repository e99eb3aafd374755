/*
 * Registers the injector for YellowTagSignInDelegateActivity, whose subcomponent installs only
 * NavigationModule. Its factory is bound into the class-keyed map that a dispatching injector
 * reads.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import com.taltelin.mobile.navigation.NavigationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SaleItemsFeatureModule_ContributeYellowTagSignInDelegateActivity.YellowTagSignInDelegateActivitySubcomponent.class)
public abstract class SaleItemsFeatureModule_ContributeYellowTagSignInDelegateActivity {
	private SaleItemsFeatureModule_ContributeYellowTagSignInDelegateActivity() {}

	@Binds
	@IntoMap
	@ClassKey(YellowTagSignInDelegateActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
		YellowTagSignInDelegateActivitySubcomponent.Factory builder);

	@Subcomponent(modules = {NavigationModule.class})
	public interface YellowTagSignInDelegateActivitySubcomponent extends AndroidInjector<YellowTagSignInDelegateActivity
	> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<YellowTagSignInDelegateActivity> {}
	}
}
