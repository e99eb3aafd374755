/*
 * Creates PushNotificationSettingActionExecutor objects for Dagger from an Android Context
 * provider and a TaltelinPreferencesManager provider. Both are resolved inside get and passed to
 * the constructor through newInstance.
 */
package com.taltelin.mobile.myaccount.action;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationSettingActionExecutor_Factory implements Factory<PushNotificationSettingActionExecutor> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public PushNotificationSettingActionExecutor_Factory(Provider<Context> contextProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PushNotificationSettingActionExecutor get() {
    // Both providers are asked on each call, context first, so every call returns a new executor;
    // whether the context and preferences are shared depends on the providers' own bindings.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static PushNotificationSettingActionExecutor_Factory create(
      Provider<Context> contextProvider, Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new PushNotificationSettingActionExecutor_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Takes values already in hand, for callers that do not go through the providers.
   */
  public static PushNotificationSettingActionExecutor newInstance(Context context,
      TaltelinPreferencesManager preferencesManager) {
    return new PushNotificationSettingActionExecutor(context, preferencesManager);
  }
}
