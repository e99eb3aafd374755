/*
 * Supplies a WeeklyAdsDao for dependency injection by taking an Android Context from its provider
 * and handing it to the module's provideWeeklyAdsDao method. Each get() resolves the Context and
 * calls the module again, because this class holds no DAO of its own.
 */
package com.taltelin.mobile.weeklyads.di;

import android.content.Context;

import com.taltelin.mobile.weeklyads.repo.WeeklyAdsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyAdsModule_ProvideWeeklyAdsDaoFactory implements Factory<WeeklyAdsDao> {
  private final WeeklyAdsModule module;

  private final Provider<Context> contextProvider;

  public WeeklyAdsModule_ProvideWeeklyAdsDaoFactory(WeeklyAdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeeklyAdsDao get() {
    return provideWeeklyAdsDao(module, contextProvider.get());
  }

  public static WeeklyAdsModule_ProvideWeeklyAdsDaoFactory create(WeeklyAdsModule module,
      Provider<Context> contextProvider) {
    return new WeeklyAdsModule_ProvideWeeklyAdsDaoFactory(module, contextProvider);
  }

  public static WeeklyAdsDao provideWeeklyAdsDao(WeeklyAdsModule instance, Context context) {
    // A null DAO from the module fails here with an exception rather than reaching the class that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideWeeklyAdsDao(context));
  }
}
