/*
 * Fills the injected fields of AddAllResultActivity from two providers. injectMembers first sets
 * the android injector declared by BaseActivity, then the view model factory, calling get on each
 * provider once per activity instance. create is a static entry point that does the same as the
 * constructor.
 */
package com.taltelin.mobile.purchasehistory.addall.view;

import androidx.lifecycle.ViewModelProvider;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class AddAllResultActivity_MembersInjector implements MembersInjector<AddAllResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddAllResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAllResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddAllResultActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAllResultActivity instance) {
    // The base class's field is set first, then this activity's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method assigns the field
   * directly, so it has to stay reachable from this class.
   */
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.addall.view.AddAllResultActivity.viewModelFactory")
  public static void injectViewModelFactory(AddAllResultActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
