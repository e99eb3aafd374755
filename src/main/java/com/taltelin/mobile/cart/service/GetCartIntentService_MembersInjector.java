/*
 * Sets five dependencies on an existing GetCartIntentService by assigning its fields directly: the
 * AtlasCartsApi, the SyncTimerManager, the CartSyncHelper, the TaltelinBanner and a Context. The
 * constructor or create() stores the providers without calling them. injectMembers then resolves
 * each one in turn and passes it to the matching public static setter, whose
 * @InjectedFieldSignature names the exact field written. Those setters can also be called one at a
 * time to replace a single field.
 */
package com.taltelin.mobile.cart.service;

import android.content.Context;

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCartIntentService_MembersInjector implements MembersInjector<GetCartIntentService> {
  private final Provider<AtlasCartsApi> atlasCartsApiProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<CartSyncHelper> cartSyncHelperProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  /**
   * The Context is kept behind a Provider like the other dependencies, so which Context object is
   * injected is decided by the component's binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  public GetCartIntentService_MembersInjector(Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    this.atlasCartsApiProvider = atlasCartsApiProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.cartSyncHelperProvider = cartSyncHelperProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GetCartIntentService> create(
      Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> contextProvider) {
    return new GetCartIntentService_MembersInjector(atlasCartsApiProvider, syncTimerManagerProvider, cartSyncHelperProvider, taltelinBannerProvider, contextProvider);
  }

  @Override
  public void injectMembers(GetCartIntentService instance) {
    injectAtlasCartsApi(instance, atlasCartsApiProvider.get());
    injectSyncTimerManager(instance, syncTimerManagerProvider.get());
    injectCartSyncHelper(instance, cartSyncHelperProvider.get());
    injectTaltelinBanner(instance, taltelinBannerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.GetCartIntentService.atlasCartsApi")
  public static void injectAtlasCartsApi(GetCartIntentService instance,
      AtlasCartsApi atlasCartsApi) {
    instance.atlasCartsApi = atlasCartsApi;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.GetCartIntentService.syncTimerManager")
  public static void injectSyncTimerManager(GetCartIntentService instance,
      SyncTimerManager syncTimerManager) {
    instance.syncTimerManager = syncTimerManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.GetCartIntentService.cartSyncHelper")
  public static void injectCartSyncHelper(GetCartIntentService instance,
      CartSyncHelper cartSyncHelper) {
    instance.cartSyncHelper = cartSyncHelper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.GetCartIntentService.taltelinBanner")
  public static void injectTaltelinBanner(GetCartIntentService instance, TaltelinBanner taltelinBanner) {
    instance.taltelinBanner = taltelinBanner;
  }

  /**
   * Writes the Context last, assigning whatever the provider returned with no null check and
   * replacing any Context the instance already held.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.GetCartIntentService.context")
  public static void injectContext(GetCartIntentService instance, Context context) {
    instance.context = context;
  }
}
