/*
 * Room row for one label, with its key as primary key.
 */
package cz.mitalor.translations.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LabelDbEntity(
  @PrimaryKey val key: String,
  val value: String
)
