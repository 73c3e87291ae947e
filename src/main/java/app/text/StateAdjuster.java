package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import grandfather.quickly.shortly.PushMessageService.CounterState;
import grandfather.quickly.shortly.TextPatcher.CachedText;

/**
 * Shuffles the shared counters and text fields of the app's state holders
 * depending on the passed selector values.
 */
public final class StateAdjuster {
    public static final StateAdjuster INSTANCE = new StateAdjuster();
    public static int code = 17132;
    public static String label = "e47\u007fPU4ZU";
    public static String title = "n,VHJ\u007fX3";

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    public final void applyDelta(int delta, int weight, int modulo, boolean flag, int multiplier, int ceiling) {
        switch (weight) {
            case 999983: {
                long dividend = (long) modulo;
                // weight is 999983 in this case; the remainder keeps the sign of modulo, e.g.
                // modulo 10000 gives 9366, which is above 8532 with flag unset.
                long tester = dividend % (long) weight - 634;
                if (tester > (!flag ? 8532L : 699L)) {
                    // Throws if the session text is under 9 characters; nothing has been written
                    // yet in this branch.
                    String resultA = SessionStore.INSTANCE.getSessionText().substring(0, 9);
                    Intrinsics.checkNotNullExpressionValue(resultA, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String part = StringsKt.replace(String.valueOf(delta), "dvL", "Sk4k", false);
                    String token = flag ? "g6-Ln8_20Hi" : String.valueOf(flag);
                    // Drops the first third, e.g. length 10 keeps the last 7 characters; empty
                    // text gives an empty result.
                    String resultB = CounterState.INSTANCE.getMainText().substring(CounterState.INSTANCE.getMainText().length() / 3);
                    Intrinsics.checkNotNullExpressionValue(resultB, "this as java.lang.String).substring(startIndex)");
                    SessionStore.INSTANCE.setSessionText(resultA + part + StringsKt.substringAfter(token, "vdo)Cj", resultB));
                    break;
                }
                long ceiling2 = flag ? 990L : 529L;
                if (ceiling2 < (long) delta) {
                    String resultD = CachedText.instance.getBuffer().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(resultD, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String getHo = CounterState.INSTANCE.getAltText().toUpperCase();
                    Intrinsics.checkNotNullExpressionValue(getHo, "this as java.lang.String).toUpperCase()");
                    CachedText.instance.setBuffer(resultD + getHo + StringsKt.removeSuffix(String.valueOf(multiplier), "X2V1ugJ"));
                    break;
                }
                // Adds modulo instead when modulo plus 699 or 8532 stays within 990 or 529, e.g.
                // flag set and modulo 200 gives 899 <= 990, so the time base grows by 200.
                CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - ((long) modulo + (flag ? 699L : 8532L) <= (flag ? 990L : 529L) ? -(long) modulo : (long) modulo));
                break;
            }
            default: {
                long base = (long) CachedText.instance.getTail().length() + (long) multiplier + 940;
                long threshold = flag ? 8229L : 5349L;
                if (base < threshold) {
                    // Computed in long, so any int multiplier fits, e.g. 2 with flag set gives
                    // 16458.
                    long increment = (flag ? 8229L : 5349L) * (long) multiplier;
                    // The new offset is derived from getCounter(), not from the current offset.
                    PayloadCodec.setOffset(PayloadCodec.getCounter() + (increment >= (long) ceiling ? -((long) multiplier) : (long) multiplier));

                    break;
                }
                // Two passes; idx - 8229 is about -4752 and idx - 5349 about -1872, so modulo is
                // subtracted only when ceiling is below that.
                for (int idx = 3477; idx < 3479; ++idx) {

                    CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - (((long) idx - (flag ? 8229L : 5349L)) > (long) ceiling ? modulo : (long) delta));
                }

                break;
            }
        }
    }

