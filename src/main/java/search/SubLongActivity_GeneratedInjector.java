package search;

import talvirix.notas.ui.subs.SubLongActivity;

/** Hilt's injection of SubLongActivity, through the component that its base asks for. */
public interface SubLongActivity_GeneratedInjector {
    void inject(SubLongActivity instance);
}
