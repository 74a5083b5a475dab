/*
 * Room table row holding a past search query, keyed by text, with a timestamp.
 */
package cz.mitalor.feature.aa.landing.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class SearchQueryDbEntity(@PrimaryKey val query: String, val timestamp: DateTime)
