/*
 * Fetches savings streak weekly totals from the API and stores the mapped outcome in
 * SavingsPreferences, whose flow backs the public stream. Collecting savingsStreakBalance first
 * emits Loading, then runs a fetch whose result is written to preferences, so later values come
 * from the stored state rather than straight from the response. getSavingsStreakData can also be
 * called alone to refresh that stored state.
 */
package com.taltelin.mobile.savings.streak

import androidx.annotation.WorkerThread
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences
import com.taltelin.mobile.savings.streak.api.SavingsStreakApi
import com.taltelin.mobile.savings.streak.api.model.SavingsStreakResponseContract
import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * API and data repository for getting the savings streak balance.
 * The returned data is mapped and stored in the savings preferences.
 */
@Singleton
class SavingsStreakRepo @Inject constructor(
    private val savingsStreakApi: SavingsStreakApi,
    private val savingsPreferences: SavingsPreferences
) {

    val savingsStreakBalance: Flow<SavingsStreakBalance> = savingsPreferences.savingsStreakWeeklyBalancesFlow
        .map {
            it
        }
        .onStart {
            emit(SavingsStreakBalance.Loading)
            // The fetch runs inside onStart, so the preferences flow is not collected until the
            // request finishes, and each new collector triggers its own request.
            getSavingsStreakData()
        }
        .flowOn(Dispatchers.IO)

    @WorkerThread
    private fun getSavingsStreak(): Response<SavingsStreakResponseContract, ALayerErrorResponse>? = try {
        savingsStreakApi.getSavingsStreak().execute()
    } catch (e: Throwable) {
        // Any thrown error becomes null, which later falls to the else branch and stores
        // GenericError(false).
        null
    }

    suspend fun getSavingsStreakData() {
        withContext(Dispatchers.IO) {
            val response = getSavingsStreak()
            // A null response gives a null code, which matches no range and so lands in the else
            // branch.
            when (response?.code()) {
                in 200..299 -> {
                    // A missing body, data or list at any level yields an empty list; for example,
                    // a body with null data stores Content(emptyList(), false).
                    val savingsByWeek = response?.body()?.data
                        ?.savingsStreak
                        ?.savingsTotalByWeek
                        ?: emptyList()
                    savingsPreferences.savingsStreakBalance = (
                        SavingsStreakBalance.Content(
                            savingsByWeek.map {
                                SavingsStreakEntity(it.name, it.value)
                            },
                            response?.body()?.data?.savingsStreak?.savingsStreakComplete ?: false
                        )
                    )
                }
                // NoLoyaltyCard
                400 -> {
                    savingsPreferences.savingsStreakBalance = SavingsStreakBalance.Error.NoLoyaltyCard
                }
                401 -> {
                    savingsPreferences.savingsStreakBalance = SavingsStreakBalance.Error.Unauthenticated
                }
                else -> {
                    // Any other code, such as 403 or 500, ends here.
                    savingsPreferences.savingsStreakBalance = SavingsStreakBalance.Error.GenericError(false)
                }
            }
        }
    }
}
