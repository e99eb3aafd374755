/*
 * Lets CouponActivity receive injection: a map entry keyed by the activity's class points to the
 * factory of an activity-scoped subcomponent, which builds the injector for that activity.
 */
package com.taltelin.mobile.coupon.di;

import com.taltelin.mobile.coupon.view.CouponActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This Module defines and ties the components created for the activity.
 */
@dagger.Module(subcomponents = CouponFeatureModule_ContributeCouponActivity.CouponActivitySubcomponent.class)
public abstract class CouponFeatureModule_ContributeCouponActivity {
	private CouponFeatureModule_ContributeCouponActivity() {}

	/**
	 * Binds into a class-keyed map, so a second binding for the same key would fail the build.
	 */
	@Binds
	@IntoMap
	@ClassKey(CouponActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponActivitySubcomponent.Factory builder);

	@Subcomponent
	@ActivityScope
	public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CouponActivity> {}
	}
}
