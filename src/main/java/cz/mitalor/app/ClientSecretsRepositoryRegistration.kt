/*
 * Koin definition option that registers the client-secrets implementation's bean under its
 * repository interface too, by appending that interface to the bean's secondary types.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepositoryImpl
import org.koin.core.definition.BeanDefinition

object ClientSecretsRepositoryRegistration :
	(BeanDefinition<ClientSecretsRepositoryImpl>) -> Unit {

	override fun invoke(it: BeanDefinition<ClientSecretsRepositoryImpl>) {
		it.secondaryTypes += ClientSecretsRepository::class
	}
}
