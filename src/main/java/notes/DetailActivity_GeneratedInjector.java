package notes;

import talvirix.notas.ui.detail.DetailActivity;

/** Hilt's injection of DetailActivity, through the component that its base asks for. */
public interface DetailActivity_GeneratedInjector {
    void inject(DetailActivity instance);
}
