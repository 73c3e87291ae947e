/*
 * Declares callbacks for audio decoding and playback events, all with empty defaults so an
 * implementer overrides only those it needs. The nested a_2 relays events to one listener on a
 * Handler. Each public method posts a lambda to the handler, and that lambda calls a private
 * method which forwards the same arguments to the listener through ai_2.R. When a_2 is built
 * without a listener the handler is dropped and no public method posts anything, so callers can
 * report events unconditionally.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.ai_2;
import com.applovin.exoplayer2.v_2;

public interface g_2 {
    default void b(v_2 format, h_2 decoderReuseEvaluation) {}

    default void c(e_2 decoderCounters) {}

    default void b(Exception audioSinkError) {}

    /**
     * a_2 still calls this, just before the two-argument format callback.
     */
    @Deprecated
    default void c(v_2 format) {}

    default void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    default void c(Exception audioCodecError) {}

    default void A(boolean skipSilenceEnabled) {}

    default void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void d(e_2 decoderCounters) {}

    default void s(String decoderName) {}

    default void z(long playoutStartSystemTimeMs) {}

    /** Posts listener callbacks to the handler; without a listener no handler is kept and nothing is posted. */
    final class a_2 {
        private final Handler jS;
        private final g_2 jT;

        public a_2(Handler handler, g_2 listener) {
            // A handler is required only when a listener is given. With a null listener, a null
            // handler is accepted and stored as null.
            this.jS = listener != null ? com.applovin.exoplayer2.l.a_2.checkNotNull(handler) : null;
            this.jT = listener;
        }

        private void D(long playoutStartSystemTimeMs) {
            ai_2.R(jT).z(playoutStartSystemTimeMs);
        }

        private void E(boolean skipSilenceEnabled) {
            ai_2.R(jT).A(skipSilenceEnabled);
        }

        private void u(String decoderName) {
            ai_2.R(jT).s(decoderName);
        }

        public void C(long playoutStartSystemTimeMs) {
            if (jS != null) {
                // Posting moves the listener call onto the handler's thread, so the caller never
                // runs listener code itself.
                jS.post(() -> D(playoutStartSystemTimeMs));
            }
        }

        public void t(String decoderName) {
            if (jS != null) {
                jS.post(() -> u(decoderName));
            }
        }

        private void d(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            ai_2.R(jT).b(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void g(e_2 decoderCounters) {
            // he() runs here a second time, on the handler's thread, after f already ran it on the
            // caller's thread.
            decoderCounters.he();
            ai_2.R(jT).d(decoderCounters);
        }

        private void h(e_2 decoderCounters) {
            ai_2.R(jT).c(decoderCounters);
        }

        public void D(boolean skipSilenceEnabled) {
            if (jS != null) {
                jS.post(() -> E(skipSilenceEnabled));
            }
        }

        public void c(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (jS != null) {
                jS.post(() -> d(decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void e(e_2 decoderCounters) {
            if (jS != null) {
                jS.post(() -> h(decoderCounters));
            }
        }

        public void f(e_2 decoderCounters) {
            // This is called before the null check, so it runs even when no listener is set and
            // nothing is posted.
            decoderCounters.he();
            if (jS != null) {
                jS.post(() -> g(decoderCounters));
            }
        }

        private void d(v_2 format, h_2 decoderReuseEvaluation) {
            // The deprecated one-argument format callback fires first, then the two-argument one,
            // so a listener overriding either form is notified.
            ai_2.R(jT).c(format);
            ai_2.R(jT).b(format, decoderReuseEvaluation);
        }

        private void g(Exception audioSinkError) {
            ai_2.R(jT).b(audioSinkError);
        }

        public void c(v_2 format, h_2 decoderReuseEvaluation) {
            if (jS != null) {
                jS.post(() -> d(format, decoderReuseEvaluation));
            }
        }

        /**
         * Posts to private f(Exception), which passes the codec error on. The e and f overloads
         * that take e_2 handle decoder counters instead.
         */
        public void e(Exception audioCodecError) {
            if (jS != null) {
                jS.post(() -> f(audioCodecError));
            }
        }

        private void f(Exception audioCodecError) {
            ai_2.R(jT).c(audioCodecError);
        }

        private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            ai_2.R(jT).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        public void c(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            if (jS != null) {
                jS.post(() -> d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
            }
        }

        public void d(Exception audioSinkError) {
            if (jS != null) {
                jS.post(() -> g(audioSinkError));
            }
        }
    }
}
