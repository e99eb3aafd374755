/*
 * Builds ModalityMSLHeaderInterceptor instances from an LAFSelectors. create wraps a provider in a
 * new factory. newInstance constructs the interceptor from an LAFSelectors that is already
 * resolved, with no provider involved.
 */
package com.taltelin.mobile.modality.interceptors;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModalityMSLHeaderInterceptor_Factory implements Factory<ModalityMSLHeaderInterceptor> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ModalityMSLHeaderInterceptor_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ModalityMSLHeaderInterceptor get() {
    // A new interceptor is constructed on every call, because this factory caches nothing.
    return newInstance(lafSelectorsProvider.get());
  }

  public static ModalityMSLHeaderInterceptor_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ModalityMSLHeaderInterceptor_Factory(lafSelectorsProvider);
  }

  public static ModalityMSLHeaderInterceptor newInstance(LAFSelectors lafSelectors) {
    return new ModalityMSLHeaderInterceptor(lafSelectors);
  }
}
