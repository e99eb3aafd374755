/*
 * Registers how SupportLogFragment gets its injector. A Dagger subcomponent for the fragment is
 * declared here, and its factory is bound into a class-keyed map. dagger.android finds the factory
 * by the fragment's class and builds an injector from it.
 */
package com.taltelin.mobile.settings.di;

import com.taltelin.mobile.settings.ui.SupportLogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsFeatureModule_ContributeSupportLogFragment.SupportLogFragmentSubcomponent.class)
public abstract class SettingsFeatureModule_ContributeSupportLogFragment {

	/**
	 * This subcomponent installs SettingsViewModelModule, as the SettingsFragment one does. Each
	 * subcomponent installs the module on its own, so the two fragments resolve its bindings
	 * through separate subcomponents.
	 */
	@Subcomponent(modules = { SettingsViewModelModule.class })
	public interface SupportLogFragmentSubcomponent extends AndroidInjector<SupportLogFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SupportLogFragment> {
		}
	}

	private SettingsFeatureModule_ContributeSupportLogFragment() { }

	@Binds
	@IntoMap
	@ClassKey(SupportLogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
		SupportLogFragmentSubcomponent.Factory builder
	);

}
