package com.taltelin.mobile.coupon.cashback.tab.di;

import com.taltelin.mobile.coupon.cashback.tab.view.LoadedCashBackDealsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the loaded cashback deals list fragment subcomponent.
 */
@dagger.Module(subcomponents = CashBackSectionModule_ContributesLoadedCashBackDealsListFragment.LoadedCashBackDealsListFragmentSubcomponent.class)
public abstract class CashBackSectionModule_ContributesLoadedCashBackDealsListFragment {

	private CashBackSectionModule_ContributesLoadedCashBackDealsListFragment() {
		// private constructor to avoid instantiation.
	}

	/**
	 * Adds the factory to the map under LoadedCashBackDealsListFragment's class key; a second
	 * entry with the same key would give a duplicate map key when the graph is built.
	 */
	@Binds
	@IntoMap
	@ClassKey(LoadedCashBackDealsListFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadedCashBackDealsListFragmentSubcomponent.Factory builder);

	/**
	 * One subcomponent per injected fragment, so FragmentScope objects are not shared between
	 * fragment instances.
	 */
	@FragmentScope
	@Subcomponent
	public interface LoadedCashBackDealsListFragmentSubcomponent extends AndroidInjector<LoadedCashBackDealsListFragment> {

		/**
		 * This is the loaded cashback deals list fragment subcomponent factory.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<LoadedCashBackDealsListFragment> {
		}
	}
}
