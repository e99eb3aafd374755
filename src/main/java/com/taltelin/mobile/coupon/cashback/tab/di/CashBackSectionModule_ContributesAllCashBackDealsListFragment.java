package com.taltelin.mobile.coupon.cashback.tab.di;

import com.taltelin.mobile.coupon.cashback.tab.view.AllCashBackDealsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the all cashback deals list fragment subcomponent.
 */
@dagger.Module(subcomponents = CashBackSectionModule_ContributesAllCashBackDealsListFragment.AllCashBackDealsListFragmentSubcomponent.class)
public abstract class CashBackSectionModule_ContributesAllCashBackDealsListFragment {

	private CashBackSectionModule_ContributesAllCashBackDealsListFragment() {
		// private constructor to avoid instantiation.
	}

	/**
	 * Registers the subcomponent factory in the multibound map keyed by the fragment class, so an
	 * AndroidInjector can find it when this fragment is injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(AllCashBackDealsListFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllCashBackDealsListFragmentSubcomponent.Factory builder);

	/**
	 * Each injected fragment gets its own subcomponent, and FragmentScope bindings live only as
	 * long as that instance.
	 */
	@FragmentScope
	@Subcomponent
	public interface AllCashBackDealsListFragmentSubcomponent extends AndroidInjector<AllCashBackDealsListFragment> {

		/**
		 * This is the all cashback deals list fragment subcomponent factory.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<AllCashBackDealsListFragment> {
		}
	}
}
