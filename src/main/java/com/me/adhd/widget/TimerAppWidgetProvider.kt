/*
 * A home-screen widget that shows the time since a start stamp saved in the "runningSession"
 * preferences, with buttons that send start and stop actions to TimerService. updateWidget builds
 * the RemoteViews for one widget id. onUpdate calls it for each id the system passes, and
 * onReceive calls it for every installed instance when the custom update action arrives. The time
 * is worked out only when an update runs, so the display changes only on updates.
 */
package com.me.adhd.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.me.adhd.R
import com.me.adhd.service.TimerService

class TimerAppWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    companion object {
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val prefs = context.getSharedPreferences("runningSession", Context.MODE_PRIVATE)
            val startTime = prefs.getLong("start", 0L)
            // A missing or zero start stamp shows 00:00:00.
            val elapsed = if (startTime > 0L) System.currentTimeMillis() - startTime else 0L
            // For example, elapsed 3723000 gives h=1, m=62%60=2 and s=3723%60=3, shown as
            // 01:02:03; hours do not wrap, so 100 or more hours shows three digits.
            val h = elapsed / 3600000
            val m = (elapsed / 60000) % 60
            val s = (elapsed / 1000) % 60
            // String.format uses the device's default locale here.
            val time = String.format("%02d:%02d:%02d", h, m, s)
            val views = RemoteViews(context.packageName, R.layout.widget_timer)
            views.setTextViewText(R.id.widget_time, time)

            // Both ids fall back to -1 when nothing is stored, and they are still sent as extras.
            val clientId = prefs.getLong("client", -1L)
            val projectId = prefs.getLong("proj", -1L)
            val startIntent = Intent(context, TimerService::class.java).apply {
                action = "com.me.adhd.ACTION_START_TIMER"
                putExtra("extra_client_id", clientId)
                putExtra("extra_project_id", projectId)
            }
            // Using appWidgetId as the request code keeps each widget's PendingIntent separate,
            // and FLAG_UPDATE_CURRENT refreshes its extras on each update.
            views.setOnClickPendingIntent(
                R.id.widget_start_button,
                PendingIntent.getService(context, appWidgetId, startIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            // Offset request code keeps the stop intent distinct from the start intent.
            val stopIntent = Intent(context, TimerService::class.java).apply {
                action = "com.me.adhd.ACTION_STOP_TIMER"
            }
            views.setOnClickPendingIntent(
                R.id.widget_stop_button,
                PendingIntent.getService(context, appWidgetId + 100, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate.
        super.onReceive(context, intent)
        if (intent.action == "com.me.adhd.ACTION_UPDATE_WIDGET") {
            val mgr = AppWidgetManager.getInstance(context)
            val ids = mgr.getAppWidgetIds(ComponentName(context, TimerAppWidgetProvider::class.java))
            // Each installed instance of this provider is redrawn with the same stored session.
            for (id in ids) updateWidget(context, mgr, id)
        }
    }
}
