package app.invoice

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (Room answers on its own threads), for up to 20 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!done()) {
        // Checked before each pass, so a condition that is already true never times out.
        check(System.currentTimeMillis() < end) { "timed out" }
        // idle runs the main-thread work posted so far; the sleep gives Room's threads time to
        // post more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
