package talvirix.notas.database

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs a block off the main thread, as the app's DAO calls run, and waits for its result. */
fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

/** Observes the LiveData and waits until its value meets the condition. */
fun <T> LiveData<T>.await(condition: (T) -> Boolean): T {
    observeForever {}
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (condition(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("LiveData never met the condition; last value: $value")
}
