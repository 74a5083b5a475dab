/*
 * An empty class with no state, so only its type carries meaning.
 */
package cz.mitalor.oriflamebrowser.util.events

class RxEventBasketChanged
