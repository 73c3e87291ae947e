package talvirix.notas;

public interface AppInjector {
    /**
     * Injects App's fields. SingletonComponentBase includes this interface.
     */
    void inject(App instance);
}
