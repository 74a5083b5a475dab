/*
 * Koin definition option that also binds the access-token URL implementation's bean to its
 * repository interface, by adding that interface to the bean's secondary types.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.AccessTokenUrlRepositoryImpl
import org.koin.core.definition.BeanDefinition

object AccessTokenUrlRepositoryRegistration :
	(BeanDefinition<AccessTokenUrlRepositoryImpl>) -> Unit {

	override fun invoke(it: BeanDefinition<AccessTokenUrlRepositoryImpl>) {
		it.secondaryTypes += AccessTokenUrlRepository::class
	}
}
