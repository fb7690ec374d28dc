package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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

// Shared slot contents for the screens: field labels, icons, top bars and the ad banner.
class PageSlotContent(private val index: Int) :
    Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 18 each pick one slot; any other index, including 19 and negatives, falls
        // through to the time budget label.
        when (index) {
            0 -> Text("Tax %")
            // A null content description leaves this icon unannounced by accessibility services,
            // unlike the delete and add icons.
            1 -> Icon(A1.b_2.H(), contentDescription = null)
            2 -> Text("Project")
            3 -> Text("Notes (optional)")
            // Indexes 4 and 10 share the same container colour and differ only in the title
            // content passed to the bar.
            4 -> TopAppBar(
                title = IconResources.topBarTitle,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF00796B))
            )

            // The navigation bar inset is applied to the box, so the banner sits above the system
            // bar rather than under it.
            5 -> Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) { AdBanner(AdSize.LEADERBOARD) }
            6 -> Text("Billable Hours Timer")
            7 -> Text("Client")
            8 -> Icon(E3.a_2.v(), contentDescription = "Delete")

            9 -> Text("New task")
            10 -> TopAppBar(
                title = AccentIcons.topBarTitle,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF00796B))
            )

            11 -> Text("Details")
            12 -> Text("Currency")
            13 -> Text("Project Templates")
            14 -> Text("Fixed $ Budget")
            15 -> Text("Rate*")
            16 -> Icon(w2.q_2.w(), contentDescription = "Add Template", tint = j0.q_2.c)

            17 -> Text("Name*")
            18 -> Text("Estimated Completion Date/Deadline")
            else -> Text("Time Budget (hrs)")
        }
    }

    companion object {
        /**
         * Each constant fixes the index its slot reads in invoke, so renumbering a branch silently
         * changes what every user of that constant shows.
         */
        val TaxLabel = PageSlotContent(0)
        val ActionNavButton = PageSlotContent(1)
        val ProjectLabel = PageSlotContent(2)
        val NotesLabel = PageSlotContent(3)
        val ColorBannerBox = PageSlotContent(4)
        val AdBannerSection = PageSlotContent(5)
        val BillableHoursLabel = PageSlotContent(6)
        val ClientLabel = PageSlotContent(7)
        val DeleteButton = PageSlotContent(8)
        val NewTaskLabel = PageSlotContent(9)
        val AccentBannerBox = PageSlotContent(10)
        val DetailsLabel = PageSlotContent(11)
        val CurrencyLabel = PageSlotContent(12)
        val ProjectTemplatesLabel = PageSlotContent(13)
        val FixedBudgetLabel = PageSlotContent(14)
        val RateLabel = PageSlotContent(15)
        val AddTemplateButton = PageSlotContent(16)
        val NameLabel = PageSlotContent(17)
        val EstimatedDeadlineLabel = PageSlotContent(18)
        val TimeBudgetLabel = PageSlotContent(19)
    }
}
