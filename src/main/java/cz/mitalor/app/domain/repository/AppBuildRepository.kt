/*
 * Holds one mutable build model that any holder can read or replace.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.AppBuildModel

interface AppBuildRepository {
    var appBuildModel: AppBuildModel
}
