/*
 * Injects a ContactAndNotificationsFragment in two steps: the inherited androidInjector field is
 * set through AbstractFragment_MembersInjector, then the fragment's own viewModelFactory field is
 * set here. Both values come from Providers resolved on each injectMembers call, and the injector
 * stores no fragment, so one injector can serve many fragments.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactAndNotificationsFragment_MembersInjector implements MembersInjector<ContactAndNotificationsFragment> {
  /**
   * Feeds the field declared on the abstract fragment supertype, not a member of
   * ContactAndNotificationsFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactAndNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactAndNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactAndNotificationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactAndNotificationsFragment instance) {
    // Delegates the inherited member to the supertype's injector, which does that field write;
    // this step runs before the subclass's own field is set.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactAndNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct write into a package-visible field; a null factory is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
