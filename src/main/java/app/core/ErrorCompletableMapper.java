package app.core;

import nd.c_2;

/* Expose the actual error that has happened to RxJava emitter */
public final class ErrorCompletableMapper implements c_2 {
    public static final ErrorCompletableMapper INSTANCE = new ErrorCompletableMapper();

    public static final void emitError(Throwable throwable, kd.c_2 emitter) {
        emitter.onError(throwable);
    }

    @Override
    public Object apply(Object o) {
        // The input must be a Throwable; anything else fails the cast with ClassCastException.
        return toCompletable((Throwable) o);
    }

    public final kd.e_2 toCompletable(Throwable throwable) {
        // The returned value reports the given throwable through emitter.onError.
        return kd.b_2.b(emitter -> emitError(throwable, emitter));
    }
}
