/*
 * Fetches wallet cards through two service managers. Legacy lookups run through a retry wrapper
 * that repeats when the result is a retry error, and the full legacy list can drop ACH cards. The
 * V2 list and single-card calls and card deletion go straight to their manager without retry or
 * filtering.
 */
package com.taltelin.mobile.walletservice.utils

import com.taltelin.mobile.walletservice.manager.GetCardsResults
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.manager.LegacyWalletServiceManager
import com.taltelin.mobile.walletservice.manager.WalletServiceManager
import javax.inject.Inject

class WalletManager @Inject constructor(
    private val legacyWalletServiceManager: LegacyWalletServiceManager,
    private val walletServiceManager: WalletServiceManager
) {

    // Runs block once plus up to `attempts` retries while it reports RetryError
    private suspend fun getCardsWithRetry(
        attempts: Int = 1,
        block: suspend () -> LegacyGetCardsResults
    ): LegacyGetCardsResults {
        // Runs at most attempts + 1 times; with the default attempts = 1, the block is called up
        // to twice, and any result other than RetryError returns at once.
        repeat(attempts + 1) {
            val blockValue = block()
            if (blockValue != LegacyGetCardsResults.Failure.RetryError) {
                return blockValue
            }
        }
        // Reached only when every run returned RetryError, which callers then see as Unknown.
        return LegacyGetCardsResults.Failure.Unknown
    }

    internal suspend fun getDefaultCard(): LegacyGetCardsResults {
        return getCardsWithRetry {
            legacyWalletServiceManager.getDefaultCard()
        }
    }

    internal suspend fun getCardById(cardId: String): LegacyGetCardsResults {
        return getCardsWithRetry {
            legacyWalletServiceManager.getCardById(cardId)
        }
    }

    internal suspend fun getCardsList(excludeACHCards: Boolean = false): LegacyGetCardsResults {
        return getCardsWithRetry {
            legacyWalletServiceManager.getCardsList()
        }.run {
            when (this) {
                is LegacyGetCardsResults.Success -> {
                    // The non-ACH cards are computed on every success but are used only when
                    // excludeACHCards is true.
                    val whiteListedCardsList = cardsList.filter { !it.isACHCard() }

                    // Example: with excludeACHCards true and a list of two ACH cards, the filtered
                    // list is empty, so Empty is returned carrying the same add and edit URLs.
                    if (excludeACHCards && whiteListedCardsList.isEmpty()) {
                        LegacyGetCardsResults.Empty(addUrl, editUrl)
                    } else if (excludeACHCards) {
                        LegacyGetCardsResults.Success(
                            whiteListedCardsList,
                            addUrl,
                            editUrl
                        )
                    } else {
                        this
                    }
                }

                else -> {
                    this
                }
            }
        }

    }

    internal suspend fun getCardsListV2(fromOldVault : Boolean): GetCardsResults  {
        return walletServiceManager.getCards(fromOldVault)
    }

    internal suspend fun getOneCardV2(cardId: String?, fromOldVault : Boolean): GetCardsResults  {
        return walletServiceManager.getOneCard(cardId,fromOldVault)
    }

    internal suspend fun deleteCard(cardId: String) =
        legacyWalletServiceManager.deleteCard(cardId)

}
