package app.text;

import grandfather.quickly.shortly.AppState;
import grandfather.quickly.shortly.PushMessageService;
import runtime.Checks;
import strings.StringOps;
import strings.StringSlicer;
import strings.TextUtils;

/**
 * Shared string state plus routines that update the session, settings and counter stores.
 */
public final class PageCache {

  public static int seed = 62673;

  public static String label = "";

  public static String key = "";

  public static String token = "";

  public static String prefix = "";
  public static final PageCache INSTANCE = new PageCache();

  public final void updateSession(char marker, int code, boolean flag, int level, String text,
      boolean strict) {
    Checks.checkNotNullParameter(text, "");
    if (level != 7772) {
      String joinText = StringOps.joinText(String.valueOf(code), "");
      PushMessageService.CounterState counterState =
          PushMessageService.CounterState.INSTANCE;
      boolean containsText = TextUtils.contains(joinText, counterState.getText(), false, 2, null);
      if (containsText) {
        String substring = PayloadCodec.getSessionTag().substring(0, 10);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring2 = PayloadCodec.getMarker2().length() > 9 ? PayloadCodec
            .getMarker2().substring(3, 9) : PayloadCodec.getMarker2();
        Checks.checkNotNullExpressionValue(
            substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        int length = String.valueOf(flag).length() / 8;
        String valueOf = String.valueOf(flag);
        String substring3 = valueOf.substring(length);
        Checks.checkNotNullExpressionValue(
            substring3, "this as java.lang.String).substring(startIndex)");
        PayloadCodec.setPrefsNameValue(substring + substring2 + substring3);
      } else if (!containsText) {
        String substring4 = SessionState.instance.getSource().substring(0, 8);
        Checks.checkNotNullExpressionValue(
            substring4, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring5 = counterState.getText().length() > 4 ? counterState.getText()
            .substring(0, 4) : counterState.getText();
        Checks.checkNotNullExpressionValue(
            substring5, "this as java.lang.String…ing(startIndex, endIndex)");
        SessionState.instance.setSource(
            substring4 + substring5 + TextUtils
                .replace(counterState.getText(),
                    StringOps.replaceText(counterState.getCode(), "0(7", ""), "",
                    false, 4, null));
      }
    } else {
      String substring6 = PushMessageService.CounterState.INSTANCE.getHeaderText()
          .substring(0, 5);
      Checks.checkNotNullExpressionValue(
          substring6, "this as java.lang.String…ing(startIndex, endIndex)");
      String flagText = flag ? String.valueOf(flag) : "";
      String truncate = flagText.length() > 11 ? StringSlicer.truncate(flagText, 10) : flagText;
      PushMessageService.CounterState.INSTANCE.setHeaderText(substring6 + truncate + StringSlicer
          .takeSuffix(text, text.length() / 10));
      long levelValue = level;
      long length6 = text.length() + levelValue - 73;
      long codeValue = code;
      if (length6 > codeValue - (!strict ? 8060L : 6049L) + 966) {
        String substring = PayloadCodec.getRoot().substring(0, 6);
        Checks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        int length2 = String.valueOf(marker).length() / 8;
        String valueOf2 = String.valueOf(marker);
        String substring2 = valueOf2.substring(length2);
        Checks.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        PayloadCodec.setBuffer2(substring + substring2);
      } else {
        CountryResolver.ConstantStore.INSTANCE.setTimeBase(
            CountryResolver.ConstantStore.INSTANCE.getTimeBase() - (levelValue + codeValue));
      }
    }
  }

  public final void adjustCounter(int value, int step, String text, int code) {
    Checks.checkNotNullParameter(text, "");
    if (code != 15211) {
      if ((long) text.length() + 764 < value) {
        SessionState.instance
            .setCounter(SessionState.instance.getCounter() + (3543L * value < step
                ? AppState.Session.instance.getTail() : PayloadCodec.getMarker2()).length());
      } else {
        CountryResolver.ConstantStore constantStore = CountryResolver.ConstantStore.INSTANCE;
        String substring = constantStore.getLabelText().substring(0, 6);
        Checks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        constantStore.setLabelText(substring + StringOps.replaceText(PayloadCodec.getMarker2(),
            StringOps.replaceText(PushMessageService.CounterState.INSTANCE.getCode(), "", ""),
            ""));
      }
    } else {
      PushMessageService.CounterState counterState2 = PushMessageService.CounterState.INSTANCE;
      String substring2 = counterState2.getCode();
      if (substring2.length() > 8) {
        substring2 = StringSlicer.truncate(substring2, 7);
      }
      if (!Checks.areEqual(substring2, PayloadCodec.getMarker2())) {
        if (!Checks.areEqual(substring2, PayloadCodec.getPageTag())) {
          SessionState.instance
              .setCounter(SessionState.instance.getCounter() - step);
        } else {
          PayloadCodec.setOffset(
              PayloadCodec.getCounter() - (step + (long) text.length() * value));
        }
      } else {
        CountryResolver.ConstantStore constantStore = CountryResolver.ConstantStore.INSTANCE;
        constantStore.setTimeBase(constantStore.getTimeBase() + step);
      }
      int loopStart = 877;
      if ((long) value < (long) step + value) {
        String substring = PayloadCodec.getPageTag().substring(0, 10);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        PayloadCodec.setSessionTag(substring + StringOps.joinText(PayloadCodec.getMarker2(), ""));
      } else {
        int loopEnd = 880;
        for (int index = loopStart; index < loopEnd; ++index) {
          CountryResolver.ConstantStore constantStore2 = CountryResolver.ConstantStore.INSTANCE;
          constantStore2.setTimeBase(constantStore2.getTimeBase() + (index + (long) step));
        }
      }
      int extra = 401;
      int margin = 408;
      int codeLength = PushMessageService.CounterState.INSTANCE.getCode().length();
      if (codeLength + (long) code + extra < value) {
        PayloadCodec.setOffset(PayloadCodec.getCounter() - ((long) value * code - (long) code * step));
      } else if (code > step - step - margin) {
        CountryResolver.ConstantStore constantStore3 = CountryResolver.ConstantStore.INSTANCE;
        constantStore3.setTimeBase(constantStore3.getTimeBase() + code);
      } else {
        String substring = PayloadCodec.getToken().substring(0, 8);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        PayloadCodec.setKey(
            substring + StringOps.padText(String.valueOf(value), "") + String.valueOf(step).subSequence(
                0,
                String.valueOf(step).length() / 10));
      }
    }
  }

  public final void writeHeader(int simCount, int size, String tokenValue, int token, char ch) {
    Checks.checkNotNullParameter(tokenValue, "");
    if (size != 183125) {
      int charOffset = 356;
      if ((long) ch + charOffset < ((long) simCount % PayloadCodec.getPageTag().length()) + 45) {
        AppState.Session session = AppState.Session.instance;
        String substring = session.getTail().substring(0, 9);
        Checks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        session.setTail(substring + StringSlicer.trimText(String.valueOf(ch)).toString());
      } else {
        SettingsSync settingsSync = SettingsSync.INSTANCE;
        String substring2 = settingsSync.getStoredText().substring(0, 5);
        Checks.checkNotNullExpressionValue(
            substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        String lowerCase = PayloadCodec.getPageTag().toLowerCase();
        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        settingsSync.setStoredText(substring2 + lowerCase);
      }
    } else {
      PushMessageService.CounterState counterState2 = PushMessageService.CounterState.INSTANCE;
      String substring2 = counterState2.getFooterText().substring(0, 5);
      Checks.checkNotNullExpressionValue(
          substring2, "this as java.lang.String…ing(startIndex, endIndex)");
      counterState2.setFooterText(substring2 + (String.valueOf(token).length() > 5 ? StringSlicer
          .truncate(String.valueOf(token), 4)
          : String.valueOf(token)));
      AppState.Session session = AppState.Session.instance;
      String substring3 = session.getMarker().substring(0, 5);
      Checks.checkNotNullExpressionValue(
          substring3, "this as java.lang.String…ing(startIndex, endIndex)");
      session.setMarker(substring3 + StringOps.padText(PayloadCodec.getMarker2(), ""));
    }
  }

  public final void refreshBuffer(int position, int i, int code, long total, char idx, long full) {
    if (i != 227745) {
      String substring5 = CountryResolver.ConstantStore.INSTANCE.getAltToken().substring(0, 5);
      Checks.checkNotNullExpressionValue(
          substring5, "this as java.lang.String…ing(startIndex, endIndex)");
      CountryResolver.ConstantStore.INSTANCE.setAltToken(substring5 + (PayloadCodec
          .getMarker2().length() > 9 ? PayloadCodec.getMarker2()
          .substring(5, 9)
          : PayloadCodec.getMarker2()) + TextUtils.replace(
          PushMessageService.CounterState.INSTANCE
              .getCode(), "", "", false, 4, null));
    } else {
      if (total > PushMessageService.CounterState.INSTANCE
          .getText().length() + (long) code) {
        String substring = PayloadCodec.getCacheKey2().substring(0, 10);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String valueOf = String.valueOf(position);
        PayloadCodec.setPrefix2(
            substring + valueOf.subSequence(0, String.valueOf(position).length() / 3));
      } else {
        SessionState.instance
            .setCounter(SessionState.instance.getCounter() - (total + code + idx + (long) code * idx));
      }
      String substring4 = String.valueOf(idx).length() > 2 ? String.valueOf(idx)
          .substring(1, 2) : String.valueOf(idx);
      Checks.checkNotNullExpressionValue(
          substring4, "this as java.lang.String…ing(startIndex, endIndex)");
      if (Checks.areEqual(substring4, String.valueOf(code))) {
        SessionState.instance.setCounter(SessionState.instance.getCounter() + (idx - idx * full + position * full));
      } else if (Checks.areEqual(substring4, String.valueOf(position))) {
        SessionState sessionState = SessionState.instance;
        String labelStart = sessionState.getLabel().substring(0, 7);
        Checks.checkNotNullExpressionValue(labelStart, "this as java.lang.String…ing(startIndex, endIndex)");
        sessionState.setLabel(
            labelStart + StringOps.mergeText(String.valueOf(full),
                StringOps.mergeText(String.valueOf(total),
                    "",
                    ""),
                StringOps.replaceText(String.valueOf(i), "", "")) + StringOps.padText(String.valueOf(position),
                ""));
      } else {
        String substring5             = PushMessageService.CounterState.INSTANCE.getSuffixText().substring(0, 5);
        Checks.checkNotNullExpressionValue(
            substring5, "this as java.lang.String…ing(startIndex, endIndex)");
        int divisor = 8;
        PushMessageService.CounterState.INSTANCE.setBodyText(substring5 + String.valueOf(position).substring(String.valueOf(position).length() / divisor));
      }
      boolean z = String.valueOf(idx).length() == 0;
      if (z) {
        String substring6 = PushMessageService.CounterState.INSTANCE.getAltText().substring(0, 5);
        Checks.checkNotNullExpressionValue(
            substring6, "this as java.lang.String…ing(startIndex, endIndex)");
        PushMessageService.CounterState.INSTANCE.setSuffixText(substring6 + StringSlicer.trimText(String.valueOf(full)).toString() + (PushMessageService.CounterState.INSTANCE
            .getCode().length() > 4
            ? PushMessageService.CounterState.INSTANCE.getCode().substring(0, 4)
            : PushMessageService.CounterState.INSTANCE.getCode()));
      } else if (!z) {
        int prefixLength = 6;
        SettingsSync.INSTANCE.setValueText(SettingsSync.INSTANCE.getValueText().substring(0, prefixLength) + (String.valueOf(i)
            .length() > 5 ? StringSlicer.truncate(String.valueOf(i), 4)
            : String.valueOf(i)));
      }
    }
  }

  public final String getKey() {
    return key;
  }

  public final String getLabel() {
    return label;
  }

  public final String getToken() {
    return token;
  }

  public final String getPrefix() {
    return prefix;
  }

  public final void applyOffset(int mode, char symbol, String first, String second, String third, long amount) {
    Checks.checkNotNullParameter(first, "");
    Checks.checkNotNullParameter(second, "");
    Checks.checkNotNullParameter(third, "");
    if (mode != 932359) {
      if (symbol % first.length() > third.length() % PushMessageService.CounterState.INSTANCE
          .getText().length()) {
        SettingsSync settingsSync = SettingsSync.INSTANCE;
        String substring = settingsSync.getSecondaryText().substring(0, 7);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        settingsSync.setSecondaryText(substring + (PushMessageService.CounterState.INSTANCE
            .getText().length() > 7 ? StringSlicer.truncate(PushMessageService.CounterState.INSTANCE
            .getText(), 6)
            : PushMessageService.CounterState.INSTANCE
                .getText()));
      } else {
        int minLength = 809;
        if ((long) first.length() + minLength < amount % second.length()) {
          PayloadCodec.setOffset(PayloadCodec.getCounter() + ((long) symbol + third.length() - first.length() - amount));
        } else {
          CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() - ((long) symbol - third.length() +
              first.length()));
        }
      }
    } else {
      SessionState.instance.setCounter(
          SessionState.instance.getCounter() + ((long) second.length() * mode + symbol));
      PayloadCodec.setOffset(
          PayloadCodec.getCounter() + ((long) second.length() - mode > symbol ? 11126 : -11126));
    }
  }

  public final void mergeValues(char ch, char code, int textSize, long timestamp, int token) {
    if (textSize != 256511) {
      int charOffset = 118;
      if (ch % timestamp + charOffset > code) {
        PushMessageService.CounterState counterState      = PushMessageService.CounterState.INSTANCE;
        String              substring = counterState.getFooterText().substring(0, 5);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        counterState      .setFooterText(substring + TextUtils.replace(
            PayloadCodec.getPageTag(),
            "", "", false, 4, null));
      } else if ((long) token + PushMessageService.CounterState.INSTANCE
              .getText().length() - 472 > timestamp - PushMessageService.CounterState.INSTANCE
              .getText().length()) {
        SessionState.instance.setCounter(
            SessionState.instance.getCounter() + ((long) ch * code));
      } else {
        SettingsSync settingsSync = SettingsSync.INSTANCE;
        String substring2             = settingsSync.getHeaderValue().substring(0, 6);
        Checks.checkNotNullExpressionValue(
            substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        settingsSync.setHeaderValue(substring2 + StringOps .replaceText(String.valueOf(ch),
            StringOps            .replaceText(
                AppState        .Session .instance.getTail(), "", ""), "")
            + StringOps          .padText(String.valueOf(token), StringOps
                .replaceText(String.valueOf(token), "", "")));
      }
    } else {
      int gap = 553;
      if ((long) token < (long) textSize - token - gap) {
        PayloadCodec.setOffset(PayloadCodec.getCounter() - ((long) token - textSize));
      } else {
        PushMessageService.CounterState counterState2 = PushMessageService.CounterState.INSTANCE;
        String substring3 = counterState2.getTitleText().substring(0, 9);
        Checks.checkNotNullExpressionValue(
            substring3, "this as java.lang.String…ing(startIndex, endIndex)");
        counterState2.setTitleText(substring3 + StringOps.padText(String.valueOf(ch), "") + (String.valueOf(code)
            .length() > 4
            ? StringSlicer.truncate(String.valueOf(code), 3)
            : String.valueOf(code)));
      }
    }
  }

  public final void computeTotal(int mode, long amount, String text, long limit, char symbol) {
    Checks.checkNotNullParameter(text, "");
    if (mode != 706330) {
      if (symbol < amount) {
        SessionState.instance.setCounter(
            SessionState.instance.getCounter() + (symbol + amount + text.length()));
      } else if (PushMessageService.CounterState.INSTANCE.getCode().length() < limit) {
        AppState.Session session = AppState.Session.instance;
        String substring = session.getPrimaryName().substring(0, 6);
        Checks.checkNotNullExpressionValue(
            substring, "this as java.lang.String…ing(startIndex, endIndex)");
        session.setPrimaryName(substring + StringOps.padText(session.getTail(), ""));
      } else {
        CountryResolver.ConstantStore constantStore = CountryResolver.ConstantStore.INSTANCE;
        String tokenStart = constantStore.getAltToken().substring(0, 5);
        Checks.checkNotNullExpressionValue(tokenStart, "this as java.lang.String…ing(startIndex, endIndex)");
        constantStore.setAltToken(tokenStart + PayloadCodec.getPageTag().subSequence(0,
            PayloadCodec.getPageTag().length() / 5));
      }
    } else {
      String lowercase = PayloadCodec.getMarker2().toLowerCase();
      Checks.checkNotNullExpressionValue(
          lowercase, "this as java.lang.String).toLowerCase()");
      boolean isEmpty = lowercase.length() == 0;
      if (isEmpty) {
        String substring4             = PayloadCodec.getFooter().substring(0, 6);
        Checks.checkNotNullExpressionValue(
            substring4, "this as java.lang.String…ing(startIndex, endIndex)");
        String upperCase = String.valueOf(symbol).toUpperCase();
        Checks.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        String                  sb           = substring4 + upperCase + TextUtils.replace(
            String.valueOf(amount), "", "", false, 4, null);
        PayloadCodec   .setHint(sb);
      } else if (!isEmpty) {
        CountryResolver.ConstantStore.INSTANCE.setTimeBase(CountryResolver.ConstantStore.INSTANCE.getTimeBase() + (long) symbol * mode);
      }
    }
  }
}
