package com.taltelin.mobile.biometric.domain

/**
 * AVAILABLE: Platform has necessary hardware and biometrics are set-up with the ability to access the hardware (e.g. security credential set up)
 * NO_HARDWARE: No biometric hardware (e.g. finger print reader, iris scanner) available on native platform
 * UNAVAILABLE: Device has biometric hardware, but biometrics cannot be accessed for some reason outside enrolling has been completed
 * NOT_ENROLLED: Biometric security credentials have not been set up
 */
enum class BiometricAvailabilityState {
    /**
     * Callers branch on these four states, so adding a state means revisiting every exhaustive
     * when over this enum.
     */
    AVAILABLE,
    NO_HARDWARE,
    UNAVAILABLE,
    NOT_ENROLLED
}
