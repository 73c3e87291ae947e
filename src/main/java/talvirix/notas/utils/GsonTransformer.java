/*
 * Turns a JSON list of check items into plain text: Gson parses it with a list type built once in
 * the constructor, then each title goes through HtmlUtils.fromHtml and is written on its own line.
 */
package talvirix.notas.utils;

import app.core.HtmlUtils;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import talvirix.notas.pojos.CheckItem;

public final class GsonTransformer {
    public final Type listType;
    public final Gson gson;

    public GsonTransformer(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build CheckItem objects rather than maps.
        this.listType = (new TypeToken<List<? extends CheckItem>>() {}).getType();
    }

    /**
     * Transforma la lista json de tareas en texto, con el título de cada tarea en una línea.
     */
    public final String extractTitles(String text) {
        Timber.Forest.tag("GSON_DATA").d(text);

        // Empty input returns early without calling Gson.
        if (text.length() == 0) {
            return "";
        } else {
            ArrayList list = (ArrayList)this.gson.fromJson(text, this.listType);
            StringBuilder sb = new StringBuilder();
            Iterator iterator = list.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    CheckItem item = (CheckItem)iterator.next();
                    if (item.getDone()) {
                        // Concatenating with an empty string turns a null title into the text
                        // null; every line, the last included, ends with a newline.
                        sb.append(HtmlUtils.fromHtml("" + item.getTitle()));
                        sb.append("\n");
                    } else {
                        sb.append(HtmlUtils.fromHtml("" + item.getTitle()));
                        sb.append("\n");
                    }
                }

                return sb.toString();
            }
        }
    }
}
