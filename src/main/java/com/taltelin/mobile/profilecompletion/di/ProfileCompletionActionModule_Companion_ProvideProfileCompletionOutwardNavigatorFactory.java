/*
 * Serves a ProfileCompletionOutwardNavigationRouter to Dagger by calling the companion provider
 * method of ProfileCompletionActionModule. Only one factory instance ever exists; create returns
 * it, and get delegates to the static provide method on every call.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.profilecompletion.navigation.ProfileCompletionOutwardNavigationRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileCompletionActionModule_Companion_ProvideProfileCompletionOutwardNavigatorFactory implements Factory<ProfileCompletionOutwardNavigationRouter> {
  @Override
  public ProfileCompletionOutwardNavigationRouter get() {
    return provideProfileCompletionOutwardNavigator();
  }

  public static ProfileCompletionActionModule_Companion_ProvideProfileCompletionOutwardNavigatorFactory create(
      ) {
    // The nested holder class is loaded only on first access, so the single instance is created
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCompletionOutwardNavigationRouter provideProfileCompletionOutwardNavigator(
      ) {
    // If the module's provider returns null, this check throws instead of letting null reach
    // injection sites.
    return Preconditions.checkNotNullFromProvides(ProfileCompletionActionModule.Companion.provideProfileCompletionOutwardNavigator());
  }

  private static final class InstanceHolder {
    private static final ProfileCompletionActionModule_Companion_ProvideProfileCompletionOutwardNavigatorFactory INSTANCE = new ProfileCompletionActionModule_Companion_ProvideProfileCompletionOutwardNavigatorFactory();
  }
}
