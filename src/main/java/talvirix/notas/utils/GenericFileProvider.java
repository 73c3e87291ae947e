/*
 * Subclasses AndroidX FileProvider with an empty body, so all behaviour is inherited.
 */
package talvirix.notas.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
