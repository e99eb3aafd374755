/*
 * Registers how SettingsFragment gets its injector. A Dagger subcomponent for the fragment is
 * declared here, and its factory is bound into a class-keyed map. dagger.android looks up that map
 * by the fragment's class, then uses the factory to create the injector that fills the fragment's
 * fields.
 */
package com.taltelin.mobile.settings.di;

import com.taltelin.mobile.settings.ui.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsFeatureModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsFeatureModule_ContributeSettingsFragment {

	/**
	 * SettingsViewModelModule is installed on this subcomponent, so its bindings can be injected
	 * into SettingsFragment but are not visible to the parent graph.
	 */
	@Subcomponent(modules = { SettingsViewModelModule.class })
	public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SettingsFragment> {
		}
	}

	private SettingsFeatureModule_ContributeSettingsFragment() { }

	@Binds
	@IntoMap
	@ClassKey(SettingsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
		SettingsFragmentSubcomponent.Factory builder
	);

}
