/*
 * Data class wrapping one Region, so instances compare and copy by value.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.Region

data class GlobalApiConfig(val region: Region)
