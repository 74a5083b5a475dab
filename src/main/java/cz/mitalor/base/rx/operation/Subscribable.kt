/*
 * RefCountOperation implements this, and each returned Disposable ends exactly one subscription.
 */
package cz.mitalor.base.rx.operation

import io.reactivex.rxjava3.disposables.Disposable

interface Subscribable {

    fun subscribe(): Disposable
}
