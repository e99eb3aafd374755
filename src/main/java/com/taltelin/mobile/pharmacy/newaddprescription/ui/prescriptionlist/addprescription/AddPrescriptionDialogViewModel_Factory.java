/*
 * Supplies dialog view models that need no dependencies. get delegates to newInstance, which calls
 * the no-argument constructor, so each call returns a new view model.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionDialogViewModel_Factory implements Factory<AddPrescriptionDialogViewModel> {
  @Override
  public AddPrescriptionDialogViewModel get() {
    return newInstance();
  }

  public static AddPrescriptionDialogViewModel_Factory create() {
    // Every create call returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static AddPrescriptionDialogViewModel newInstance() {
    return new AddPrescriptionDialogViewModel();
  }

  // The holder class defers building the factory until create first touches it. JVM class
  // initialization runs only once, even under concurrent first calls.
  private static final class InstanceHolder {
    private static final AddPrescriptionDialogViewModel_Factory INSTANCE = new AddPrescriptionDialogViewModel_Factory();
  }
}
