package com.taltelin.mobile.pharmacy.domain.repos;

import androidx.annotation.NonNull;

import com.taltelin.mobile.context.TaltelinContext;

/**
 * Util class for pharmacy users.
 */
public class PharmacyUserUtil {
    // Singular data store reference for pharmacy.
    private static PharmacyUserRepo PHARMACY_REPO = null;

    /**
     * Ensures getPharmacyUserRepo only creates one reference of an object implementing PharmacyUserRepo.
     * @param taltelin Context taken in only once, on the first time the repo is instantiated.
     * @return The singular PharmacyUserRepo instance for pharmacy entity cache data.
     */
    @NonNull
    public static PharmacyUserRepo getPharmacyUserRepo(TaltelinContext taltelin) {
        // The repo is created lazily on the first call, and the context passed on later calls is
        // ignored. There is no synchronization, so two threads racing here could each build an
        // instance.
        if (PHARMACY_REPO == null) {
            PHARMACY_REPO = new InMemoryPharmacyUserRepoImpl(taltelin);
        }

        return PHARMACY_REPO;
    }

    /**
     * Allows the singular instance of the Pharmacy user repo to be updated with a new object.
     *
     * @param pharmacyUserRepo New PharmacyUserRepo implementation.
     */
    public static void updatePharmacyUserRepo(PharmacyUserRepo pharmacyUserRepo) {
        // Replaces the shared instance for every later caller of getPharmacyUserRepo. Passing null
        // makes the next get call build a fresh in-memory repo.
        PharmacyUserUtil.PHARMACY_REPO = pharmacyUserRepo;
    }
}
