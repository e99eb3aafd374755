/*
 * Builds LAFObjectsInterceptor instances for the injection graph. get() resolves an LAFCommons
 * from the held provider and passes it to newInstance, which calls the constructor directly.
 */
package com.taltelin.mobile.modality.interceptors;

import com.taltelin.mobile.modality.data.LAFCommons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LAFObjectsInterceptor_Factory implements Factory<LAFObjectsInterceptor> {
  private final Provider<LAFCommons> lafCommonsProvider;

  public LAFObjectsInterceptor_Factory(Provider<LAFCommons> lafCommonsProvider) {
    this.lafCommonsProvider = lafCommonsProvider;
  }

  @Override
  public LAFObjectsInterceptor get() {
    // LAFCommons is resolved only when an interceptor is requested, not when the factory is built.
    return newInstance(lafCommonsProvider.get());
  }

  public static LAFObjectsInterceptor_Factory create(Provider<LAFCommons> lafCommonsProvider) {
    return new LAFObjectsInterceptor_Factory(lafCommonsProvider);
  }

  public static LAFObjectsInterceptor newInstance(LAFCommons lafCommons) {
    return new LAFObjectsInterceptor(lafCommons);
  }
}
