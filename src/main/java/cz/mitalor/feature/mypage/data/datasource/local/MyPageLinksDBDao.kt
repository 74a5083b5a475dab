/*
 * Room DAO for cached page links, read per locale and written or cleared as a whole set.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.MyPageLinkDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface MyPageLinksDBDao {

    /**
     * Only rows whose locale matches are emitted. An unknown locale yields an empty list, which is
     * emitted again after each change to the table.
     */
    @Query("SELECT * FROM MyPageLinkDbEntity WHERE locale = :locale")
    fun getMyPageLinks(locale: String): Observable<List<MyPageLinkDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyPageLinks(links: List<MyPageLinkDbEntity>): Completable

    /**
     * Clears the links of every locale, although reads are per locale.
     */
    @Query("DELETE FROM MyPageLinkDbEntity")
    fun deleteMyPageLinks(): Completable
}
