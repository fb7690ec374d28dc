/*
 * Robolectric tests of the timer's home-screen widget and TimerService. The first seeds the
 * "runningSession" preferences, renders the widget through Robolectric's widget shadow, checks the
 * shown elapsed time, and checks that its buttons start the service with the stored ids. The
 * second drives the service directly and reads TimerService's shared elapsedMillis and timerJob to
 * follow the session from start to stop.
 */
package com.me.adhd.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.me.adhd.MainActivity
import com.me.adhd.R
import com.me.adhd.widget.TimerAppWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerServiceTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun widgetShowsRunningSessionAndItsButtonsDriveTheService() {
        app.getSharedPreferences("runningSession", Context.MODE_PRIVATE).edit()
            .putLong("start", System.currentTimeMillis() - 90_061_000L).putLong("client", 7L).putLong("proj", 9L).commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(TimerAppWidgetProvider::class.java, R.layout.widget_timer))
        // Hours are not wrapped at 24; the last digit may be anything from 0 to 9, which allows
        // for seconds that pass before rendering.
        assertTrue(view.findViewById<TextView>(R.id.widget_time)!!.text.matches(Regex("25:01:0\\d")))
        view.findViewById<View>(R.id.widget_start_button)!!.performClick()
        // nextStartedService hands back the oldest started intent not yet taken, so the later call
        // gets the stop intent.
        val start = shadowOf(app).nextStartedService
        assertEquals("com.me.adhd.ACTION_START_TIMER", start.action)
        // A default of -1 makes a missing extra fail the check instead of matching by chance.
        assertEquals(7L, start.getLongExtra("extra_client_id", -1L))
        assertEquals(9L, start.getLongExtra("extra_project_id", -1L))
        view.findViewById<View>(R.id.widget_stop_button)!!.performClick()
        assertEquals("com.me.adhd.ACTION_STOP_TIMER", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun startRunsInForegroundAndTicksThenStopEndsIt() {
        val service = Robolectric.buildService(TimerService::class.java).create().get()
        service.onStartCommand(Intent("com.me.adhd.ACTION_START_TIMER"), 0, 1)
        val notification = shadowOf(service).lastForegroundNotification
        // The foreground notification's tap must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // Elapsed time advances in real time on another thread; this waits up to 50 × 100 ms = 5 s
        // for it to reach one second.
        repeat(50) { if (TimerService.elapsedMillis.value < 1000L) Thread.sleep(100) }
        assertTrue(TimerService.elapsedMillis.value >= 1000L)
        service.onStartCommand(Intent("com.me.adhd.ACTION_STOP_TIMER"), 0, 2)
        // Stopping must cancel the ticking job, leave the foreground state and stop the service
        // itself.
        assertTrue(TimerService.timerJob!!.isCancelled)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
