package com.taltelin.mobile.onboarding.features

import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import javax.inject.Inject

/** The two-factor onboarding step, built from the preferences, configuration, pay user and profile. */
class TwoFactorOnboardingFeature @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val configurationClient: ConfigurationClient,
    private val taltelinPayUser: TaltelinPayUser,
    private val customerProfileRepository: CustomerProfileRepository
)
