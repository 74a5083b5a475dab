/*
 * Room table named paymentProviders that maps each market to one URL scheme.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "paymentProviders")
data class PaymentProviderUrlScheme (

    @PrimaryKey
    val marketId: String,

    val scheme: String

)
