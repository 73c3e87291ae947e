/*
 * Turns a Throwable into an Observable that signals that same error at once. Used with
 * onErrorResumeNext, an upstream failure is passed on unchanged.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/* Expose the actual error that has happened to RxJava emitter */
public final class ErrorObservableMapper implements Function<Throwable, ObservableSource> {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    public static final ErrorObservableMapper INSTANCE = new ErrorObservableMapper();

    public static final void emitError(Throwable throwable, ObservableEmitter emitter) {
        emitter.onError(throwable);
    }

    @Override
    public ObservableSource apply(Throwable throwable) {
        return toErrorObservable(throwable);
    }

    public final ObservableSource toErrorObservable(Throwable throwable) {
        // The lambda runs per subscription, so each subscriber gets its own onError with the
        // original throwable.
        return Observable.create(emitter -> emitError(throwable, emitter));
    }
}
