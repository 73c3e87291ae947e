// Stand-in for Once (com.jonathanfinerty.once), which no registry here serves: the app only
// initialises it, which loads what was marked done from the app's preferences.
package jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class Once {
    private static final Map<String, Object> done = new HashMap<>();

    private Once() {
    }

    public static void initialise(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("once", Context.MODE_PRIVATE);
        done.clear();
        done.putAll(prefs.getAll());
    }
}
