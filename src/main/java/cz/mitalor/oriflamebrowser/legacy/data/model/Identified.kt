/*
 * Contract for models that expose a String identifier through id.
 */
package cz.mitalor.oriflamebrowser.legacy.data.model

interface Identified{
    val id: String
}
