/*
 * A user property, held as a key and its current string value.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property

interface Property {

    val property: String

    val propertyKey: String
}
