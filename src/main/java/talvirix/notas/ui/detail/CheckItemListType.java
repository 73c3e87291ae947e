/*
 * Gson type token for a CheckItem list, read by checklist parsing.
 */
package talvirix.notas.ui.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import talvirix.notas.pojos.CheckItem;

public final class CheckItemListType extends TypeToken<List<? extends CheckItem>> {
}
