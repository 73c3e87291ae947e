/*
 * Reads a font-family XML resource into one of two results: a set of local font files, or a
 * request for a downloadable font from a provider. parse moves to the root start tag and passes it
 * to parseFontFamilyElement, which calls parseFontFamily. That method reads the family's
 * attributes. When provider attributes are present, it builds a FontRequest whose certificates
 * come from loadCertificates and decodeCertificates. Otherwise it collects each child font element
 * through parseFont. skipElement consumes elements that are not wanted, and each TypedArray
 * obtained here is recycled once its values have been read.
 */
package lanlavik;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.provider.FontRequest;

public abstract class FontParser {

    public interface FontResult { }

    /**
     * Result for a family declared by its own font elements, holding one FontFile per font element
     * in document order.
     */
    public static final class FontFamilyFiles implements FontResult {

        public final FontFile[] fonts;

        public FontFamilyFiles(FontFile[] fontFiles) {
            fonts = fontFiles;
        }

        public FontFile[] getFonts() {
            return fonts;
        }
    }

    /**
     * Result for a family served by a font provider. fetchStrategy and timeoutMs take the values 1
     * and 500 when the XML omits them, and systemFamilyName is null when the attribute is absent.
     */
    public static final class FontFamilyResult implements FontResult {

        public final int fetchStrategy, timeoutMs;
        public final FontRequest request;

        public final String systemFamilyName;

        public FontFamilyResult(FontRequest request,
                                int fetchStrategy, int timeoutMs, String systemFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.systemFamilyName = systemFamilyName;
        }

        public FontRequest getRequest() {
            return request;
        }

        public int getTimeoutMs() {
            return timeoutMs;
        }

        public int getFetchStrategy() {
            return fetchStrategy;
        }

        public String getSystemFamilyName() {
            return systemFamilyName;
        }
    }

    public abstract static class TypedArrayHelper {
        public static int getType(TypedArray obtainAttributes, int i) {
            return obtainAttributes.getType(i);
        }
    }

    /**
     * Attributes of one font element. resourceId is 0 when the font attribute is not a resource
     * reference.
     */
    public static final class FontFile {

        public final String path;
        public final int    resourceId, ttcIndex, weight;

        public final boolean italic;

        public final String variationSettings;

