/*
 * An empty abstract class that declares no members and cannot be instantiated.
 */
package talvirix.notas;

public abstract class AppDefaults {
}
