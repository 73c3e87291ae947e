/*
 * Unit checks for assorted helpers. An audio event dispatcher must deliver its callbacks on a
 * handler's thread and in the order they were posted. A logger must write through Log and respect
 * isLoggable. A colour slider must sync with its channel. Two ad parcelables must round-trip
 * through one Parcel, and a font parser must reject XML that is not a font family.
 */
package talvirix.notas.rest

import android.graphics.Color
import android.os.Binder
import android.os.Handler
import android.os.Parcel
import android.os.HandlerThread
import android.util.Log
import android.widget.SeekBar
import app.color.widget.ChannelType
import app.color.widget.ColorChannel
import app.color.widget.ColorSlider
import ads.model.DelegateParcel
import ads.model.DelegateParcelCreator
import ads.model.ParcelableFlagBinder
import com.applovin.exoplayer2.b.g_2
import com.applovin.exoplayer2.c.e_2
import lanlavik.FontParser
import logging.AndroidLoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import talvirix.notas.R
import org.xmlpull.v1.XmlPullParserException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RestOfTheCodeTest {
    @Test
    fun theAudioDispatcherHandsEachEventToTheListenerOnTheHandlersThread() {
        // The thread is named so that the listener can record, from Thread.currentThread, where
        // each callback ran.
        val thread = HandlerThread("audio").apply { start() }
        val events = mutableListOf<String>()
        // One count for each of the two events; the await below fails the test if either callback
        // never runs.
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
        // Both dispatches below go through this handler, so the listener is called on the "audio"
        // thread and not on the test thread.
        val dispatcher = g_2.a_2(Handler(thread.looper), listener)
        dispatcher.t("opus")
        dispatcher.f(e_2())
        // Idling the looper runs the callbacks posted to it in order; the latch then confirms that
        // both ran.
        shadowOf(thread.looper).idle()
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The expected list fixes the order of the two events and the thread they ran on. It also
        // fixes the ensureUpdatedCount the listener sees, which is 2.
        assertEquals(listOf("released opus on audio", "disabled after 2 updates"), events)
    }

    @Test
    fun theLoggerWritesThroughLogWithItsShortenedName() {
        // INFO is loggable for the tag, so info passes and debug is filtered out.
        ShadowLog.setLoggable("Notes", Log.INFO)
        val logger = AndroidLoggerFactory().getLogger("Notes")
        logger.info("saved {} notes", 3)
        logger.debug("not loggable")
        val logs = ShadowLog.getLogsForTag("Notes").map { it.msg }
        // The "{}" placeholder is filled with the argument, and the debug line leaves nothing in
        // the log.
        assertEquals(listOf("saved 3 notes"), logs)
    }

    @Test
    fun theSliderStartsAtTheColoursValueAndReportsWhereItIsSet() {
        val context = RuntimeEnvironment.getApplication()
        // The channel covers 0 to 255 and reads its value from a colour's red component.
        val red = ColorChannel("R", ChannelType.RED, 0, 255) { Color.red(it).toFloat() }
        var changes = 0
        val slider = ColorSlider(context, red, Color.rgb(200, 10, 10), Color.BLACK, Color.BLUE, Color.GRAY)
        slider.bindListener { changes++ }
        // The slider sets the channel's progress on construction: the red of rgb(200, 10, 10) is
        // 200.
        assertEquals(200, red.progress)
        // Setting the SeekBar's progress from code still reaches the channel and fires the bound
        // listener exactly once.
        slider.findViewById<SeekBar>(R.id.seekbar).progress = 64
        assertEquals(64, red.progress)
        assertEquals(1, changes)
    }

    @Test
    fun theAdParcelablesReadBackWhatTheyWrote() {
        val callback = Binder()
        val parcel = Parcel.obtain()
        // Both objects go into one parcel back to back, so they must be read back in the same
        // order.
        DelegateParcel(true, null, callback).writeToParcel(parcel, 0)
        ParcelableFlagBinder(false, null).writeToParcel(parcel, 0)
        // Rewinds to the start; without it the reads would begin after the written data.
        parcel.setDataPosition(0)
        val delegateParcel = DelegateParcelCreator().createFromParcel(parcel) as DelegateParcel
        val flagBinder = ParcelableFlagBinder.CREATOR.createFromParcel(parcel)
        assertTrue(delegateParcel.enabled)
        assertNull(delegateParcel.delegate)
        // Inside one process a Binder read from a parcel is the same object that was written, so
        // assertSame holds.
        assertSame(callback, delegateParcel.callback!!.asBinder())
        assertFalse(flagBinder.flag)
        assertNull(flagBinder.callback)
        parcel.recycle()
    }

    @Test
    fun theFontParserRefusesAnXmlThatIsNoFontFamily() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertThrows(XmlPullParserException::class.java) {
            // file_paths is an XML resource that is not a font family, so parse is expected to
            // throw.
            FontParser.parse(resources.getXml(R.xml.file_paths), resources)
        }
    }
}
