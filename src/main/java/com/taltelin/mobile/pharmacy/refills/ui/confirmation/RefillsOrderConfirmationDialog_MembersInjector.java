/*
 * Injects the fields of a RefillsOrderConfirmationDialog through Dagger's MembersInjector
 * contract. Two providers are captured at construction: one for the Android injector and one for
 * the ViewModelProvider.Factory. Each is read once per injectMembers call. The injector field
 * declared in BaseDialogFragment is set through that class's helper before the dialog's own
 * viewModelFactory.
 */
package com.taltelin.mobile.pharmacy.refills.ui.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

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
public final class RefillsOrderConfirmationDialog_MembersInjector implements MembersInjector<RefillsOrderConfirmationDialog> {
  // Supplies the injector stored in the BaseDialogFragment field.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefillsOrderConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefillsOrderConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefillsOrderConfirmationDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The provider lookups happen here and not in the constructor, so constructing the injector
  // resolves nothing. The dialog only gets its dependencies when this runs.
  @Override
  public void injectMembers(RefillsOrderConfirmationDialog instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, which requires viewModelFactory to be non-private and reachable
  // from this package. The annotation names the target field for Dagger.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.confirmation.RefillsOrderConfirmationDialog.viewModelFactory")
  public static void injectViewModelFactory(RefillsOrderConfirmationDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
