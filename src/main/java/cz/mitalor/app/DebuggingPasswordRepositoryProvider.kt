/*
 * Koin definition function that creates DebuggingPasswordRepositoryImpl from three scope lookups:
 * the FirebaseRemoteConfig instance, its FirebaseRemoteConfigSettings and the DeviceDetailsModel.
 * The parameters holder is never read, so each call depends only on what the scope holds, and the
 * internal modifier limits use to this module.
 */
package cz.mitalor.app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import cz.mitalor.app.data.repository.DebuggingPasswordRepositoryImpl
import cz.mitalor.app.domain.model.logging.DeviceDetailsModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DebuggingPasswordRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DebuggingPasswordRepositoryImpl(
            firebaseRemoteConfig = scope.get<FirebaseRemoteConfig>(),
            firebaseRemoteConfigSettings = scope.get<FirebaseRemoteConfigSettings>(),
            deviceDetails = scope.get<DeviceDetailsModel>(),
        )
}