        public FontFile(String fileName, int weight,
                        boolean italic, String variationSettings,
                        int ttcIndex, int resourceId) {
            path = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getPath() {
            return path;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }

    /**
     * Advances until the first START_TAG (2) or END_DOCUMENT (1). Reaching the end first means
     * there is no root element, which is reported as an XmlPullParserException.
     */
    public static FontResult parse
            (XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int eventType;
        while (true) {
            eventType = parser.next();
            if (eventType == 2 || eventType == 1) {
                break;
            }
        }
        if (eventType == 2) {
            return parseFontFamilyElement(parser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Returns a List of certificate sets, each a List of decoded byte arrays. A resourceId of 0,
     * or an array with no entries, gives an empty list.
     */
    public static List loadCertificates(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.emptyList();
        }
        TypedArray ta = resources.obtainTypedArray(resourceId);
        try {
            if (ta.length() == 0) {
                return Collections.emptyList();
            }
            int i;
            List arrayList = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case the array lists further
            // string-array resources, each becoming one certificate set, and entries whose id is 0
            // are skipped. Otherwise the resource itself is read as a single string array, which
            // gives a list with exactly one set.
            if (getType(ta, 0) == 1) {
                for (i = 0; i < ta.length(); i++) {
                    int certificatesId = ta.getResourceId(i, 0);
                    if (certificatesId != 0) {
                        arrayList.add(decodeCertificates(resources.getStringArray(certificatesId)));
                    }
                }
            } else {
                arrayList.add(decodeCertificates(
                        resources.getStringArray(resourceId)));
            }
            return arrayList;
        } finally {
            // Recycling in finally releases the TypedArray even when decoding throws.
            ta.recycle();
        }
    }

    /**
     * Expects the parser on the font-family START_TAG. Its loops run until an END_TAG (3) is
     * returned, so the parser ends on an END_TAG.
     */
    public static FontResult parseFontFamily
            (XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray array = resources
                .obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily);
        String authority = array.getString(androidx.core.R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(androidx.core.R.styleable.FontFamily_fontProviderPackage);
        String query = array.getString(androidx.core.R.styleable.FontFamily_fontProviderQuery);
        int cacheDurationId = array.getResourceId(androidx.core.R.styleable.FontFamily_fontProviderCerts, 0);
        int fetchStrategy = array.getInteger(androidx.core.R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        int timeoutMs = array.getInteger(androidx.core.R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontName = array.getString(androidx.core.R.styleable.FontFamily_fontProviderSystemFontFamily);
        // Every attribute is read before recycle, because a recycled TypedArray must not be read
        // again.
        array.recycle();
        // If any of authority, package or query is missing, the family is treated as file-based.
        // Children named font become FontFile entries, and other start tags are skipped whole. For
        // example, two font children plus one other element give a FontFamilyFiles of length 2,
        // while no font children give null.
        if (authority == null || providerPackage == null || query == null) {
            List fonts = new ArrayList();
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals("font")) {
                        fonts.add(parseFont(parser, resources));
                    } else {
                        skipElement(parser);
                    }
                }
            }
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyFiles((FontFile[]) fonts.toArray(new FontFile[0]));
        }
        // A provider family does not read any child content.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        // cacheDurationId holds the fontProviderCerts resource id, so certificates are loaded only
        // for provider families.
        return new FontFamilyResult(new FontRequest(authority, providerPackage, query,
                loadCertificates(resources, cacheDurationId)), fetchStrategy,
                timeoutMs, systemFontName);
    }

    /**
     * require throws unless the parser is on a START_TAG named font-family, so any other root
     * element ends as an XmlPullParserException.
     */
    public static FontResult parseFontFamilyElement
            (XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseFontFamily(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    /**
     * Each attribute is looked up first under its unprefixed name and, only if that is unset,
     * under its android: name. Defaults are weight 400, not italic, ttcIndex 0, and no variation
     * settings.
     */
    public static FontFile parseFont(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont);
        int weight = typedArray.getInt(!typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontWeight) ? androidx.core.R.styleable.FontFamilyFont_android_fontWeight : androidx.core.R.styleable.FontFamilyFont_fontWeight, 400);
        // A style value of 1 means italic; any other value, including the default 0, means normal.
        boolean italics = 1 == typedArray.getInt(!typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontStyle) ? androidx.core.R.styleable.FontFamilyFont_android_fontStyle : androidx.core.R.styleable.FontFamilyFont_fontStyle, 0);

        int ttcIndex = typedArray
                .getInt(!typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_ttcIndex) ? androidx.core.R.styleable.FontFamilyFont_android_ttcIndex : androidx.core.R.styleable.FontFamilyFont_ttcIndex, 0);
        String variationSettings = typedArray
                .getString(!typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontVariationSettings) ? androidx.core.R.styleable.FontFamilyFont_android_fontVariationSettings : androidx.core.R.styleable.FontFamilyFont_fontVariationSettings);
        int fontAttribute = androidx.core.R.styleable.FontFamilyFont_font;
        if (!typedArray.hasValue(fontAttribute)) {
            fontAttribute = androidx.core.R.styleable.FontFamilyFont_android_font;
        }
        int resourceId = typedArray
                .getResourceId(fontAttribute, 0);
        String filename = typedArray.getString(fontAttribute);
        typedArray.recycle();
        // Children of the font element are skipped, so the caller's loop resumes after this
        // element.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        return new FontFile(filename, weight, italics, variationSettings, ttcIndex, resourceId);
    }

    public static int getType(TypedArray typedArray, int index) {
        return TypedArrayHelper.getType(typedArray, index);
    }

    /**
     * Must be called with the parser on a START_TAG. A depth counter starts at 1, rises on each
     * START_TAG (2) and falls on each END_TAG (3), and the method returns once the matching end
     * tag is read. For <a><b/></a> started at a, b opens to 2, b closes to 1, and a closes to 0.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int lookup = 1;
        while (lookup > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                ++lookup;
            } else if (next == 3) {
                --lookup;
            }
        }
    }

    /**
     * Decodes each Base64 string with flags 0 (Base64.DEFAULT) into one byte array, keeping input
     * order. An empty input array gives an empty list.
     */
    public static List decodeCertificates(String[] array) {
        List dataList = new ArrayList();
        for (String encodedCert : array) {
            dataList.add(Base64.decode(encodedCert, 0));
        }
        return dataList;
    }
}
