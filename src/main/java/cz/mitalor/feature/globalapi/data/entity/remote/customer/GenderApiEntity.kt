/*
 * Gender values sent by the API, which Gson matches by constant name.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

internal enum class GenderApiEntity {

    Man,
    Woman,
    Other
}
