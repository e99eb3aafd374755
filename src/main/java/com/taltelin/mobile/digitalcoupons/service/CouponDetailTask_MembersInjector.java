/*
 * Fills the two @Inject fields of an existing CouponDetailTask: the coupon web service adapter and
 * the app context. Both providers are captured once at construction. injectMembers takes one value
 * from each provider and writes it through a static helper that assigns the package-visible field
 * directly, which is why this class must share the task's package. The task needs both fields set
 * before a detail request runs, because that request calls the adapter and then reads the content
 * resolver from the context.
 */
package com.taltelin.mobile.digitalcoupons.service;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailTask_MembersInjector implements MembersInjector<CouponDetailTask> {
  private final Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  // The constructor only stores the providers; nothing is resolved until injectMembers is called.
  public CouponDetailTask_MembersInjector(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<TaltelinContext> taltelinContextProvider) {
    this.couponWebServiceAdapterProvider = couponWebServiceAdapterProvider;
    this.taltelinContextProvider = taltelinContextProvider;
  }

  public static MembersInjector<CouponDetailTask> create(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<TaltelinContext> taltelinContextProvider) {
    return new CouponDetailTask_MembersInjector(couponWebServiceAdapterProvider, taltelinContextProvider);
  }

  @Override
  public void injectMembers(CouponDetailTask instance) {
    // If the first provider throws, the context field is never assigned and stays null.
    injectCouponWebServiceAdapter(instance, couponWebServiceAdapterProvider.get());
    injectTaltelinContext(instance, taltelinContextProvider.get());
  }

  // The annotation names the fully qualified field this helper writes. Because the helper is
  // public and static, it can set that one field on its own without a provider.
  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponDetailTask.couponWebServiceAdapter")
  public static void injectCouponWebServiceAdapter(CouponDetailTask instance,
      CouponWebServiceAdapter couponWebServiceAdapter) {
    instance.couponWebServiceAdapter = couponWebServiceAdapter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.digitalcoupons.service.CouponDetailTask.taltelinContext")
  public static void injectTaltelinContext(CouponDetailTask instance, TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }
}
