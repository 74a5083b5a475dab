/*
 * Marks the success plan repository as a charts provider, adding no members.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.feature.charts.domain.repository.ChartsProviderRepository

interface SuccessPlanRepository : ChartsProviderRepository
