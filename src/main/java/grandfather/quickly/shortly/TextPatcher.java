// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package grandfather.quickly.shortly;

import app.text.PayloadCodec;

/**
 * Only a holder for the nested CachedText class; it declares no members of its own.
 */
public final class TextPatcher {
    /**
     * Nine string values kept on one object and reached through its static instance field. Six
     * have setters and can be replaced; checksum, code and prefix are final and keep the value
     * they had at construction.
     */
    public static final class CachedText {
        /**
         * Created when CachedText is first loaded. Callers that go through this field all read and
         * write the same object, so a value set by one is what the next one gets.
         */
        public static final CachedText instance = new CachedText();
        private String tail = PayloadCodec.FILLER;
        private final String checksum = PayloadCodec.FILLER;
        private final String code = PayloadCodec.FILLER;
        private final String prefix = PayloadCodec.FILLER;
        private String delimiter = PayloadCodec.FILLER;
        private String marker = PayloadCodec.FILLER;
        private String buffer = PayloadCodec.FILLER;
        private String header = PayloadCodec.FILLER;
        private String scratch = PayloadCodec.FILLER;

        public String getTail() {
            return tail;
        }

        /**
         * Stores the value as given, null included; nothing checks it.
         */
        public void setTail(String tail) {
            this.tail = tail;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getCode() {
            return code;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getDelimiter() {
            return delimiter;
        }

        public void setDelimiter(String delimiter) {
            this.delimiter = delimiter;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public String getBuffer() {
            return buffer;
        }

        public void setBuffer(String buffer) {
            this.buffer = buffer;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getScratch() {
            return scratch;
        }

        public void setScratch(String scratch) {
            this.scratch = scratch;
        }
    }
}
