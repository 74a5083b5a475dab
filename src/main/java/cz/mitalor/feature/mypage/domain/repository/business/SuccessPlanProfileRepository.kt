/*
 * Names success-plan profile repository; inherits chart visibility contract, adds nothing.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.feature.charts.domain.repository.ChartsVisibilityRepository

interface SuccessPlanProfileRepository : ChartsVisibilityRepository
