/*
 * Creates the Room database "market_database" using the Context resolved from the Koin scope.
 */
package cz.mitalor.app

import android.content.Context
import androidx.room.Room
import cz.mitalor.app.data.database.MarketDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketDatabaseFactory : Function2<Scope, ParametersHolder, MarketDatabase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MarketDatabase {
    val room = Room.databaseBuilder(scope.get(Context::class, null, null), MarketDatabase::class.java, "market_database")
    // When no migration covers a schema version change, Room drops and recreates the tables.
    // Stored market data is lost instead of the open failing.
    room.fallbackToDestructiveMigration()
    return room.build()
  }
}
