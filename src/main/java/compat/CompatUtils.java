/*
 * Holds one static helper that returns its int argument unchanged.
 */
package compat;

public abstract class CompatUtils {
    public static int identity(int v) {
        return (v);
    }
}
