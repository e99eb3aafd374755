/*
 * Injects an ImportantAlertDetailsActivity after it has been created. injectMembers first sets the
 * android-injector field that the activity inherits, using BaseActivity_MembersInjector, and then
 * writes the activity's own viewModelFactory field. Both values come fresh from their providers on
 * every call. The static injectViewModelFactory writes the field directly, so that field must stay
 * visible to this class in the same package.
 */
package com.taltelin.mobile.alerts.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class ImportantAlertDetailsActivity_MembersInjector implements MembersInjector<ImportantAlertDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImportantAlertDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImportantAlertDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImportantAlertDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImportantAlertDetailsActivity instance) {
    // Inherited members are injected before the subclass's field, which follows Dagger's
    // superclass-first order for member injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified field that this method fills. Renaming or moving
  // the field without regenerating this class breaks the match.
  @InjectedFieldSignature("com.taltelin.mobile.alerts.view.ImportantAlertDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(ImportantAlertDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null factory from the provider is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
