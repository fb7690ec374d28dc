/*
 * A Robolectric smoke test that launches MainActivity on a 411 by 891 dp xxhdpi screen with native
 * graphics, so views really draw. It checks the main screen's title and fields, then clicks four
 * tabs in turn. After the main screen and after each tab, it checks a title and saves a PNG of the
 * whole window.
 */
package com.me.adhd

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: starts MainActivity, opens each tab and writes a screenshot per screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each screenshot waits for Compose to go idle first, so the image shows the settled screen
     * rather than a mid-recomposition frame.
     */
    private fun screenshot(name: String) {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        // The bitmap takes the laid-out window size in pixels; at xxhdpi's factor of 3, 411 dp
        // becomes about 1233 px wide.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        // A file with the same name overwrites the previous run's image; PNG is lossless, so
        // Android ignores the quality value of 100.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startsOnMainAndEachTabOpensItsScreen() {
        // A title can match more than one node, and onNodeWithText fails on several matches, so
        // the first of all matches is checked.
        rule.onAllNodesWithText("Billable Hours Timer")[0].assertExists()
        for (text in listOf("Client", "Project", "Start Session")) rule.onNodeWithText(text, useUnmergedTree = true).assertExists()
        screenshot("main")
        for ((tab, title) in listOf("Projects" to "Projects", "Clients" to "Clients", "Invoice" to "Invoice",
                "Pomodoro" to "Pomodoro")) {
            rule.onNodeWithText(tab).performClick()
            // After the click, the tab label and the screen's title share the same text, so at
            // least two nodes match.
            rule.onAllNodesWithText(title)[0].assertExists()
            screenshot(tab.lowercase())
        }
    }
}
