/*
 * Internal Koin definition option that adds RequestsApplicationIdRepository to the implementation
 * bean's secondary types, so requests for that interface resolve this bean.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepositoryImpl
import org.koin.core.definition.BeanDefinition

internal object RequestsApplicationIdRepositoryRegistration :
	(BeanDefinition<RequestsApplicationIdRepositoryImpl>) -> Unit {

	override fun invoke(it: BeanDefinition<RequestsApplicationIdRepositoryImpl>) {
		it.secondaryTypes += RequestsApplicationIdRepository::class
	}
}
