package talvirix.notas.utils;

import app.core.HtmlUtils;

import com.google.gson.reflect.TypeToken;

import gb.d_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rg.a_2;

import talvirix.notas.pojos.CheckItem;

public final class GsonTransformer {
    public final Type listType;
    public final d_2 gson;

    public GsonTransformer(d_2 gson) {
        this.gson = gson;
        this.listType = (new TypeToken<List<? extends CheckItem>>() {}).getType();
    }

    /**
     * Transforma la lista json de tareas en texto, con el título de cada tarea en una línea.
     */
    public final String extractTitles(String text) {
        a_2.a.o("GSON_DATA").l(text);

        if (text.length() == 0) {
            return "";
        } else {
            ArrayList list = (ArrayList)this.gson.i(text, this.listType);
            StringBuilder sb = new StringBuilder();
            Iterator iterator = list.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    CheckItem item = (CheckItem)iterator.next();
                    if (item.getDone()) {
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
