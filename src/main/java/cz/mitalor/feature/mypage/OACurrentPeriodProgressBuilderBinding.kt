/*
 * Supplies the option function for the OACurrentPeriodProgressBuilderImpl singleton. It appends
 * CurrentPeriodProgressBuilder to the definition's secondary types so that, once onOptions indexes
 * them, the interface resolves to the same cached instance.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import cz.mitalor.feature.periodprogress.data.builder.OACurrentPeriodProgressBuilderImpl
import org.koin.core.definition.BeanDefinition

class OACurrentPeriodProgressBuilderBinding :
    (BeanDefinition<OACurrentPeriodProgressBuilderImpl>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<OACurrentPeriodProgressBuilderImpl>) {
        beanDefinition.addCurrentPeriodProgressBuilderType()
    }

    private fun BeanDefinition<OACurrentPeriodProgressBuilderImpl>.addCurrentPeriodProgressBuilderType() {
        // This reassigns secondaryTypes with a new list holding the earlier entries plus the
        // interface, so any types added earlier are kept.
        secondaryTypes += CurrentPeriodProgressBuilder::class
    }

    companion object {
        val instance = OACurrentPeriodProgressBuilderBinding()
    }
}
