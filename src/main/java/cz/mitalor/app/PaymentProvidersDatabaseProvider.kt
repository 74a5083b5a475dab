/*
 * Builds the Room database PaymentProvidersDatabase, stored in a file of that name, using the
 * scope's Context.
 */
package cz.mitalor.app

import androidx.room.Room
import cz.mitalor.app.data.database.PaymentProvidersDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentProvidersDatabaseProvider : Function2<Scope, ParametersHolder, PaymentProvidersDatabase> {
    /**
     * With fallbackToDestructiveMigration, a version change lacking a migration makes Room
     * recreate the tables, losing stored rows.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentProvidersDatabase =
        Room.databaseBuilder(
            scope.get(),
            PaymentProvidersDatabase::class.java,
            "PaymentProvidersDatabase",
        ).fallbackToDestructiveMigration().build()

}
