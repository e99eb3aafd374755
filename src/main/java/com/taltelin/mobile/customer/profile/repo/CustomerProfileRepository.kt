package com.taltelin.mobile.customer.profile.repo

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.dao.CustomerProfileDao
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity
import com.taltelin.mobile.customer.profile.model.CustomerProfile
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.CustomerProfileRelatedEntityContract
import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.from
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.ReplaceWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository providing access to customer related data in local database
 *
 * @param customerDatabase for running blocking multi-write transactions
 * @param profileDao profile data access object
 * @param alternateIdRepository alternate id repository
 * @param addressRepository address repository
 * @param advertisingPreferencesRepository advertising preferences repository
 * @param emailPreferencesRepository email preferences repository
 */
class CustomerProfileRepository @Inject constructor(
    private val customerDatabase: CustomerProfileDatabase,
    internal val profileDao: CustomerProfileDao,
    val addressRepository: CustomerAddressRepository,
    val advertisingPreferencesRepository: CustomerAdvertisingPreferencesRepository,
    val alternateIdRepository: CustomerAlternateIdRepository,
    val emailPreferencesRepository: CustomerEmailPreferencesRepository
) {

    /**
     * Non-Migrated code needs to make use of the legacy model.
     *
     * Only use this data entity for code that hasn't been migrated to new architecture.
     *
     * Never insert a new customer profile using the LiveData emitter. Modifications to individual
     * items (one shot) are acceptable since much of the required information is not surfaced in this
     * legacy model.
     */
    @Suppress("ktlint:property-naming")
    val legacyProfileLiveData = activeProfileLiveData().map {
        // Maps to null when there is no active profile, so observers get null instead of an error.
        it?.let { entity -> CustomerProfile.from(entity) }
    }

    /**
     * Provides all entities in the database as LiveData
     */
    fun allProfilesLiveData(): LiveData<List<ExpandedCustomerProfileEntity>> =
        profileDao.getAllCustomerProfiles()

    /**
     * Emits null while no profile is marked active.
     */
    fun activeProfileLiveData(): LiveData<ExpandedCustomerProfileEntity?> =
        profileDao.getActiveCustomerProfile()

    fun activeProfileDatabaseIdLiveData(): LiveData<Int?> =
        profileDao.getActiveCustomerProfileDatabaseId()

    /**
     * Get a list of all profiles managed by this instance
     *
     * @return
     */
    @WorkerThread
    fun getAllProfiles(): List<ExpandedCustomerProfileEntity> =
        allProfilesLiveData().value ?: profileDao.getAllCustomerProfilesBlocking()

    /**
     * Get currently active profile, or null if there isn't one.
     */
    @get:WorkerThread
    val activeProfile: ExpandedCustomerProfileEntity?
        get() = activeProfileLiveData().value ?: profileDao.getActiveCustomerProfileBlocking()

    /**
     * Always queries the DAO directly and skips any cached LiveData value.
     */
    @WorkerThread
    fun getActiveProfileBlocking(): ExpandedCustomerProfileEntity? =
        profileDao.getActiveCustomerProfileBlocking()

    /**
     * Async getting current active profile, or null if there isn't one.
     *
     * Should be use where it is called in UI thread
     */
    suspend fun getActiveProfile(): ExpandedCustomerProfileEntity? =
        withContext(Dispatchers.IO) {
            // Moves the blocking query to the IO dispatcher so a caller on the main thread does
            // not block.
            getActiveProfileBlocking()
        }

    /**
     * Uses the LiveData value when it holds one and otherwise queries the DAO; a LiveData with no
     * observer may still hold null here.
     */
    @WorkerThread
    fun getActiveProfileDatabaseId(): Int =
        activeProfileDatabaseIdLiveData().value
            ?: profileDao.getActiveCustomerProfileDatabaseIdBlocking()

    /**
     * Get active profile id
     *
     * @return profileid as String
     */
    fun getProfileId(): String {
        // With no active profile the user id falls back to an empty string, so the result is then
        // empty.
        val activeProfile = activeProfile
        return removeBraces(activeProfile?.userId ?: "")
    }

    /**
     * removeBraces method removes "{", ",", "}" braces from profile id
     *
     * @return profileId as String
     */
    private fun removeBraces(profileIdString: String): String {
        // Strips every "{", "," and "}" character anywhere in the string, for example "{a,b}"
        // becomes "ab".
        val gsonProfileId = Regex("[{,}]")
        return gsonProfileId.replace(profileIdString, "")
    }

    /**
     * Insert the given [customerProfile] into the database
     *
     * @param customerProfile
     * @return
     */
    @WorkerThread
    fun insert(customerProfile: CustomerProfileEntity) =
        profileDao.insertCustomerProfiles(customerProfile)

    /**
     * Insert the entire [customerProfile] domain type.
     *
     * Inserting a new type for a given user will discard any previously fit customer profile contract data objects
     * associated with the user.
     */
    @WorkerThread
    fun insert(customerProfile: CustomerProfileContract) {
        // The lookup, the upsert and the purge of old child rows run in one transaction, so an
        // observer never sees the profile without its children or with a mix of old and new ones.
        customerDatabase.runInTransaction {
            // A user already stored keeps its database id, so the profile row is replaced in place
            // instead of getting a second row; a new user gets 0.
            val (prevBindings, idClone) = resolveExisting(customerProfile.userId)

            // The returned row id becomes the parent key for every child entity inserted below.
            val profileId = profileDao.insertCustomerProfiles(
                CustomerProfileEntity(
                    contract = customerProfile,
                    isDefault = true,
                    id = idClone
                )
            ).first().toInt()

            // Old child rows are purged only after the parent row is written and only for a user
            // that was already stored, so a first insert deletes nothing.
            prevBindings?.customerProfile?.let {
                purgeExistingRelations(it.databaseId)
            }

            // Null lists insert nothing and null items are skipped, so a partial profile still
            // stores its other relations.
            customerProfile.addresses.mapThenInsertEntitiesNotNull(profileId, ::AddressEntity, addressRepository::insertAll)
            customerProfile.advertisingPreferences.mapThenInsertEntitiesNotNull(profileId, ::AdvertisingPreferencesEntity, advertisingPreferencesRepository::insertAll)
            customerProfile.alternateIds.mapThenInsertEntitiesNotNull(profileId, ::AlternateIdEntity, alternateIdRepository::insertAll)
            // Only the first banner's email preferences are stored; a null or empty banner list
            // stores none.
            customerProfile.bannerSpecificDetails?.firstOrNull()?.let { details ->
                details.userEmailPreferences.mapThenInsertEntitiesNotNull(profileId, ::EmailPreferencesEntity, emailPreferencesRepository::insertAll)
            }
        }
    }

    /**
     * Insert the entire [customerProfile] domain type.
     *
     * Inserting a new type for a given user will discard any previously fit customer profile contract data objects
     * associated with the user.
     */
    @Deprecated(message = "For legacy java support only", replaceWith = ReplaceWith(expression = "Insert with either CustomerProfileContract or new ExpandedCustomerProfileEntity model"))
    @WorkerThread
    fun insert(customerProfile: CustomerProfile) {
        // Same order as the contract-based insert: resolve the existing id, upsert the profile,
        // purge old children, then insert the new ones, all in one transaction.
        customerDatabase.runInTransaction {
            val (prevBindings, idClone) = resolveExisting(customerProfile.userId)

            val profileId = profileDao.insertCustomerProfiles(
                CustomerProfileEntity.from(
                    id = idClone,
                    isActive = true,
                    customerProfile = customerProfile
                )
            ).first().toInt()

            prevBindings?.customerProfile?.let {
                purgeExistingRelations(it.databaseId)
            }

            customerProfile.addresses.mapThenInsertEntitiesNotNull(profileId, AddressEntity.Companion::from, addressRepository::insertAll)
            customerProfile.advertisingPreferences.mapThenInsertEntitiesNotNull(profileId, AdvertisingPreferencesEntity.Companion::from, advertisingPreferencesRepository::insertAll)
            customerProfile.alternateIds.mapThenInsertEntitiesNotNull(profileId, AlternateIdEntity.Companion::from, alternateIdRepository::insertAll)

            // The legacy model has a single banner entry, so no first-element pick is needed here.
            customerProfile.bannerSpecificDetails?.let {
                it.userEmailPreferences.mapThenInsertEntitiesNotNull(profileId, EmailPreferencesEntity.Companion::from, emailPreferencesRepository::insertAll)
            }
        }
    }

    // Maps the non-null items to related entities and inserts them; a null list inserts nothing.
    private fun <T : Any, R : CustomerProfileRelatedEntityContract> List<T?>?.mapThenInsertEntitiesNotNull(parentDbId: Int, mapper: (Int, T) -> R, inserter: (List<R>) -> Unit) =
        this?.mapNotNull { item -> item?.let { mapper(parentDbId, it) } }?.let(inserter)

    /**
     * Removes every child row tied to one profile id; the profile row itself is left in place.
     */
    private fun purgeExistingRelations(parentId: Int) {
        addressRepository.deleteAllFor(parentId)
        advertisingPreferencesRepository.deleteAllFor(parentId)
        alternateIdRepository.deleteAllFor(parentId)
        emailPreferencesRepository.deleteAllFor(parentId)
    }

    /**
     * Returns the stored profile for the user, if any, paired with its database id, or 0 when
     * there is none.
     */
    private fun resolveExisting(userId: String?): Pair<ExpandedCustomerProfileEntity?, Int> {
        val prevBindings = profileDao.getCustomerProfileBlocking(userId)
        val idClone = prevBindings?.customerProfile?.databaseId ?: 0
        return prevBindings to idClone
    }

    /**
     * Update the given [customerProfile]
     *
     * @param customerProfile
     */
    @WorkerThread
    fun update(customerProfile: CustomerProfileEntity) = profileDao.updateCustomerProfiles(customerProfile)

    /**
     * Delete the *active* [ExpandedCustomerProfileEntity], without relations.
     */
    @WorkerThread
    fun deleteActiveProfile() = profileDao.deleteActiveProfile()

    /**
     * Delete the given [customerProfile]
     *
     * @param customerProfile
     */
    @WorkerThread
    fun delete(customerProfile: CustomerProfileEntity) = profileDao.deleteCustomerProfiles(customerProfile)

    /**
     * Delete all customerProfiles stored in local storage
     *
     */
    @WorkerThread
    fun deleteAll() = profileDao.deleteAllCustomerProfiles()

    /**
     * Update the active profiles relevant adds opt-in preference
     *
     * @return
     */
    @WorkerThread
    fun updateActiveProfileRelevantAdsOptIn(optIn: Boolean) =
        profileDao.updateActiveProfileRelevantAdsOptIn(optIn)

    /**
     * The pattern has no locale-specific fields, so the default locale is accepted here.
     */
    @SuppressLint("SimpleDateFormat")
    suspend fun updateMobilePhoneVerifiedDate(emailAddress: String?, dateMobilePhoneVerified: Date?): Int =
        withContext(Dispatchers.IO) {
            // A new formatter is made on each call because SimpleDateFormat is not thread safe.
            val formatter = SimpleDateFormat(PROFILE_DATE_FORMAT)
            // A null date is passed on as null rather than as a formatted string.
            val reformattedDate = dateMobilePhoneVerified?.let { formatter.format(it) }
            profileDao.updateMobilePhoneVerifiedDate(emailAddress, reformattedDate)
        }

    /**
     * Sets the new [phoneNumber] within both the mobile as well as the home phone for the given
     * [CustomerProfileEntity].
     */
    @WorkerThread
    suspend fun updatePhoneNumbers(emailAddress: String?, phoneNumber: String?) =
        withContext(Dispatchers.IO) {
            // Both columns get the same number; the two updates run one after the other, not in
            // one transaction.
            profileDao.updateMobilePhoneNumber(emailAddress, phoneNumber)
            profileDao.updateHomePhoneNumber(emailAddress, phoneNumber)
        }

    /**
     * Update a loyalty card number for the active profile
     *
     * @param loyaltyCardNumber
     */
    @WorkerThread
    fun updateLoyaltyInformation(loyaltyCardNumber: String?, alternateId: String?) {
        // With no active profile the email is null, so the loyalty update is given a null key.
        val activeProfile = activeProfile
        profileDao.updateLoyaltyCardNumber(activeProfile?.emailAddress, loyaltyCardNumber)

        // A null alternate id leaves the stored alternate ids as they are.
        alternateId?.let {
            addSingleAltId(alternateId)
        }
    }

    /**
     * updateAltIdList receives AltId List retrieved and
     * inserts the list to databse
     *
     * @param alternateIdEntityList
     */
    @WorkerThread
    fun updateAltIdList(alternateIdEntityList: List<AlternateIdEntity>) {
        // Replaces every stored alternate id, for all profiles, with the given list.
        alternateIdRepository.deleteAll()
        alternateIdRepository.insertAll(alternateIdEntityList)
    }

    /**
     * addSingleAltId receives a single alternate id
     * and inserts a single alternate id entity to database
     *
     * @param alternateId
     */
    @WorkerThread
    fun addSingleAltId(alternateId: String) {
        // With no active profile the new row is bound to database id 0.
        val customerProfile = activeProfile
        val customerId = customerProfile?.customerProfile?.databaseId ?: 0
        val newAltId =
            AlternateIdEntity(
                customerProfileDatabaseId = customerId,
                alternateId = alternateId,
                status = "ACTIVE"
            )
        // Every existing alternate id is cleared first, so afterwards exactly this one remains.
        alternateIdRepository.deleteAll()
        alternateIdRepository.insertAll(listOf(newAltId))
    }

    /**
     * delete all alternate ids
     */
    @WorkerThread
    fun deleteAllAltIds() {
        // Clears alternate ids for all profiles, not only the active one.
        alternateIdRepository.deleteAll()
    }

    /**
     * delete a single alternate id
     *
     * @param alternateId
     */
    @WorkerThread
    fun deleteAlternateId(alternateId: String) {
        // Removes only rows that match this alternate id value.
        alternateIdRepository.deleteAltId(alternateId)
    }

    /**
     * The singleton serves Java callers that cannot use injection; injected code builds its own
     * instances.
     */
    companion object {

        /**
         * Example output for this pattern: "01/02/2023 13:04:05.678".
         */
        private const val PROFILE_DATE_FORMAT = "MM/dd/yyyy' 'HH:mm:ss.SSS"

        /**
         * Volatile makes a fully built instance visible to other threads before they skip the
         * lock.
         */
        @Volatile
        private var instance: CustomerProfileRepository? = null

        /**
         * Returns instance of CustomerProfileRepository
         * @param context
         * @return CustomerProfileRepository
         */
        @Deprecated(message = "used only for legacy Java support.")
        @JvmStatic
        fun getInstance(context: Context): CustomerProfileRepository {
            // Double-checked locking: the second check inside synchronized stops two threads from
            // both building a repository.
            return instance ?: synchronized(this) {
                // The instance is stored only after it is fully constructed.
                instance ?: run {
                    // Every sub-repository is built on the same database instance, so the
                    // transaction in insert covers their writes.
                    val db = CustomerProfileDatabase.getInstance(context)
                    CustomerProfileRepository(
                        db,
                        db.customerProfileDao(),
                        CustomerAddressRepository(db.customerAddressDao()),
                        CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
                        CustomerAlternateIdRepository(db.customerAlternateIdDao()),
                        CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
                    )
                }.also { instance = it }
            }
        }
    }
}
