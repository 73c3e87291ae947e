package fonts;

/** Hilt's injection of FontsFragment, through the component that its base asks for. */
public interface FontsFragment_GeneratedInjector {
    void inject(FontsFragment instance);
}
