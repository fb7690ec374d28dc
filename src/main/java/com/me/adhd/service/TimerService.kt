/*
 * A foreground service that counts elapsed time in a StateFlow and is driven by start and stop
 * actions in its Intent. onCreate registers the low-importance channel that the start branch posts
 * its notification to. Start resets the counter, replaces any ticking coroutine and goes to the
 * foreground. Stop cancels the coroutine, removes the notification and ends the service. The
 * counter and job live in the companion, so they outlast any one service instance and can be read
 * without binding.
 */
package com.me.adhd.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.me.adhd.MainActivity
import com.me.adhd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimerService : Service() {
    companion object {
        val elapsedMillis = MutableStateFlow(0L)
        var timerJob: Job? = null
    }

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            "timer_service_channel",
            "Timer Service",
            NotificationManager.IMPORTANCE_LOW
        )
        // Creating a channel whose id already exists does not add a second channel, so running
        // this on every onCreate is harmless.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.me.adhd.ACTION_START_TIMER" -> {
                elapsedMillis.value = 0L
                // Cancelling the old job first stops a second start from running two tickers that
                // would each add 1000.
                timerJob?.cancel()
                timerJob = CoroutineScope(Dispatchers.Default).launch {
                    elapsedMillis.value = 0L
                    // The counter adds one step per finished delay, so it moves in whole seconds:
                    // after three ticks it is 3000.
                    while (isActive) { delay(1000); elapsedMillis.value += 1000 }
                }
                val notificationIntent = Intent(this, MainActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val notification = android.app.Notification.Builder(this, "timer_service_channel")
                    .setContentTitle("Timer Running")
                    .setContentText("Tap to return")
                    .setSmallIcon(R.drawable.baseline_close_24)
                    .setContentIntent(pendingIntent)
                    .build()
                // startForeground is called after the ticker is launched, with notification id 1
                // and the channel created in onCreate.
                startForeground(1, notification)
            }
            "com.me.adhd.ACTION_STOP_TIMER" -> {
                timerJob?.cancel()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        // A null intent or an unknown action takes neither branch, and START_NOT_STICKY means the
        // system does not recreate the service after it is killed.
        return START_NOT_STICKY
    }
}
