/*
 * Records and reports whether a catalogue code has been seen, on top of a DAO that streams the
 * stored seen entity. Marking reads the current entity once on the io scheduler. Only when that
 * entity has an empty code does it delete through the DAO and then insert a seen entity, both
 * inside one database transaction. The emitter completes after that write, or right away when the
 * entity already has a code, and a failed read is passed on as an error.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.feature.aa.catalogue.data.database.CatalogueDatabase
import cz.mitalor.feature.aa.catalogue.data.datasource.local.SeenCatalogueDBDao
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueSeenDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class SeenCatalogueRepositoryImpl(private val seenCatalogueDBDao: SeenCatalogueDBDao,
                                  private val database: CatalogueDatabase
): SeenCatalogueRepository {
    override fun markCatalogueAsSeen(catalogueCode: String): Completable {
        return Completable.create { completable ->  checkSeenItem(catalogueCode, completable)}
    }

    override fun wasCatalogueSeen(catalogueCode: String): Observable<Boolean> {
        // Emits the seen flag for every entity the DAO stream delivers, so subscribers keep
        // getting values for as long as that stream runs.
        return seenCatalogueDBDao.getSeenCatalogueItem(catalogueCode).map { it.seen }
    }

    private fun checkSeenItem(
        catalogueCode: String,
        completable: CompletableEmitter
    ){
        // observeOn(io) runs the loaded callback, and with it the transactional write, on an io
        // thread. firstOrError turns a stream that completes without any item into an error on the
        // emitter.
        seenCatalogueDBDao.getSeenCatalogueItem(catalogueCode)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .subscribe(
                { catalogueSeenDbEntity -> onSeenItemLoaded(completable, catalogueCode, catalogueSeenDbEntity) },
                { throwable -> onSeenItemError(completable, throwable) }
            )
    }

    private fun onSeenItemLoaded(completable: CompletableEmitter, catalogueCode: String, item: CatalogueSeenDbEntity) {
        // An empty code means the DB returned an empty object, so the catalogue is marked as seen
        if (item.catalogueCode.isEmpty()) {
            replaceSeenItemInTransaction(completable, catalogueCode)
        } else {
            completable.onComplete()
        }
    }

    private fun replaceSeenItemInTransaction(completableEmitter: CompletableEmitter, catalogueCode: String) {
        // The delete and insert run as one unit of work, and onComplete is signalled from inside
        // the block, before runInTransaction returns.
        database.runInTransaction { writeSeenItem(catalogueCode, completableEmitter) }
    }

    private fun writeSeenItem(catalogueCode: String, completableEmitter: CompletableEmitter) {
        seenCatalogueDBDao.deleteCatalogueSeenDbEntities()

        seenCatalogueDBDao.insertContent(
            CatalogueSeenDbEntity(
                catalogueCode = catalogueCode,
                seen = true
            )
        )

        completableEmitter.onComplete()
    }

    private fun onSeenItemError(completable: CompletableEmitter, throwable: Throwable) {
        completable.onError(throwable)
    }
}
