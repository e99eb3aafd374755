/*
 * Lets CouponRefreshIntentService receive injection: a map entry keyed by the service class points
 * to the factory of a subcomponent that injects that service.
 */
package com.taltelin.mobile.coupon.di;

import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This Module defines and ties the components created for the intent service.
 */
@dagger.Module(
		subcomponents = CouponFeatureModule_ContributeCouponRefreshIntentService.CouponRefreshIntentServiceSubcomponent
				.class
)
public abstract class CouponFeatureModule_ContributeCouponRefreshIntentService {

	private CouponFeatureModule_ContributeCouponRefreshIntentService() {}

	@Binds
	@IntoMap
	@ClassKey(CouponRefreshIntentService.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CouponRefreshIntentServiceSubcomponent.Factory builder
	);

	/**
	 * Has no scope annotation, so scoped bindings cannot be declared in this subcomponent; the
	 * service gets unscoped instances or those held by parent components.
	 */
	@Subcomponent
	public interface CouponRefreshIntentServiceSubcomponent extends AndroidInjector<CouponRefreshIntentService> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CouponRefreshIntentService> {}
	}
}
