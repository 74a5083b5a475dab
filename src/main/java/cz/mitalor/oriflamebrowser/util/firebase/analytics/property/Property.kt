/*
 * Describes a user property as a key and its string value.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics.property

interface Property {

    val propertyKey: String
    val property: String
}
