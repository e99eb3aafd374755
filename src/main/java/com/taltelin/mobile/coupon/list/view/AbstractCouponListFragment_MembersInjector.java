/*
 * Fills the injectable fields of an AbstractCouponListFragment after the fragment has been
 * created. Two providers are kept, one for the DispatchingAndroidInjector and one for the
 * ViewModelProvider.Factory. injectMembers first lets BaseFragment_MembersInjector set the android
 * injector, then assigns viewModelFactory through the static injectViewModelFactory. That method
 * is public and static, so it can be called without an injector instance.
 */
package com.taltelin.mobile.coupon.list.view;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons;
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The five type parameters and their bounds mirror those of AbstractCouponListFragment, so one
 * injector class serves every parameterization. The bounds tie the view model to the page scope
 * and the adapter to the listener type.
 */
@DaggerGenerated
public final class AbstractCouponListFragment_MembersInjector<PageScope extends AnalyticsScopeWithCoupons, ViewModelType extends AbstractCouponListViewModel<PageScope>, ListenerType extends CouponEspotAdapter.CouponActionListener, AdapterType extends CouponEspotAdapter<ListenerType>, T extends ViewBinding> implements MembersInjector<AbstractCouponListFragment<PageScope, ViewModelType, ListenerType, AdapterType, T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbstractCouponListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The type arguments of this generic method are inferred at the call site, and each call returns
   * a new injector.
   */
  public static <PageScope extends AnalyticsScopeWithCoupons, ViewModelType extends AbstractCouponListViewModel<PageScope>, ListenerType extends CouponEspotAdapter.CouponActionListener, AdapterType extends CouponEspotAdapter<ListenerType>, T extends ViewBinding> MembersInjector<AbstractCouponListFragment<PageScope, ViewModelType, ListenerType, AdapterType, T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbstractCouponListFragment_MembersInjector<PageScope, ViewModelType, ListenerType, AdapterType, T>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      AbstractCouponListFragment<PageScope, ViewModelType, ListenerType, AdapterType, T> instance) {
    // The base-class field is set before this class's own field. Both values are fetched from
    // their providers when injection happens, not when the injector is built.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.list.view.AbstractCouponListFragment.viewModelFactory")
  public static <PageScope extends AnalyticsScopeWithCoupons, ViewModelType extends AbstractCouponListViewModel<PageScope>, ListenerType extends CouponEspotAdapter.CouponActionListener, AdapterType extends CouponEspotAdapter<ListenerType>, T extends ViewBinding> void injectViewModelFactory(
      AbstractCouponListFragment<PageScope, ViewModelType, ListenerType, AdapterType, T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be reachable from this package. A
    // null argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
