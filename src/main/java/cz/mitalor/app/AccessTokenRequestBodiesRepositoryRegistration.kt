/*
 * Koin definition option for the access-token request-bodies implementation. It adds the
 * repository interface to the bean's secondary types, so injecting that interface resolves this
 * same bean.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepositoryImpl
import org.koin.core.definition.BeanDefinition

object AccessTokenRequestBodiesRepositoryRegistration :
	(BeanDefinition<AccessTokenRequestBodiesRepositoryImpl>) -> Unit {

	override fun invoke(it: BeanDefinition<AccessTokenRequestBodiesRepositoryImpl>) {
		it.secondaryTypes += AccessTokenRequestBodiesRepository::class
	}
}
