package grandfather.quickly.shortly;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Bundle;

import app.text.CountryResolver;
import app.text.PayloadCodec;
import app.text.RecordProcessor;
import app.text.SessionState;
import app.text.SettingsSync;
import app.text.StateAdjuster;
import app.text.TextCodec;

import base.BaseActivity;



/**
 * Activity whose lifecycle callbacks adjust shared counters and labels through adjustBalance and
 * updateLabel.
 */
public final class TimerStateActivity extends BaseActivity {
    /**
     * Code 989921 selects the second path, and both calls in this class pass it.
     */
    public final void adjustBalance(long limit, long timeLimit, boolean isNegative, int operation) {
        if (operation != 989921) {
            CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
            // Multiplier is 2357 when isNegative is false and 2718 when true; the comparison picks
            // which string's length is subtracted.
            store.setTimeBase(store.getTimeBase() - ((!isNegative ? 2357L : 2718L) * timeLimit < limit ? TextPatcher.CachedText.instance.getTail() : PayloadCodec.getMarker2()).length());
            return;
        }
        // timeLimit % timeLimit is 0 for any nonzero timeLimit, so the right side is -998. A zero
        // timeLimit or an empty page tag throws ArithmeticException. A non-negative limit gives a
        // left side of at least 0, so the else branch runs.
        if (limit % PayloadCodec.getPageTag().length() < timeLimit % timeLimit - 998) {
            TextCodec codec = TextCodec.instance;
            String substring = codec.getLabel().substring(0, 9);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Drops the first sixth of limit's digits, e.g. 123456 becomes "23456".
            String substring2 = String.valueOf(limit).substring(String.valueOf(limit).length() / 6);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            codec.setLabel(substring + substring2);
        } else {
            long fallback = 3416L;
            // 4123 when isNegative is false, 3156 when true.
            long bound = (!isNegative ? 3416L : 2449L) + 707;
            TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
            if (bound > cachedText.getTail().length() + limit + 378) {
                SessionState state = SessionState.instance;
                state.setCounter(state.getCounter() + (limit + timeLimit));
            } else {
                SessionState state = SessionState.instance;
                // Threshold is 2449 when isNegative, else 3416, the same base used for bound
                // above.
                state.setCounter(state.getCounter() + (limit - timeLimit > (isNegative ? 2449L : fallback) ? cachedText.getTail() : PayloadCodec.getMarker2()).length());
            }
        }
    }

