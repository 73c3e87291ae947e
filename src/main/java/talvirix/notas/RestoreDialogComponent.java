/*
 * Injection entry point that fills a RestoreDialogFragment's dependency fields.
 */
package talvirix.notas;

public interface RestoreDialogComponent {
    void inject(RestoreDialogFragment fragment);
}
