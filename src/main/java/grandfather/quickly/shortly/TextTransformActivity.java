package grandfather.quickly.shortly;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Bundle;

import app.text.CountryResolver;
import app.text.PayloadCodec;
import app.text.SegmentWriter;
import app.text.SessionState;

import base.BaseActivity;



/**
 * Activity that, when created, rewrites strings and counters held in shared singleton stores.
 */
public final class TextTransformActivity extends BaseActivity {
    /**
     * Only code 996501 selects the second path, and the call in onCreate always passes it.
     */
    public final void updateOffset(String text, int code, char c1, int startIndex) {
        Intrinsics.checkNotNullParameter(text, "c3amdDRRDkddhO");
        if (code != 996501) {
            long value = startIndex;
            long threshold = value - PayloadCodec.getMarker2().length() - 562;
            long charValue = c1;
            if (threshold > PushMessageService.CounterState.INSTANCE.getLabelText().length() + charValue) {
                // Subtracts startIndex from the offset when c1 plus startIndex fits within the
                // text length, otherwise adds it.
                PayloadCodec.setOffset(PayloadCodec.getCounter() + (charValue + value <= text.length() ? -value : value));
            } else {
                CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
                store.setTimeBase(store.getTimeBase() + value * charValue);
            }
            return;
        }
        long charValue = c1;
        // Both sides differ only by their constants, so this reduces to -943 < -404 and always
        // holds.
        if (text.length() + charValue - 943 < text.length() + charValue - 404) {
            // Three passes lower the counter by 1198 + 1199 + 1200 = 3597 in total.
            for (int i = 1198; i < 1201; i++) {
                SessionState state = SessionState.instance;
                state.setCounter(state.getCounter() - i);
            }
        } else {
            PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
            if (counterState.getLabelText().length() - charValue > text.length() + charValue) {
                PayloadCodec.setOffset(PayloadCodec.getCounter() + (charValue * text.length() * startIndex - TextPatcher.CachedText.instance.getTail().length()));
            } else {
                CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
                // Throws StringIndexOutOfBoundsException if the stored tail text is shorter than
                // 10 characters.
                String substring = store.getTailText().substring(0, 10);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String lowerCase = counterState.getSourceText().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                store.setTailText(substring + lowerCase);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String pageTag = PayloadCodec.getPageTag();
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        boolean changed = !Intrinsics.areEqual(StringsKt.substringBefore(pageTag, StringsKt.substringBefore(cachedText.getTail(), "R", "xgM"), "QWWL)ab0"), cachedText.getTail());
        if (changed) {
            // The second suffix needs at least 5 characters.
            String substring = PayloadCodec.getSuffix2().substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Keeps the marker from one third of its length onward; a 12-character marker yields
            // its last 8 characters.
            String substring2 = PayloadCodec.getMarker2().substring(PayloadCodec.getMarker2().length() / 3);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            PayloadCodec.setCursor(substring + substring2);
        } else if (!changed) {
            CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
            String substring = store.getTailText().substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            store.setTailText(substring + StringsKt.substringAfter(PayloadCodec.getPageTag(), StringsKt.substringBefore(PushMessageService.CounterState.INSTANCE.getLabelText(), "0g<tltz", "hEp7_"), "?m*8"));
        }
        // Widening to long keeps the length product below from overflowing int.
        if ((long) cachedText.getTail().length() > PayloadCodec.getMarker2().length()) {
            PayloadCodec.setOffset(PayloadCodec.getCounter()
                    + ((long) cachedText.getTail().length() * PayloadCodec.getMarker2().length() + PushMessageService.CounterState.INSTANCE.getLabelText().length()));
        } else {
            String substring = PayloadCodec.getSessionKey().substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
            String sourceReplaced = StringsKt.substringBefore(counterState.getSourceText(), StringsKt.substringBefore(counterState.getLabelText(), "K", "b1IuG"), StringsKt.substringBefore(PayloadCodec.getPageTag(), "o?*LTAB", "gQWLgqML"));
            String tail = cachedText.getTail();
            String labelReplaced = StringsKt.substringBefore(counterState.getLabelText(), "v8lQdm)I", ")AMOo");
            // First third of the page tag, e.g. 3 characters of a 9-character tag.
            String tagHead = PayloadCodec.getPageTag().substring(0, PayloadCodec.getPageTag().length() / 3);
            Intrinsics.checkNotNullExpressionValue(tagHead, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            PayloadCodec.setSalt(substring + sourceReplaced + StringsKt.substringAfter(tail, labelReplaced, tagHead));
        }
        // Source text must not be empty for charAt(0); code 996501 routes this call to the second
        // path of updateOffset.
        updateOffset(SegmentWriter.INSTANCE.getText(), 996501, PushMessageService.CounterState.INSTANCE.getSourceText().charAt(0), SessionState.instance.getOwner().length());
    }
}
