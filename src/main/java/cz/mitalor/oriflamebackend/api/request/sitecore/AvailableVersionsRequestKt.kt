/*
 * Converts raw Sitecore version values into the domain VersionsModel.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.data.model.sitecore.VersionsValues
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel

/**
 * Needs non-null latest and minimal. A missing latest throws the 'current' ServerError, and a
 * missing minimal throws the 'minimal' one.
 */
fun VersionsValues.toVersionsModel() =
    latest?.let { latest ->
        minimal?.let { minimal ->
            VersionsModel(latest, minimal, minimalOsVersion, webViewMinimalVersion)
        }
            ?: throw ServerError("'minimal' field is required")
    } ?: throw ServerError("'current' field is required")
