/*
 * Process-wide event bus: post pushes any non-null object into one shared PublishSubject, and
 * observeEvent returns that stream filtered by class.
 */
package app.api;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    public static final PublishSubject<Object> subject;
    public static final EventBus instance = null;

    /**
     * ofType keeps items that are instances of eventType, subclasses included. Subscribers see
     * only events posted after they subscribe.
     */
    public static final <T> Observable<T> observeEvent(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        PublishSubject<Object> publisher = subject;
        Objects.requireNonNull(publisher);
        Observable<T> observable = publisher.ofType(eventType);
        Intrinsics.checkNotNullExpressionValue(observable, "publisher.ofType(eventType)");
        return observable;
    }

    public static final void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // PublishSubject expects serialized onNext calls, so posts from several threads must not
        // overlap.
        subject.onNext(event);
    }


    static  {
        PublishSubject<Object> created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create<Any>()");
        subject = created;
    }
}
