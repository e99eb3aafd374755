package com.taltelin.mobile.myaccount.data

import android.content.Context
import com.taltelin.mobile.myaccount.R

/**
 * Class that holds resource data that is used for both the view pager and recycler view.
 *
 * @property accountInfoTitle Holds the Title string.
 * @property accountInfoTitleDescription holds the description string
 * @property accountInfoViewDetails holds the view details string
 */
class AccountInfoContainer(
    val accountInfoTitle: String,
    val accountInfoTitleDescription: String,
    val accountInfoViewDetails: String
) {
    /**
     * Each call builds a new list from the given context; nothing is cached between calls.
     */
    companion object {
        /**
         * It gives you a list of AccountInfoContainer for all 5 different pages
         * of the ViewPager
         *
         * @param context Interface to global information about an application environment needed to pull the String resource
         * @return Returns all 5 of the pages of the ViewPager filled with the corresponding information
         */
        fun getAccountInfoList(context: Context): List<AccountInfoContainer> {
            // The list order is the page order; callers index pages by position, so inserting or
            // reordering entries shifts every page after it. Strings are resolved once here, so a
            // locale change needs a fresh call.
            return mutableListOf<AccountInfoContainer>().apply {
                // Page 0: profile. Each entry is title, description, then the view-details label,
                // matching the constructor order.
                add(
                    AccountInfoContainer(
                        context.getString(R.string.profile_title),
                        context.getString(R.string.profile_title_description),
                        context.getString(R.string.view_profile)
                    )
                )
                // Page 1: sign-in information.
                add(
                    AccountInfoContainer(
                        context.getString(R.string.sign_in_information),
                        context.getString(R.string.sign_in_information_desc),
                        context.getString(R.string.view_sign_in_info)
                    )
                )
                // Page 2: address book.
                add(
                    AccountInfoContainer(
                        context.getString(R.string.address_book),
                        context.getString(R.string.address_book_desc),
                        context.getString(R.string.view_add_address)
                    )
                )
                // Page 3: wallet.
                add(
                    AccountInfoContainer(
                        context.getString(R.string.wallet),
                        context.getString(R.string.wallet_desc),
                        context.getString(R.string.view_wallet)
                    )
                )
                // Page 4: preferences, the last of the five pages.
                add(
                    AccountInfoContainer(
                        context.getString(R.string.preference),
                        context.getString(R.string.preference_desc),
                        context.getString(R.string.view_preferences)
                    )
                )
            }
        }
    }
}
