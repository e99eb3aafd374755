/*
 * Dagger factory that builds a QuickLinksClickActionImplementation from a Context provider; get()
 * resolves the Context on every call and passes it to newInstance, so each request yields a new
 * instance and nothing is cached here.
 */
package com.taltelin.mobile.home.quicklinks;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickLinksClickActionImplementation_Factory implements Factory<QuickLinksClickActionImplementation> {
  private final Provider<Context> contextProvider;

  public QuickLinksClickActionImplementation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickLinksClickActionImplementation get() {
    return newInstance(contextProvider.get());
  }

  public static QuickLinksClickActionImplementation_Factory create(
      Provider<Context> contextProvider) {
    return new QuickLinksClickActionImplementation_Factory(contextProvider);
  }

  /**
   * Constructs directly from a Context that has already been resolved, without going through the
   * provider.
   */
  public static QuickLinksClickActionImplementation newInstance(Context context) {
    return new QuickLinksClickActionImplementation(context);
  }
}
