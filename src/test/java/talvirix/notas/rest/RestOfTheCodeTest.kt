package talvirix.notas.rest

import android.graphics.Color
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.widget.SeekBar
import app.color.widget.ChannelType
import app.color.widget.ColorChannel
import app.color.widget.ColorSlider
import com.applovin.exoplayer2.b.g_2
import com.applovin.exoplayer2.c.e_2
import logging.AndroidLoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import talvirix.notas.R
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RestOfTheCodeTest {
    @Test
    fun theAudioDispatcherHandsEachEventToTheListenerOnTheHandlersThread() {
        val thread = HandlerThread("audio").apply { start() }
        val events = mutableListOf<String>()
        val done = CountDownLatch(2)
        val listener = object : g_2 {
            override fun s(decoderName: String) {
                events += "released $decoderName on ${Thread.currentThread().name}"
                done.countDown()
            }

            override fun d(decoderCounters: e_2) {
                events += "disabled after ${decoderCounters.ensureUpdatedCount} updates"
                done.countDown()
            }
        }
        val dispatcher = g_2.a_2(Handler(thread.looper), listener)
        dispatcher.t("opus")
        dispatcher.f(e_2())
        shadowOf(thread.looper).idle()
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("released opus on audio", "disabled after 2 updates"), events)
    }

    @Test
    fun theLoggerWritesThroughLogWithItsShortenedName() {
        ShadowLog.setLoggable("Notes", Log.INFO)
        val logger = AndroidLoggerFactory().getLogger("Notes")
        logger.info("saved {} notes", 3)
        logger.debug("not loggable")
        val logs = ShadowLog.getLogsForTag("Notes").map { it.msg }
        assertEquals(listOf("saved 3 notes"), logs)
    }

    @Test
    fun theSliderStartsAtTheColoursValueAndReportsWhereItIsSet() {
        val context = RuntimeEnvironment.getApplication()
        val red = ColorChannel("R", ChannelType.RED, 0, 255) { Color.red(it).toFloat() }
        var changes = 0
        val slider = ColorSlider(context, red, Color.rgb(200, 10, 10), Color.BLACK, Color.BLUE, Color.GRAY)
        slider.bindListener { changes++ }
        assertEquals(200, red.progress)
        slider.findViewById<SeekBar>(R.id.seekbar).progress = 64
        assertEquals(64, red.progress)
        assertEquals(1, changes)
    }
}
