/*
 * One composable class whose integer index picks the small piece of UI it draws: a field label, an
 * icon, a top app bar or a full-width ad banner. The companion holds one shared, named instance
 * for each index from 0 to 19, and those instances are passed as slot content. Two of them also
 * serve as titles inside the top bars built for other indices.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.ads.AdSize
import compose.compose

// Shared slot contents for the screens: field labels, icons, top bars and the ad banner.
class PageSlotContent(private val index: Int) :
    Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.compose(changed) {
        // Index 19 and any value outside 0..18 fall to the else branch, so an unknown index shows
        // the time budget label rather than failing.
        when (index) {
            0 -> Text("Tax %")
            1 -> Icon(Icons.Filled.Share, contentDescription = null)
            2 -> Text("Project")
            3 -> Text("Notes (optional)")
            // The title slot reuses the index 6 instance, so this bar shows "Billable Hours Timer"
            // on the same container colour as the bar for index 10.
            4 -> TopAppBar(
                title = BillableHoursLabel as @Composable () -> Unit,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF00796B))
            )

            // The box spans the full width and is padded by the navigation bar insets, which keeps
            // the leaderboard-sized banner clear of the system navigation bar.
            5 -> Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) { AdBanner(AdSize.LEADERBOARD) }
            6 -> Text("Billable Hours Timer")
            7 -> Text("Client")
            8 -> Icon(Icons.Filled.Delete, contentDescription = "Delete")

            9 -> Text("New task")
            // Same bar as index 4, but titled by the index 13 instance, "Project Templates".
            10 -> TopAppBar(
                title = ProjectTemplatesLabel as @Composable () -> Unit,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF00796B))
            )

            11 -> Text("Details")
            12 -> Text("Currency")
            13 -> Text("Project Templates")
            14 -> Text("Fixed $ Budget")
            15 -> Text("Rate*")
            // Only this icon sets a white tint; icons 1 and 8 keep the default tint, and index 1
            // has no content description.
            16 -> Icon(Icons.Filled.Add, contentDescription = "Add Template", tint = Color.White)

            17 -> Text("Name*")
            18 -> Text("Estimated Completion Date/Deadline")
            else -> Text("Time Budget (hrs)")
        }
    }

    companion object {
        @JvmField
        val TaxLabel = PageSlotContent(0)
        @JvmField
        val ActionNavButton = PageSlotContent(1)
        @JvmField
        val ProjectLabel = PageSlotContent(2)
        @JvmField
        val NotesLabel = PageSlotContent(3)
        @JvmField
        val ColorBannerBox = PageSlotContent(4)
        @JvmField
        val AdBannerSection = PageSlotContent(5)
        @JvmField
        val BillableHoursLabel = PageSlotContent(6)
        @JvmField
        val ClientLabel = PageSlotContent(7)
        @JvmField
        val DeleteButton = PageSlotContent(8)
        @JvmField
        val NewTaskLabel = PageSlotContent(9)
        @JvmField
        val AccentBannerBox = PageSlotContent(10)
        @JvmField
        val DetailsLabel = PageSlotContent(11)
        @JvmField
        val CurrencyLabel = PageSlotContent(12)
        @JvmField
        val ProjectTemplatesLabel = PageSlotContent(13)
        @JvmField
        val FixedBudgetLabel = PageSlotContent(14)
        @JvmField
        val RateLabel = PageSlotContent(15)
        @JvmField
        val AddTemplateButton = PageSlotContent(16)
        @JvmField
        val NameLabel = PageSlotContent(17)
        @JvmField
        val EstimatedDeadlineLabel = PageSlotContent(18)
        @JvmField
        val TimeBudgetLabel = PageSlotContent(19)
    }
}
