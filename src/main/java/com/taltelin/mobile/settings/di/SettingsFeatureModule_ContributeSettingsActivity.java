/*
 * Registers how SettingsActivity gets its injector. The module declares a Dagger subcomponent for
 * the activity. It then binds that subcomponent's factory into a map keyed by class, so
 * dagger.android can find the factory from the activity's class and build an injector for it.
 */
package com.taltelin.mobile.settings.di;

import com.taltelin.mobile.settings.ui.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsFeatureModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class SettingsFeatureModule_ContributeSettingsActivity {

	@Subcomponent
	public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SettingsActivity> {
		}
	}

	/**
	 * The private constructor blocks instances; the class exists only for its annotations and its
	 * abstract binding.
	 */
	private SettingsFeatureModule_ContributeSettingsActivity() { }

	/**
	 * The key is SettingsActivity.class. A second binding under the same key in the same map would
	 * make the graph fail to build.
	 */
	@Binds
	@IntoMap
	@ClassKey(SettingsActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
		SettingsActivitySubcomponent.Factory builder
	);

}
