/*
 * A key and value pair that describes one analytics user property.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

interface Property {
    val propertyKey: String
    val property: String
}
