/*
 * Keeps the build model in a plain property set at construction.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.AppBuildModel

class AppBuildRepositoryImpl(
    override var appBuildModel: AppBuildModel
) : AppBuildRepository
