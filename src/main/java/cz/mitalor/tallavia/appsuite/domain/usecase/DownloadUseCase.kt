package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel

/**
 * Downloads the app suite data for a locale such as "xx-YY".
 */
interface DownloadUseCase : SingleUseCase<String, AppSuiteModel>
