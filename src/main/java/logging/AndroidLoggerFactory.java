/*
 * Creates and caches one AndroidLogger per shortened name, for slf4j. getLogger passes each name
 * through shortenTag, which keeps tags within 23 characters. It then looks the tag up in a
 * concurrent map, so repeated and concurrent requests for a name get the same instance.
 */
package logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.ILoggerFactory;

public class AndroidLoggerFactory implements ILoggerFactory {

    public final ConcurrentMap loggers = new ConcurrentHashMap<String, Logger>();

    /**
     * Keeps the last segment if it has at most 23 characters. Otherwise it returns '*' plus the
     * final 22 characters, 23 in total; a tag with no dot always takes this second form.
     */
    public static String tailTag(String tag) {
        int tagLen = tag.length();
        int dotNdx = tag.lastIndexOf('.');
        if (dotNdx != -1 && (tagLen - (dotNdx + 1)) <= 23) {
            return tag.substring(dotNdx + 1);
        } else {
            return '*' + tag.substring(tagLen - 23 + 1);
        }
    }

    /**
     * Cuts each leading segment to its first letter, adds '*' when letters were dropped, and keeps
     * the last segment whole. For com.example.app.MainActivity (28 characters), the prefix becomes
     * c*.e*.a*. (9 characters), and 9 + 12 = 21 fits, giving c*.e*.a*.MainActivity. Null becomes
     * the string "null", and names of 23 or fewer characters are returned unchanged.
     */
    public static String shortenTag(String tag) {
        if (tag == null) {
            return "null";
        }
        int tagLen = tag.length();
        if (tagLen <= 23) {
            return tag;
        }

        // we are needing 26 letters as a maximum
        StringBuilder sb = new StringBuilder(23 + 3);
        int start = 0;

        int sbLastFilledLength = 0;
        while (true) {
            int dotNdx = tag.indexOf('.', start);
            if (dotNdx == -1) {
                break;
            }
            sb.append(tag.charAt(start));

            // Insert asterisk only if the segment has > 1 characters before
            if (dotNdx - start > 1) {
                sb.append('*');
            }
            sb.append('.');

            start = dotNdx + 1;
            sbLastFilledLength = sb.length();
            if (sbLastFilledLength > 23) {
                // the string will not fit, using simplest approach
                return tailTag(tag);
            }
        }

        // we reached the last segment
        // will there be any space left for it?
        if (sbLastFilledLength == 0 || sbLastFilledLength + (tagLen - start) > 23) {
            // A filled length of 0 means the tag had no dot, so there was nothing to abbreviate.
            return tailTag(tag);
        }
        // yes! insert last segment
        sb.append(tag, start, tagLen);
        return sb.toString();
    }

    @Override
    public Logger getLogger(String name) {
        name = shortenTag(name);
        Logger slf4jLogger = (Logger) loggers.get(name);
        if (slf4jLogger != null) {
            return slf4jLogger;
        } else {
            Logger newInstance = new AndroidLogger(name);
            // putIfAbsent settles a race: if another thread stored a logger under this name first,
            // that logger is returned and the new one is dropped.
            Logger oldInstance = (Logger) loggers.putIfAbsent(name, newInstance);
            return oldInstance == null ? newInstance : oldInstance;
        }
    }
}
