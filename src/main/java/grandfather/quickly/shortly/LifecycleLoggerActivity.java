package grandfather.quickly.shortly;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Bundle;

import app.text.CountryResolver;
import app.text.PayloadCodec;
import app.text.RecordProcessor;
import app.text.SessionState;
import app.text.SettingsSync;
import app.text.TextCodec;
import app.text.TextTransformer;

import base.BaseActivity;



/**
 * Activity that feeds lengths and characters from shared stores into applyChange at create, pause
 * and stop.
 */
public final class LifecycleLoggerActivity extends BaseActivity {
    /**
     * Every call in this class passes 137718, so each one skips the first if-block and runs the
     * steps after it.
     */
    public final void applyChange(long amount, String text, int code, long value, char delta) {
        Intrinsics.checkNotNullParameter(text, "WML1z9Hw8RbuGWZ");
        if (code != 137718) {
            // Compares the trimmed decimal form of value first with the label text, then with
            // delta as a one-character string.
            String trimmed = StringsKt.removeSurrounding(String.valueOf(value), "ea!p+");
            if (Intrinsics.areEqual(trimmed, PushMessageService.CounterState.INSTANCE.getLabelText())) {
                SessionState state = SessionState.instance;
                // Alias needs at least 8 characters.
                String substring = state.getAlias().substring(0, 8);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                state.setAlias(substring + StringsKt.substringBefore(String.valueOf(value), "oU-", StringsKt.substringBefore(String.valueOf(delta), "xM-", "C17v")));
            } else if (Intrinsics.areEqual(trimmed, String.valueOf(delta))) {
                TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
                // Tail needs at least 9 characters.
                String substring = cachedText.getTail().substring(0, 9);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                cachedText.setTail(substring + StringsKt.replace(String.valueOf(value), "pmX", "e5rG", false) + StringsKt.removeSurrounding(text, "nyYiz"));
            } else {
                PayloadCodec.setOffset(PayloadCodec.getCounter() - (delta * value < text.length() ? amount : TextPatcher.CachedText.instance.getTail().length()));
            }
            return;
        }
        // delta is widened before subtracting, so the offset rises by amount minus delta; delta
        // 'A' (65) with amount 100 raises it by 35.
        PayloadCodec.setOffset(PayloadCodec.getCounter() - (delta - amount));
        String substring = PayloadCodec.getSessionKey().substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // Drops the first seventh of the text, e.g. 2 characters of a 14-character text; empty
        // text yields an empty string.
        String substring2 = text.substring(text.length() / 7);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        PayloadCodec.setSalt(substring + StringsKt.replace(text, substring2, "L3mpLI", false)
                + String.valueOf(amount).subSequence(0, String.valueOf(amount).length() / 8));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long suffixLength = PayloadCodec.getSuffix2().length();
        PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
        String entryText = counterState.getEntryText();
        long cacheKeyLength = PayloadCodec.getCacheKey2().length();
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        // Checksum needs at least 8 characters, and the code text below at least 6, or charAt
        // throws.
        applyChange(suffixLength, entryText, 137718, cacheKeyLength, cachedText.getChecksum().charAt(7));
        applyChange(TextCodec.instance.getHeader().length(), PayloadCodec.getLabel(), 137718, cachedText.getChecksum().length(), cachedText.getCode().charAt(5));
        SessionState state = SessionState.instance;
        state.setCounter(state.getCounter() + ((long) cachedText.getTail().length() + PayloadCodec.getMarker2().length() + counterState.getLabelText().length()));
    }

    @Override
    public void onPause() {
        super.onPause();
        PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
        // The transformer marker must have at least 16 characters.
        applyChange(counterState.getSeedText().length(), RecordProcessor.INSTANCE.getSuffix(), 137718, counterState.getTokenText().length(), TextTransformer.INSTANCE.getMarker().charAt(15));
        TextPatcher.CachedText cachedText = TextPatcher.CachedText.instance;
        if (cachedText.getTail().length() > (long) PayloadCodec.getMarker2().length() + PayloadCodec.getMarker2().length()) {
            // Six passes over i = 2852..2857; the i terms alone lower the time base by 17127.
            for (int i = 2852; i < 2858; i++) {
                CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
                long timeBase = store.getTimeBase();
                long markerLength = PayloadCodec.getMarker2().length();
                PushMessageService.CounterState state = PushMessageService.CounterState.INSTANCE;
                store.setTimeBase(timeBase - (i + markerLength * state.getLabelText().length() + state.getSourceText().length()));
            }
        } else if ((long) counterState.getLabelText().length() - cachedText.getTail().length() < (long) counterState.getSourceText().length() % PayloadCodec.getPageTag().length()) {
            CountryResolver.ConstantStore store = CountryResolver.ConstantStore.INSTANCE;
            store.setTimeBase(store.getTimeBase() - ((long) cachedText.getTail().length() * PayloadCodec.getMarker2().length() - counterState.getLabelText().length() - counterState.getSourceText().length()
                    - PayloadCodec.getPageTag().length()));
        } else {
            PayloadCodec.setOffset(PayloadCodec.getCounter() - ((long) cachedText.getTail().length() + PayloadCodec.getMarker2().length() + counterState.getLabelText().length() - counterState.getSourceText().length()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        long prefixLength = TextPatcher.CachedText.instance.getPrefix().length();
        String settingName = SettingsSync.INSTANCE.getSettingName();
        PushMessageService.CounterState counterState = PushMessageService.CounterState.INSTANCE;
        // Suffix text must not be empty.
        applyChange(prefixLength, settingName, 137718, counterState.getMarkerText().length(), counterState.getSuffixText().charAt(0));
    }
}
