/*
 * Records the flag by storing the current customer's sponsor number under a single storage key, so
 * the flag belongs to whichever customer last set it. wasSeen compares the stored value with the
 * current customer's number, and clear removes it. setSeen and wasSeen each take only the first
 * profile emitted and fail if the profile stream completes empty.
 */
package cz.mitalor.feature.dashboard.domain.repository

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class OAPersonalBeautyStoreSeenRepositoryImpl(
    private val storageManager: StorageManager,
    private val profileRepository: CustomerProfileRepository,
) : OAPersonalBeautyStoreSeenRepository {

    /**
     * Stores the current customer's sponsor number as the one that has seen it.
     */
    override fun setSeen(): Completable = profileRepository.customerProfile
        .firstOrError()
        .map(SponsorNumberMapper)
        .flatMapCompletable {
            // fromAction delays the write until subscription, so nothing is stored unless the
            // Completable is subscribed.
            Completable.fromAction {
                storageManager.storeString(it, KEY_PBS_OA_SEEN)
            }
        }

    /**
     * Whether the stored sponsor number matches the current customer's one.
     */
    override fun wasSeen(): Single<Boolean> = profileRepository.customerProfile
        .firstOrError()
        .map(SponsorNumberKeyMapper)
        .map {
            // A missing key or another customer's number gives false. For example, stored "123"
            // with current sponsor 456 gives false.
            storageManager.getString(KEY_PBS_OA_SEEN)?.equals(it) ?: false
        }

    /**
     * Runs synchronously, unlike setSeen.
     */
    override fun clear() {
        storageManager.remove(KEY_PBS_OA_SEEN)
    }

    private object SponsorNumberMapper : (CustomerProfileModel) -> String {
        override fun invoke(profile: CustomerProfileModel) =
            profile.sponsorNumber.toString()
    }

    /**
     * Must produce the same string as SponsorNumberMapper, because wasSeen compares against the
     * value setSeen stored.
     */
    private object SponsorNumberKeyMapper : (CustomerProfileModel) -> String {
        override fun invoke(profile: CustomerProfileModel) =
            profile.sponsorNumber.toString()
    }

    companion object {
        private const val KEY_PBS_OA_SEEN = "KEY_PBS_OA_SEEN"
    }
}
