package com.taltelin.mobile.store.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.StoreDetailsContract
import com.taltelin.mobile.store.model.StoreDetails

/**
 * Converts the store service's contracts into the stored [StoreDetails] model.
 */
object StoreContractConverter {

    private val gson = Gson()

    /** One [StoreDetails] per contract, in order. */
    @JvmStatic
    fun buildListFromStoreDetailsContractArray(contracts: List<StoreDetailsContract>?): List<StoreDetails> =
        contracts.orEmpty().map { StoreDetails.fromContract(it) }

    /**
     * The departments object holds one department object per key; entries that are not objects
     * or do not parse are skipped. Null when the store sends no departments.
     */
    @JvmStatic
    fun getDepartmentList(contract: StoreDetailsContract): List<DepartmentsContract>? =
        contract.departments?.entrySet()?.mapNotNull { (_, value) ->
            if (!value.isJsonObject) return@mapNotNull null
            try {
                gson.fromJson(value, DepartmentsContract::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
}
