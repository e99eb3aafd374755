/*
 * Supplies AddAllNavigatorImpl instances to Dagger: get() pulls a Context from the held provider
 * on each call and passes it to newInstance, so every call builds a fresh navigator rather than
 * reusing one.
 */
package com.taltelin.mobile.purchasehistory.addall;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAllNavigatorImpl_Factory implements Factory<AddAllNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public AddAllNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddAllNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AddAllNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new AddAllNavigatorImpl_Factory(contextProvider);
  }

  // Static, so code that already has a Context can build the navigator without going through a
  // provider.
  public static AddAllNavigatorImpl newInstance(Context context) {
    return new AddAllNavigatorImpl(context);
  }
}
