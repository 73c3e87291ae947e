package app.theme;

/** Hilt's injection of ThemePickerFragment, through the component that its base asks for. */
public interface ThemePickerFragment_GeneratedInjector {
    void injectFragment(ThemePickerFragment instance);
}