    /**
     * Code 567414 selects the second path, and the call in onDestroy passes it.
     */
    public final void updateLabel(boolean isEnabled, char delta, boolean isNegative, int operation) {
        if (operation != 567414) {
            // Adds delta's character code minus 9664 when disabled, or minus 7033 when enabled, to
            // the offset.
            PayloadCodec.setOffset(PayloadCodec.getCounter() + (delta - (!isEnabled ? 9664L : 7033L)));
            TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
            // Delimiter needs at least 8 characters.
            String substring = cachedText.getDelimiter().substring(0, 8);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int length = String.valueOf(delta).length();
            String valueOf = String.valueOf(delta);
            if (length > 4) {
                valueOf = valueOf.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(valueOf, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            cachedText.setDelimiter(substring + valueOf + StringsKt.reversed(isEnabled ? String.valueOf(isEnabled) : "UGv!JzFO").toString());
            return;
        }
        long charValue = delta;
        long fallback = 1591L;
        // Threshold is 2424 when isNegative is false and 4435 when true.
        if (charValue > (!isNegative ? 1591L : 3602L) + 833) {
            PayloadCodec.setOffset(PayloadCodec.getCounter()
                    + (charValue - (isNegative ? 3602L : fallback) < (isEnabled ? 7838L : 110L) ? TextPatcher.CachedText.instance.getTail() : PayloadCodec.getMarker2()).length());
        } else {
            // Five passes lower the time base by 2929 + 2930 + 2931 + 2932 + 2933 = 14655.
            for (int i = 2929; i < 2934; i++) {
                CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
                store.setTimeBase(store.getTimeBase() - i);
            }
        }
        // isEnabled is passed as the isNegative flag of adjustBalance.
        adjustBalance(PayloadCodec.getSeparator().length(), PayloadCodec.getKeyName().length(), isEnabled, 989921);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SessionState state = SessionState.instance;
        long counter = state.getCounter();
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        long combinedLength = (long) cachedText.getTail().length() + PayloadCodec.getMarker2().length();
        PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
        state.setCounter(counter - (combinedLength < counterState.getLabelText().length() ? counterState.getSourceText() : PayloadCodec.getPageTag()).length());
        // Payload text needs at least 8 characters.
        String substring = counterState.getPayloadText().substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String lowerCase = counterState.getSourceText().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        String upperCase = cachedText.getTail().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        counterState.setPayloadText(substring + lowerCase + upperCase);
        // Tail length is subtracted when the tail-by-marker product exceeds the label length,
        // otherwise added; the same test picks +7980 or -7980 for the offset below.
        state.setCounter(state.getCounter() - ((long) cachedText.getTail().length() * PayloadCodec.getMarker2().length() > counterState.getLabelText().length() ? cachedText.getTail().length()
                : -(long) cachedText.getTail().length()));
        PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) cachedText.getTail().length() * PayloadCodec.getMarker2().length() > counterState.getLabelText().length() ? 7980 : -7980));
        // Reduces to tail length + 1037 < 2 × marker length.
        if ((long) cachedText.getTail().length() - PayloadCodec.getMarker2().length() + 854 < (long) PayloadCodec.getMarker2().length() - 183) {
            SettingsSync sync = SettingsSync.INSTANCE;
            String substring2 = sync.getDisplayText().substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            sync.setDisplayText(substring2 + StringsKt.substringAfter(PayloadCodec.getMarker2(), StringsKt.substringAfter(counterState.getSourceText(), "h>+Y3", "q!XBas"), StringsKt.substringAfter(counterState.getSourceText(), "xU(3PT4C", "Xvhi")));
        } else if ((long) counterState.getLabelText().length() + counterState.getLabelText().length() - 943 < counterState.getSourceText().length()) {
            TextCodec codec = TextCodec.instance;
            String substring2 = codec.getLabel().substring(0, 9);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            codec.setLabel(substring2 + cachedText.getTail() + StringsKt.substringBefore(cachedText.getTail(), "sPrde", StringsKt.substringAfter(PayloadCodec.getMarker2(), "HMKg", "9_(?")));
        } else {
            CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
            String substring2 = store.getLabelText().substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            store.setLabelText(substring2 + StringsKt.replace(PayloadCodec.getPageTag(), "OPv", "Nqx", false)
                    + StringsKt.replace(PayloadCodec.getPageTag(), "cTX", "E6P1", false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        // marker % marker is 0 for a non-empty marker, so this reduces to tail length > -482 and
        // then always holds; an empty marker throws ArithmeticException.
        if ((long) cachedText.getTail().length() - 84 > (long) PayloadCodec.getMarker2().length() % PayloadCodec.getMarker2().length() - 566) {
            CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
            store.setTimeBase(store.getTimeBase() + cachedText.getTail().length());
        } else {
            PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
            // An empty label text throws ArithmeticException here.
            if ((long) counterState.getLabelText().length() - cachedText.getTail().length() + 256 < (long) counterState.getSourceText().length() % counterState.getLabelText().length()) {
                SessionState state = SessionState.instance;
                state.setCounter(state.getCounter() - ((long) cachedText.getTail().length() + PayloadCodec.getMarker2().length() + counterState.getLabelText().length() + counterState.getSourceText().length()
                        - PayloadCodec.getPageTag().length()));
            } else {
                CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
                store.setTimeBase(store.getTimeBase() - ((long) cachedText.getTail().length() + PayloadCodec.getMarker2().length() + (long) counterState.getLabelText().length() * counterState.getSourceText().length()));
            }
        }
        // Session tag needs at least 12 characters; the third argument is true unless the token
        // length plus 26 overflows int.
        updateLabel(PayloadCodec.getLabelSuffix().length() % 34 >= 31, SessionState.instance.getTag().charAt(11), PayloadCodec.getDataToken().length() + 26 > 4, 567414);
    }

    @Override
    public void onPause() {
        super.onPause();
        PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
        String substring = counterState.getHeaderText().substring(0, 9);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        counterState.setHeaderText(substring + StringsKt.removeSuffix(counterState.getLabelText(), "KTUho1"));
        RecordProcessor processor = RecordProcessor.INSTANCE;
        String substring2 = processor.getSuffix().substring(0, 9);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        processor.setSuffix(substring2 + StringsKt.replace(PayloadCodec.getPageTag(), "o6fKI4", "DLpl", false));
    }

    @Override
    public void onStop() {
        super.onStop();
        // An empty greeting passes timeLimit 0, which makes adjustBalance throw at its remainder.
        adjustBalance(StateAdjuster.INSTANCE.getTitle().length(), PayloadCodec.getGreeting().length(), PayloadCodec.getPageTag().length() % 6 >= 3, 989921);
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        // With a non-empty marker this reduces to tail length < 143.
        if ((long) cachedText.getTail().length() - 685 < (long) PayloadCodec.getMarker2().length() % PayloadCodec.getMarker2().length() - 542) {
            // Six passes; each adds the tail length when i times the marker length is below the
            // label length, otherwise subtracts it.
            for (int i = 3325; i < 3331; i++) {
                SessionState state = SessionState.instance;
                state.setCounter(state.getCounter() + ((long) i * PayloadCodec.getMarker2().length() < PushMessageService.CounterState.INSTANCE.getLabelText().length()
                        ? TextPatcher.CachedText.instance.getTail().length() : -(long) TextPatcher.CachedText.instance.getTail().length()));
            }
        } else {
            PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
            // The tail has at least 143 characters on this path, so the remainder never divides by
            // zero.
            if ((long) counterState.getLabelText().length() % cachedText.getTail().length() - 273 < (long) counterState.getSourceText().length() + PayloadCodec.getMarker2().length() - 3) {
                String substring = counterState.getLabelText().substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // First ninth of the label, e.g. 2 characters of an 18-character label; the line
                // above needs at least 5 characters.
                String substring2 = counterState.getLabelText().substring(0, counterState.getLabelText().length() / 9);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                counterState.setLabelText(substring + substring2);
            } else {
                PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) cachedText.getTail().length() - PayloadCodec.getMarker2().length() - counterState.getLabelText().length()));
            }
        }
    }
}
