/*
 * Serves a fixed set of sample notifications from memory, with no backend behind them. A
 * BehaviorSubject holds the current list. Every mutating method reads the latest value, copies the
 * list, changes the copy and pushes it back, so subscribers of getNotifications receive each new
 * state, and a late subscriber gets the latest state at once. The copy is shallow: flag changes
 * alter the same model objects that earlier emitted lists hold. Every method does its work at call
 * time and returns a Completable that is already complete.
 */
package cz.mitalor.feature.notificationlist.data.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.Instant

internal class MockNotificationListRepository : NotificationListRepository {

    /**
     * The nullable element type matches the input type of ListToFreshDataMapper. Every list pushed
     * here holds only non-null models, which that mapper requires.
     */
    private val contentSubject = BehaviorSubject.create<List<NotificationModel?>>()

    /**
     * Seeding the subject here makes contentSubject.value non-null from the start, and the value!!
     * calls in the mark methods rely on that.
     */
    init {
        contentSubject.onNext(createSampleNotifications())
    }

    /**
     * Builds new model objects on each call, so a refresh resets every flag that the mark methods
     * changed in place. All eight entries start with seen false and no click action.
     */
    private fun createSampleNotifications(): List<NotificationModel> {
        return listOf(
            NotificationModel(
                wasShownByApp = false,
                viewed = false,
                seen = false,
                title = "Delivery information",
                text = "The transport of the shipment item has started",
                clickAction = null,
                iconHint = R.drawable.ic_cat_heart,
                receivedTimestamp = Instant.parse("2021-06-26T12:53:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = false,
                viewed = false,
                seen = false,
                title = "Qualify for Welcome Program",
                text = "Place 40 more Bonus Points and qualify for Welcome Program Step 1",
                clickAction = null,
                iconHint = R.drawable.ic_cat_network,
                receivedTimestamp = Instant.parse("2021-06-25T1:53:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = false,
                viewed = false,
                seen = false,
                title = "Next tittle",
                text = "You only need an extra 15 BPS to achieve you next tittle.",
                clickAction = null,
                iconHint = R.drawable.ic_cat_editorial,
                receivedTimestamp = Instant.parse("2021-06-24T21:53:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = true,
                viewed = true,
                seen = false,
                title = "Order Cancellation",
                text = "We have accept the order Cancellation request",
                clickAction = null,
                iconHint = R.drawable.ic_cat_education,
                receivedTimestamp = Instant.parse("2021-06-24T14:53:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = false,
                viewed = true,
                seen = false,
                title = "3 Unpaid Invoices",
                text = "You have 3 unpaid invoices. Pay them now to avoid payment penalty",
                clickAction = null,
                iconHint = R.drawable.ic_cat_academy,
                receivedTimestamp = Instant.parse("2021-06-23T14:53:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = true,
                viewed = true,
                seen = false,
                title = "Order Cancellation",
                text = "We have accept the order Cancellation request",
                clickAction = null,
                iconHint = R.drawable.ic_cat_gift,
                receivedTimestamp = Instant.parse("2021-06-22T14:33:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = false,
                viewed = true,
                seen = false,
                title = "3 Unpaid Invoices",
                text = "\"You have 3 unpaid invoices. Pay them now to avoid payment penalty You have\" \n" +
                        "\"3 unpaid invoices. Pay them now to avoid payment penalty You have 3 unpaid\" \n" +
                        "\"invoices. Pay them now to avoid payment penalty You have 3 unpaid invoices.\" \n" +
                        "\"Pay them now to avoid payment penalty\",    ",
                clickAction = null,
                iconHint = R.drawable.ic_cat_info,
                receivedTimestamp = Instant.parse("2021-06-22T14:13:44").toDateTime()
            ),
            NotificationModel(
                wasShownByApp = true,
                viewed = true,
                seen = false,
                title = "3 Unpaid Invoices",
                text = "You have 3 unpaid invoices. Pay them now to avoid payment penalty",
                clickAction = null,
                iconHint = R.drawable.ic_cat_conference,
                receivedTimestamp = Instant.parse("2021-05-22T12:53:44").toDateTime()
            )
        )
    }

    /**
     * Removes only the first notification whose id matches. A missing id leaves index at -1, so
     * nothing is removed or emitted. The ?. chain also skips all of this if the subject holds no
     * value.
     */
    override fun deleteNotification(id: String): Completable {
        contentSubject.value?.toMutableList()?.apply {
            val index = indexOfFirst { it!!.notificationID == id }
            if (index >= 0) {
                removeAt(index)
                // Here this is the copied list, so subscribers get a new list instance rather than
                // a change to the one they already hold.
                contentSubject.onNext(this)
            }
        }

        return Completable.complete()
    }

    /**
     * ListToFreshDataMapper wraps each list emission as FreshData. Because a BehaviorSubject backs
     * the stream, a new subscriber receives the current list immediately.
     */
    override fun getNotifications(): Observable<Data<List<NotificationModel>>> {
        return contentSubject.map(ListToFreshDataMapper)
    }

    /**
     * Sets wasShownByApp on every model in place, then emits the copy so that subscribers see the
     * change.
     */
    override fun markAllWasShownByApp(): Completable {
        contentSubject
            .value!!
            .toMutableList()
            .onEach { it?.wasShownByApp = true }
            .run {
                contentSubject.onNext(this)
            }
        return Completable.complete()
    }

    /**
     * The id must be in the list. For a missing id, indexOfFirst returns -1 and this[-1] throws
     * IndexOutOfBoundsException at call time, before any Completable is returned.
     */
    override fun markNotificationAsSeen(id: String): Completable {
        contentSubject
            .value!!
            .toMutableList()
            .apply {
                val index = indexOfFirst { it!!.notificationID == id }
                this[index]?.seen = true
            }
            .run {
                contentSubject.onNext(this)
            }

        return Completable.complete()
    }

    /**
     * Uses the same lookup as markNotificationAsSeen but sets viewed, so the id must be present
     * for the same reason.
     */
    override fun markNotificationAsViewed(id: String): Completable {
        contentSubject
            .value!!
            .toMutableList()
            .apply {
                val index = indexOfFirst { it!!.notificationID == id }
                this[index]?.viewed = true
            }
            .run {
                contentSubject.onNext(this)
            }

        return Completable.complete()
    }

    /**
     * Marks every notification as seen in one emission; it is the bulk form of
     * markNotificationAsSeen.
     */
    override fun markNotificationsAsSeen(): Completable {
        contentSubject
            .value!!
            .toMutableList()
            .onEach { it?.seen = true }
            .run {
                contentSubject.onNext(this)
            }
        return Completable.complete()
    }

    /**
     * Looks up each id separately and flags only its first match. A duplicate id just sets the
     * flag again, and an id not in the list throws as in markNotificationAsSeen. A single emission
     * follows all the updates.
     */
    override fun markWasShownByApp(ids: List<String>): Completable {
        contentSubject
            .value!!
            .toMutableList()
            .apply {
                ids.forEach { id ->
                    val index = indexOfFirst { it!!.notificationID == id }
                    this[index]?.wasShownByApp = true
                }
            }
            .run {
                contentSubject.onNext(this)
            }

        return Completable.complete()
    }

    /**
     * Replaces the list with fresh sample objects, which undoes deletions and flag changes.
     */
    override fun refreshNotifications(): Completable {
        contentSubject.onNext(createSampleNotifications())
        return Completable.complete()
    }
}
