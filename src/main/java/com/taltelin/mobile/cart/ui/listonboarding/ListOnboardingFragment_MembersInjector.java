/*
 * Injects a Telemeter into the telemeter field of an already constructed ListOnboardingFragment.
 * The constructor or create captures the provider, and each injectMembers call asks it for a value
 * and writes that value through the static injectTelemeter.
 */
package com.taltelin.mobile.cart.ui.listonboarding;

import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ListOnboardingFragment_MembersInjector implements MembersInjector<ListOnboardingFragment> {
  private final Provider<Telemeter> telemeterProvider;

  public ListOnboardingFragment_MembersInjector(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<ListOnboardingFragment> create(
      Provider<Telemeter> telemeterProvider) {
    return new ListOnboardingFragment_MembersInjector(telemeterProvider);
  }

  // The provider is called before the field write, so a null instance fails only after
  // telemeterProvider.get has run; calling this again replaces the field with whatever the
  // provider returns at that time.
  @Override
  public void injectMembers(ListOnboardingFragment instance) {
    injectTelemeter(instance, telemeterProvider.get());
  }

  // Assigns the field directly, so telemeter cannot be private in ListOnboardingFragment; the
  // annotation records that field's fully qualified name.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.listonboarding.ListOnboardingFragment.telemeter")
  public static void injectTelemeter(ListOnboardingFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
