/*
 * Plain event object that carries a drawable resource id through the bus.
 */
package cz.mitalor.initialscreens.util.rx

class RxEventChangeBackground(val drawableId: Int)
