package g4

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The app-wide event bus: each posted event goes to everyone observing at that time. */
object RxBusCommon {
    /**
     * Serialized so post may be called from several threads at once.
     */
    private val events = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        // An event posted with no observer is dropped.
        events.onNext(event)
    }

    /** The events posted from now on. */
    fun observe(): Observable<Any> = events
}
