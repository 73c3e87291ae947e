/*
 * Resolves a numeric font id to its MyFont constant through a map built once from every enum
 * value, falling back to OpenSans for ids not present.
 */
package talvirix.notas.pojos;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

public final class Fonts {
    public static final int $stable = 8;
    public static final Fonts INSTANCE = new Fonts();
    private static final Map<Integer, MyFont> map;

    static {
        MyFont[] values = MyFont.values();
        // Sizes the map for all constants so filling it needs no rehash, with sixteen as the
        // floor.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        Map<Integer, MyFont> fontsById = new LinkedHashMap<>(capacity);
        for (MyFont myFont : values) {
            fontsById.put(myFont.getId(), myFont);
        }
        map = fontsById;
    }

    private Fonts() {
    }

    public final MyFont fromId(int id) {
        MyFont myFont = map.get(id);
        // An id with no constant, such as 0 or 99, yields OpenSans rather than null, so callers
        // always get a usable font.
        return myFont == null ? MyFont.OpenSans : myFont;
    }
}
