/*
 * Fills the injected fields of ChangePasswordFragment from three providers captured at
 * construction. On each injectMembers call the android injector is set through
 * BaseFragment_MembersInjector. The fragment's own viewModelFactory and customerProfileRepository
 * fields are then set through the static setters below. Providers are read fresh on each call, so
 * reuse of the repository or factory depends on their bindings elsewhere.
 */
package com.taltelin.mobile.myaccount.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the repository field. The constructor and create store providers by position (android
  // injector, view-model factory, repository), so callers must pass them in that order.
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, customerProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Superclass field first, then this class's two fields. A provider that throws stops injection
    // and leaves the later fields unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomerProfileRepository(instance, customerProfileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.ChangePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Static so other injectors can set only the repository field. It assigns the value as given.
  @InjectedFieldSignature("com.taltelin.mobile.myaccount.ui.ChangePasswordFragment.customerProfileRepository")
  public static void injectCustomerProfileRepository(ChangePasswordFragment instance,
      CustomerProfileRepository customerProfileRepository) {
    instance.customerProfileRepository = customerProfileRepository;
  }
}
