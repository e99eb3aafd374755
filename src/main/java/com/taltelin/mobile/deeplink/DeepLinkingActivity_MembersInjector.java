/*
 * Fills four fields of DeepLinkingActivity after the instance already exists, because that object
 * is constructed elsewhere and cannot receive these values through its constructor. injectMembers
 * resolves each provider once and hands the value to the matching static method, which writes the
 * field directly. The static methods can also be called on their own to set a single field. Any
 * code in the activity that reads these fields has to run after injectMembers, or it sees null.
 */
package com.taltelin.mobile.deeplink;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  private final Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<DynamicLinkDispatcher> dynamicLinkDispatcherProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  public DeepLinkingActivity_MembersInjector(
      Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<DynamicLinkDispatcher> dynamicLinkDispatcherProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.dynamicLinkDispatcherProvider = dynamicLinkDispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<DeepLinkingActivity> create(
      Provider<BannerDeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<DynamicLinkDispatcher> dynamicLinkDispatcherProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    return new DeepLinkingActivity_MembersInjector(deepLinkDispatcherProvider, dynamicLinkDispatcherProvider, preferencesManagerProvider, taltelinUserManagerComponentProvider);
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    // Each provider is resolved here, at injection time, so each injected activity gets whatever
    // value its provider returns for that call. The four writes touch independent fields.
    injectDeepLinkDispatcher(instance, deepLinkDispatcherProvider.get());
    injectDynamicLinkDispatcher(instance, dynamicLinkDispatcherProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
  }

  /**
   * The method assigns the field directly, so the field cannot be private. The annotation names
   * the written field by its fully qualified path.
   */
  @InjectedFieldSignature("com.taltelin.mobile.deeplink.DeepLinkingActivity.deepLinkDispatcher")
  public static void injectDeepLinkDispatcher(DeepLinkingActivity instance,
      BannerDeepLinkDispatcher deepLinkDispatcher) {
    instance.deepLinkDispatcher = deepLinkDispatcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.deeplink.DeepLinkingActivity.dynamicLinkDispatcher")
  public static void injectDynamicLinkDispatcher(DeepLinkingActivity instance,
      DynamicLinkDispatcher dynamicLinkDispatcher) {
    instance.dynamicLinkDispatcher = dynamicLinkDispatcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.deeplink.DeepLinkingActivity.preferencesManager")
  public static void injectPreferencesManager(DeepLinkingActivity instance,
      TaltelinPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.deeplink.DeepLinkingActivity.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(DeepLinkingActivity instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }
}
