package talvirix.notas;

public interface AppInjector {
    /**
     * Injects App's fields. FragmentComponentBase includes this interface.
     */
    void inject(App instance);
}