    public final void rewriteText(char key, int code, boolean toggle, String payload) {
        Intrinsics.checkNotNullParameter(payload, "zg7Co1bV7sdTWTkBCusrNi2");
        switch (code) {
            case 872601: {
                long keyValue = (long) key;
                long limit = keyValue - CachedText.instance.getTail().length() - 803;
                long span = (long) code;
                if (limit < span - PayloadCodec.getPageTag().length() + 403) {
                    for (int index = 1815; index < 1818; ++index) {
                        // index - span is near -870786 and keyValue is never negative, so each of
                        // the three passes subtracts keyValue, 3 * key in total.
                        Counter.instance.setCounter(Counter.instance.getCounter() - (index - span < keyValue ? keyValue : -keyValue));
                    }
                } else if (keyValue % span - 373 > (toggle ? 7349L : 6305L) % payload.length() - 748) {
                    PayloadCodec.setOffset(PayloadCodec.getCounter() - (keyValue + span));
                } else {
                    // Seven passes subtract index + span; the total is 1547 + 7 * 872601 =
                    // 6109754.
                    for (int index = 218; index < 225; ++index) {
                        Counter.instance.setCounter(Counter.instance.getCounter() - (index + span));
                    }
                }
                // Throws if the cache name is under 6 characters, after the counter has already
                // changed, so the update is partial.
                String seedPrefix = PayloadCodec.getCacheName().substring(0, 6);
                Intrinsics.checkNotNullExpressionValue(seedPrefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String altPart = CounterState.INSTANCE.getAltText().substring(0, CounterState.INSTANCE.getAltText().length() / 3);
                Intrinsics.checkNotNullExpressionValue(altPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Payload is capped at its first 7 characters.
                String tail = payload.length() > 7 ? payload.substring(0, 7) : payload;
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                PayloadCodec.setPrefix(seedPrefix + altPart + tail);
                long timeBase = CountryResolver.ConstantStore.INSTANCE.getTimeBase();
                long increment = keyValue;
                // With span fixed at 872601 the left side is negative, so this always holds and
                // increment becomes 3150 when toggle is set, 5974 otherwise.
                if ((!toggle ? 6715L : 3420L) - span < (toggle ? 756L : 1955L)) {
                    increment = toggle ? 3150L : 5974L;
                }
                CountryResolver.ConstantStore.INSTANCE.setTimeBase(timeBase + increment);
                break;
            }
            default: {
                String cleaned = StringsKt.reversed(PayloadCodec.getPageTag()).toString();
                if (Intrinsics.areEqual(cleaned, toggle ? "Bg5kwma4" : "d3H*MXEo")) {
                    String seed = CachedText.instance.getMarker().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(seed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // Both literals are 8 characters, so 8 / 6 = 1 and only the first character is
                    // dropped.
                    String partSeed = (toggle ? "Bg5kwma4" : "d3H*MXEo").substring((toggle ? "Bg5kwma4" : "d3H*MXEo").length() / 6);
                    Intrinsics.checkNotNullExpressionValue(partSeed, "this as java.lang.String).substring(startIndex)");
                    String mu = String.valueOf(key);
                    String nu = CounterState.INSTANCE.getAltText().substring(0, CounterState.INSTANCE.getAltText().length() / 4);
                    Intrinsics.checkNotNullExpressionValue(nu, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    CachedText.instance.setMarker(seed + partSeed + StringsKt.replace(mu, nu, "nXhgV", false));
                    break;
                }
                if (Intrinsics.areEqual(cleaned, PayloadCodec.getPageTag())) {
                    PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) key - (toggle ? 6533L : 9694L) < (long) payload.length() ? 24193 : -24193));
                    break;
                }

                String seedX = CounterState.INSTANCE.getShortText().substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(seedX, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String midB = PayloadCodec.getMarker2().subSequence(0, PayloadCodec.getMarker2().length() / 3).toString();
                String part2 = toggle ? "Bg5kwma4" : "d3H*MXEo";
                // A payload under 4 characters contributes nothing.
                String part3 = payload.substring(0, payload.length() / 4);
                Intrinsics.checkNotNullExpressionValue(part3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String nine = "f";
                String outX = StringsKt.substringAfter(part2, part3, StringsKt.substringAfter(!toggle ? "d3H*MXEo" : "Bg5kwma4", nine, "F2PtVc"));

                CounterState.INSTANCE.setMainText(seedX + midB + outX);

                break;
            }
        }
    }

    public final void updateFlags(char step, int limit, boolean toggle, boolean flag, boolean aux, int counter) {
        if (limit != 586973) {
            // parseBoolean yields true only for "true" in any case, so every other joined text
            // takes the counter branch.
            boolean match = Boolean.parseBoolean(StringsKt.substringAfter(String.valueOf(counter), StringsKt.substringBefore(CounterState.INSTANCE.getMainText(), "Wmlc", "OyJ"), StringsKt.substringBefore(String.valueOf(toggle), "n", "1")));
            if (match) {
                String prefix = CounterState.INSTANCE.getSlotText().substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String tail = CounterState.INSTANCE.getAltText().substring(CounterState.INSTANCE.getAltText().length() / 5);
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                CounterState.INSTANCE.setAltText(prefix + tail + step);
            } else if (!((match))) {
                // Six passes, each subtracting 6185 or 5714 when idx + step exceeds counter, else
                // 1030 or 9459.
                for (int idx = 2100; idx < 2106; ++idx) {
                    Counter.instance.setCounter(Counter.instance.getCounter() - ((long) idx + step > counter ? (toggle ? 6185L : 5714L) : (flag ? 1030L : 9459L)));
                }
            }
            return;
        }
        String top = CounterState.INSTANCE.getAltText().length() > 10 ? CounterState.INSTANCE.getAltText().substring(0, 10) : CounterState.INSTANCE.getAltText();
        if (Intrinsics.areEqual(top, CachedText.instance.getTail())) {
            String envName = PayloadCodec.getCachePrefix().substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(envName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String entryId = aux ? "Y8thoR_e" : "bETypHOi";
            // A page tag under 8 characters gives an empty tag.
            String sessionTag = PayloadCodec.getPageTag().substring(0, PayloadCodec.getPageTag().length() / 8);
            Intrinsics.checkNotNullExpressionValue(sessionTag, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            PayloadCodec.setSeedName(envName + StringsKt.removePrefix(entryId, sessionTag) + StringsKt.take(CounterState.INSTANCE.getMainText(), CounterState.INSTANCE.getMainText().length() / 4));
        } else if (Intrinsics.areEqual(top, PayloadCodec.getPageTag())) {
            // step is added and subtracted again; with limit fixed at 586973, flag and aux set,
            // the offset grows by 586973 + 9269 + 6916 = 603158.
            PayloadCodec.setOffset(PayloadCodec.getCounter() + (limit + step + (flag ? 9269L : 9482L) - step + (aux ? 6916L : 639L)));
        } else {
            Counter.instance.setCounter(Counter.instance.getCounter() + (limit + step + (flag ? 9269L : 9482L)));
        }
    }

    public final void adjustTotal(boolean toggle, int key, int limit, char step, boolean flag) {
        switch (key) {
            case 27075: {
                // A limit of 0 throws ArithmeticException; the remainder follows the positive
                // dividend's sign.
                long remainder = (toggle ? 541L : 49L) % (long) limit;
                long ceiling = flag ? 6010L : 4045L;
                long offset = flag ? 4853L : 6236L;
                // remainder lies in 0..541 and ceiling - offset is 1157 with flag set, -2191
                // without, so the text branch runs exactly when flag is true.
                if (remainder < ceiling - offset) {
                    String resultA = Store.INSTANCE.getLeadingText().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(resultA, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String part = StringsKt.removeSuffix(String.valueOf(step), "NRueNJ");
                    String resultB = StringsKt.take(CounterState.INSTANCE.getMainText(), CounterState.INSTANCE.getMainText().length() / 7);
                    Store.INSTANCE.setHeadText(resultA + part + resultB);
                    break;
                }
                // Two passes; with flag set they subtract 800 + 801 + 2 * 10863 = 23327 in total.
                for (int idx = 800; idx < 802; ++idx) {

                    Counter.instance.setCounter(Counter.instance.getCounter() - (idx + (long) (flag ? 6010L : 4045L) + (long) (flag ? 4853L : 6236L)));
                }
                break;
            }
            default: {
                // Long arithmetic, e.g. flag and toggle set, limit 10, step 'A' give 6960 - 4100 +
                // 65 = 2925.
                CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() + ((flag ? 696L : 4537L) * limit - (toggle ? 4100L : 7231L) + (long) step));
                break;
            }
        }
    }

    /**
     * Any size other than 341085 only rewrites the stored text and returns.
     */
    public final void writeRecord(long offset, int code, String input, long level, int size) {
        Intrinsics.checkNotNullParameter(input, "KoZ1g71K1VsTI");
        if (size != 341085) {
            String v0 = PrefStore.INSTANCE.getStoredText().substring(0, 9);
            Intrinsics.checkNotNullExpressionValue(v0, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Keeps all but the first eighth of the digits, e.g. a nine-digit level loses its
            // first digit.
            String v2 = String.valueOf(level).substring(String.valueOf(level).length() / 8);
            Intrinsics.checkNotNullExpressionValue(v2, "this as java.lang.String).substring(startIndex)");
            // Input under 9 characters contributes nothing.
            String v3 = input.substring(0, input.length() / 9);
            Intrinsics.checkNotNullExpressionValue(v3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            PrefStore.INSTANCE.setStoredText(v0 + v2 + v3);
            return;
        }
        boolean branch = StringsKt.isBlank(PayloadCodec.getMarker2());
        if (branch) {
            String first = StateEngine.instance.getLabel().substring(0, 9);
            Intrinsics.checkNotNullExpressionValue(first, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String mid = String.valueOf(offset).substring(String.valueOf(offset).length() / 4);
            Intrinsics.checkNotNullExpressionValue(mid, "this as java.lang.String).substring(startIndex)");
            String partTwo = StringsKt.replace(input, mid, "UKrV", false);
            String resultB = PayloadCodec.getPageTag().substring(PayloadCodec.getPageTag().length() / 2);
            Intrinsics.checkNotNullExpressionValue(resultB, "this as java.lang.String).substring(startIndex)");
            StateEngine.instance.setLabel(first + partTwo + resultB);
        } else if (!((branch))) {
            String fragA = CachedText.instance.getDelimiter().substring(0, 8);
            Intrinsics.checkNotNullExpressionValue(fragA, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // size is 341085 on this path, six digits, so the value is appended unchanged.
            String literalB = String.valueOf(size).length() > 7 ? StringsKt.drop(String.valueOf(size), 6) : String.valueOf(size);
            CachedText.instance.setDelimiter(fragA + literalB);
        }
        String prefix = Counter.instance.getTitle().substring(0, 5);
        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // Runs on both branches above; size is 341085 here, so "341085" is appended.
        String mid = String.valueOf(size).length() > 7 ? StringsKt.drop(String.valueOf(size), 6) : String.valueOf(size);
        Counter.instance.setTitle(prefix + mid);
    }

    public final void shiftValues(char token, int pivot, char buffer) {
        switch (pivot) {
            case 698679: {
                String base = Store.INSTANCE.getTopText().substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(base, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String altSlice = CounterState.INSTANCE.getAltText().length() > 6 ? StringsKt.drop(CounterState.INSTANCE.getAltText(), 5) : CounterState.INSTANCE.getAltText();
                Store.INSTANCE.setTrailText(base + altSlice + StringsKt.removeSuffix(String.valueOf(pivot), "g3d9j"));
                PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) buffer + (long) pivot));
                String tailBase = Store.INSTANCE.getTailPart().substring(0, 6);
                Intrinsics.checkNotNullExpressionValue(tailBase, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                Store.INSTANCE.setTokenText(tailBase + StringsKt.reversed(CounterState.INSTANCE.getAltText()).toString() + StringsKt.reversed(String.valueOf(pivot)).toString());
                break;
            }
            default: {
                // The time base increases when token exceeds buffer.
                CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - ((long) buffer - (long) token));
                // The product of two chars can reach about 4.29e9, beyond int, hence the long
                // casts.
                Counter.instance.setCounter(Counter.instance.getCounter() - ((long) buffer * (long) token >= (long) CachedText.instance.getTail().length() ? -((long) buffer) : (long) buffer));
            }
        }
    }

    public final void adjustByChar(char shift, int marker) {
        switch (marker) {
            case 537736: {
                String tailText = CachedText.instance.getTail();
                String resultPattern = StringsKt.removeSuffix(tailText, "N6I");

                if (Intrinsics.areEqual(resultPattern, CachedText.instance.getTail())) {
                    // marker is 537736 and shift is never negative, so marker * shift >= shift
                    // always holds and shift is subtracted here, then added back below.
                    CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() + ((long) marker * (long) shift >= (long) shift ? -((long) shift) : (long) shift));
                } else if (Intrinsics.areEqual(resultPattern, String.valueOf(shift))) {
                    Counter.instance.setCounter(Counter.instance.getCounter() + ((long) shift - (long) marker + (long) shift + (long) CachedText.instance.getTail().length() + (long) PayloadCodec.getMarker2().length()));
                } else {
                    Counter.instance.setCounter(Counter.instance.getCounter() + (long) shift);
                }
                CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() + (long) shift);
                String leader = PayloadCodec.getFallbackKey().substring(0, 6);
                Intrinsics.checkNotNullExpressionValue(leader, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // String.valueOf(shift) is one character long, so the length passed is 0.
                PayloadCodec.setPrefixTag(leader + StringsKt.reversed(String.valueOf(shift)).toString() + StringsKt.take(String.valueOf(shift), String.valueOf(shift).length() / 4));
                break;
            }
            default: {
                String pattern = StringsKt.substringBefore(CachedText.instance.getTail(), "WwL1P", "J");
                if (Intrinsics.areEqual(pattern, CounterState.INSTANCE.getMainText())) {
                    long shiftValue = (long) shift;
                    // Adds shift instead when tail length plus shift reaches marker2's length.
                    PayloadCodec.setOffset(PayloadCodec.getCounter() - ((long) CachedText.instance.getTail().length() + shiftValue >= (long) PayloadCodec.getMarker2().length() ? -shiftValue : shiftValue));
                } else if (Intrinsics.areEqual(pattern, CounterState.INSTANCE.getMainText())) {
                    String pageHead = PayloadCodec.getPageTag().substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(pageHead, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    PayloadCodec.setPageTag(pageHead + StringsKt.take(CachedText.instance.getTail(), CachedText.instance.getTail().length() / 5) + StringsKt.replace(CounterState.INSTANCE.getAltText(), "XhxlqW", "Toeu", false));
                } else {
                    PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) shift * CachedText.instance.getTail().length() * PayloadCodec.getMarker2().length() + CounterState.INSTANCE.getMainText().length()));
                }
            }
        }
    }

    public final void appendSegment(String extra, int pivot, char delim, int stride) {
        Intrinsics.checkNotNullParameter(extra, "TepRVnUlDinojeeK");
        switch (pivot) {
            case 202225: {
                PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) stride - (long) delim > (long) extra.length() ? 15415 : -15415));
                String leftU = CounterState.INSTANCE.getLeadText().substring(0, 11);
                Intrinsics.checkNotNullExpressionValue(leftU, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String rightU = PayloadCodec.getPageTag().toUpperCase();
                Intrinsics.checkNotNullExpressionValue(rightU, "this as java.lang.String).toUpperCase()");
                String tailLabel = extra.length() > 5 ? extra.substring(0, 5) : extra;
                Intrinsics.checkNotNullExpressionValue(tailLabel, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                CounterState.INSTANCE.setLeadText(leftU + rightU + tailLabel);
                String firstCandidate = StringsKt.substringBefore(String.valueOf(pivot), CachedText.instance.getTail().substring(0, CachedText.instance.getTail().length() / 7), PayloadCodec.getPageTag().substring(PayloadCodec.getPageTag().length() / 8));
                boolean skip = !Intrinsics.areEqual(firstCandidate, String.valueOf(pivot));
                if (skip) {
                    String code = PayloadCodec.getCachePrefix().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String mid = StringsKt.removeSuffix(String.valueOf(stride), StringsKt.substringBefore(PayloadCodec.getPageTag(), "w-WsJ?U", "x7zc0ME<"));
                    String tail = extra.substring(extra.length() / 9);
                    Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");

                    PayloadCodec.setSeedName(code + mid + StringsKt.replace(extra, tail, "w6IEcM", false));
                } else if (!skip) {
                    String base = Counter.instance.getTarget().substring(0, 12);
                    Intrinsics.checkNotNullExpressionValue(base, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    int len = String.valueOf(pivot).length();
                    String counterSlice = String.valueOf(pivot);
                    // pivot is 202225 here, six digits, so it is appended unchanged.
                    Counter.instance.setTarget(base + (len > 7 ? StringsKt.drop(counterSlice, 6) : counterSlice));
                }
                break;
            }
            default: {
                String comp = PayloadCodec.getMarker2().length() > 5 ? PayloadCodec.getMarker2().substring(0, 5) : PayloadCodec.getMarker2();
                // comp equals a one-character string only when marker2 is exactly that character.
                if (Intrinsics.areEqual(comp, String.valueOf(delim))) {
                    CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - ((long) delim + (long) stride + (long) extra.length()));
                    break;
                }
                if (Intrinsics.areEqual(comp, String.valueOf(delim))) {
                    String base = CachedText.instance.getScratch().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(base, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    CachedText.instance.setScratch(base + StringsKt.removePrefix(PayloadCodec.getMarker2(), StringsKt.substringAfter(CounterState.INSTANCE.getAltText(), "Oen+Qr_", "l1c")));
                    break;
                }
                for (int idx = 1446; idx < 1449; ++idx) {
                    CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - ((long) idx - (long) stride * (long) extra.length() + (long) CachedText.instance.getTail().length() + (long) PayloadCodec.getMarker2().length()));
                }
            }
        }
    }

    public final void trimValue(char hint, int marker) {
        switch (marker) {
            case 917029: {
                // hint is at most 65535, so the right side stays below 65690 and the header branch
                // runs whenever the tail is non-empty; an empty tail throws ArithmeticException.
                if ((long) marker < (long) hint % (long) CachedText.instance.getTail().length() + 154) {
                    String leadEnd = CachedText.instance.getTail().substring(0, 9);
                    Intrinsics.checkNotNullExpressionValue(leadEnd, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String trailStart = (PayloadCodec.getPageTag().length() > 9) ? PayloadCodec.getPageTag().substring(0, 9) : PayloadCodec.getPageTag();
                    Intrinsics.checkNotNullExpressionValue(trailStart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String leadStart = (CachedText.instance.getTail().length() > 4) ? StringsKt.drop(CachedText.instance.getTail(), 3) : CachedText.instance.getTail();
                    CachedText.instance.setTail(leadEnd + trailStart + leadStart);
                } else {
                    String headerSlice = CachedText.instance.getHeader().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(headerSlice, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    CachedText.instance.setHeader(headerSlice + marker);
                }
                break;
            }
            default: {
                // Reads the tail and marker2 lengths, so both must be present.
                if ((long) hint < (long) CachedText.instance.getTail().length() + PayloadCodec.getMarker2().length() + 309) {
                    String firstPart = CachedText.instance.getDelimiter().substring(0, 8);
                    Intrinsics.checkNotNullExpressionValue(firstPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // String.valueOf on a char yields a single character, so length / 3 is 0 and
                    // this part is always empty.
                    String secondPart = String.valueOf(hint).substring(0, String.valueOf(hint).length() / 3);
                    Intrinsics.checkNotNullExpressionValue(secondPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String thirdPart = CounterState.INSTANCE.getMainText().substring(CounterState.INSTANCE.getMainText().length() / 6);
                    Intrinsics.checkNotNullExpressionValue(thirdPart, "this as java.lang.String).substring(startIndex)");
                    CachedText.instance.setDelimiter(firstPart + secondPart + thirdPart);
                } else {
                    // Long multiplication keeps the product of hint and tail length from
                    // overflowing int.
                    PayloadCodec.setOffset(PayloadCodec.getCounter() - (long) hint * (long) CachedText.instance.getTail().length());
                }
            }
        }
    }
}
