/*
 * Static helpers that test whether bit value 1 or bit value 2 is set in a flags int.
 */
package compat;

public abstract class FlagUtils {
    public static final boolean isBit1Set(int flags) {
        return (flags & 1) != 0;
    }

    public static final boolean isBit2Set(int flags) {
        return (flags & 2) != 0;
    }
}
