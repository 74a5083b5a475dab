/*
 * Stores one search query as a Room row keyed by its text, with a timestamp.
 */
package cz.mitalor.feature.aa.landing.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class SearchQueryDbEntity(
    @PrimaryKey val query: String,
    val timestamp: DateTime
)
