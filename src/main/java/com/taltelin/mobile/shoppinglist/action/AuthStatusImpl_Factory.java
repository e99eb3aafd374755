/*
 * Produces AuthStatusImpl instances that wrap the user manager component. get() resolves the
 * single provider on every call and hands the result to newInstance, so a new AuthStatusImpl is
 * constructed each time.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthStatusImpl_Factory implements Factory<AuthStatusImpl> {
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  public AuthStatusImpl_Factory(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    // The provider is stored unresolved, so the user manager component does not need to exist when
    // this factory is created.
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
  }

  @Override
  public AuthStatusImpl get() {
    // The component is fetched only at this point, once per get() call.
    return newInstance(taltelinUserManagerComponentProvider.get());
  }

  public static AuthStatusImpl_Factory create(
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    return new AuthStatusImpl_Factory(taltelinUserManagerComponentProvider);
  }

  public static AuthStatusImpl newInstance(
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    return new AuthStatusImpl(taltelinUserManagerComponent);
  }
}
