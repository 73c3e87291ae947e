/*
 * Starts three activities through a full lifecycle and measures how far each one moves three
 * static stores. It also checks that PageFetcher returns the body of a page it fetches from a
 * local MockWebServer, and which header it sends.
 */
package talvirix.notas.rest

import android.app.Activity
import app.text.CountryResolver.ConstantStore
import app.text.PageFetcher
import app.text.PayloadCodec
import app.text.SessionState
import grandfather.quickly.shortly.LifecycleLoggerActivity
import grandfather.quickly.shortly.TextTransformActivity
import grandfather.quickly.shortly.TimerStateActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillerCodeTest {
    /**
     * The stores are snapshotted in a fixed order, and the indexes used in the test follow it:
     * SessionState.counter, PayloadCodec.counter, then ConstantStore.timeBase.
     */
    private fun stores() = listOf(SessionState.counter, PayloadCodec.counter, ConstantStore.timeBase)

    private fun runThrough(activity: Class<out Activity>): List<Long> {
        val before = stores()
        Robolectric.buildActivity(activity).setup().pause().stop().destroy()
        // Pairs the stores by position and gives after minus before for each one, so a store that
        // did not move reads 0.
        return stores().zip(before) { after, was -> after - was }
    }

    @Test
    fun theFillerActivitiesStartAndChangeTheirStores() {
        // Only the first store, SessionState.counter, is pinned to an exact change for
        // TextTransformActivity.
        assertEquals(-3597L, runThrough(TextTransformActivity::class.java)[0])
        // For these two activities it is enough that at least one of the three stores moved.
        assertNotEquals(listOf(0L, 0L, 0L), runThrough(LifecycleLoggerActivity::class.java))
        assertNotEquals(listOf(0L, 0L, 0L), runThrough(TimerStateActivity::class.java))
    }

    @Test
    fun fetchPageReturnsThePageItFetched() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("<p>page</p>"))
            // The URL points at the mock server, so the response enqueued above is the one that
            // comes back.
            val page = runBlocking { PageFetcher().fetchPage(server.url("/page").toString(), 117938, true, false, "") }
            assertEquals("<p>page</p>", page)
            // takeRequest returns the request the fetch made, so this checks the header
            // PageFetcher sent with these arguments.
            assertEquals("en", server.takeRequest().getHeader("Accept-Language"))
        }
    }
}
