/*
 * Gson TypeToken subclass that keeps the List of CheckItem subtypes as a full generic type at
 * runtime.
 */
package talvirix.notas.ui.compose.components;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import talvirix.notas.pojos.CheckItem;

public final class CheckItemListType extends TypeToken<List<? extends CheckItem>> {}
