/*
 * Stores and observes whether a catalogue was seen, using a Room DAO and a database transaction.
 * Marking reads the current row once on the io scheduler and writes only when the row it reads has
 * an empty code. Observing maps every DAO emission to its seen flag through SeenMapper.
 */
package cz.mitalor.feature.catalogue.domain.repository

import cz.mitalor.feature.aa.catalogue.domain.repository.SeenCatalogueRepository
import cz.mitalor.feature.catalogue.data.database.CatalogueDatabase
import cz.mitalor.feature.catalogue.data.datasource.local.SeenCatalogueDBDao
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SeenCatalogueRepositoryImpl(
    private val seenCatalogueDBDao : SeenCatalogueDBDao,
    private val database: CatalogueDatabase
) : SeenCatalogueRepository {
    override fun markCatalogueAsSeen(catalogueCode: String): Completable {
        return Completable.create { emitter ->
            seenCatalogueDBDao
                .getSeenCatalogueItem(catalogueCode)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .subscribe(
                    {
                        // An empty code leads to a write; any other row completes without touching
                        // the database.
                        if (it.catalogueCode.isEmpty()) {
                            replaceSeenEntity(emitter, catalogueCode)
                        }
                        else {
                            emitter.onComplete()
                        }
                    },
                    ErrorForwarder(emitter)
                )
        }
    }

    override fun wasCatalogueSeen(catalogueCode: String): Observable<Boolean> {
        return seenCatalogueDBDao
            .getSeenCatalogueItem(catalogueCode)
            .map(SeenMapper)
    }

    /**
     * Deletes every seen row before inserting this code with seen = true, so after the transaction
     * the table holds this one row; onComplete is called from inside the transaction.
     */
    private fun replaceSeenEntity(
        emitter: CompletableEmitter,
        catalogueCode: String
    ) {
        database.runInTransaction {
            seenCatalogueDBDao.deleteCatalogueSeenDbEntities()
            seenCatalogueDBDao.insertContent(CatalogueSeenDbEntity(catalogueCode, true))
            emitter.onComplete()
        }
    }
}
