/*
 * Room DAO for payment provider URL schemes stored in the paymentProviders table. The add and
 * removeAll calls run when their Completable is subscribed. getAll is a Single, so it emits the
 * current rows once and does not follow later changes.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.PaymentProviderUrlScheme
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface PaymentProviderUrlSchemeDBDao {

    @Insert(onConflict = REPLACE)
    fun add(paymentProviderUrlScheme: PaymentProviderUrlScheme): Completable

    @Query("DELETE FROM paymentProviders")
    fun removeAll(): Completable

    @Query("SELECT * FROM paymentProviders")
    fun getAll(): Single<List<PaymentProviderUrlScheme>>
}
