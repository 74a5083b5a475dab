/*
 * Holds a mutable global flag that stays false until code sets it.
 */
package cz.mitalor.oriflamebackend.util

object TestHelper {
    var isTesting = false
}
