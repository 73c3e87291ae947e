/*
 * Component entry point that injects a ThemedBottomSheet; BaseHiltBottomSheet calls it once on
 * attach.
 */
package app.core;

public interface ComponentInjector {
  void inject(ThemedBottomSheet sheet);
}
