/*
 * Loads a project, its client and its time entries that overlap the view model's time range, draws
 * them as an invoice on one or more PDF pages, and publishes the written file through _pdfFile.
 * Drawing runs top-down with one y cursor that newPageIfFull resets when a block would cross the
 * footer band.
 */
package app.invoice

import android.app.Application
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

/**
 * Renders US Letter pages (612x792 points, 72 per inch) for the project's entries and writes them
 * to the cache folder.
 */
internal class InvoicePdfJob(private val viewModel: InvoiceViewModel, private val projectId: Int, private val taxPercent: Double, private val fees: Double) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing project or client ends the job with no file, leaving _pdfFile as it was.
        val project = viewModel.projectDao.getProject(projectId).first() ?: return
        val client = viewModel.clientDao.getClient(project.forClientId).first() ?: return
        // The project's entries in the selected time range.
        val range = viewModel.timeRange.value
        // An entry crossing a range boundary still counts in full, since its hours come from its
        // own start and end.
        val entries = viewModel.timeLogDao.entriesFor(projectId).first().filter { it.overlaps(range.first, range.second) }
        val ctx = viewModel.getApplication<Application>()
        val logo = viewModel.logoUri.value
        val header = viewModel.headerText.value
        val footer = viewModel.footerText.value
        
        val pdfDoc = android.graphics.pdf.PdfDocument()
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(612, 792, 1).create()
        var page = pdfDoc.startPage(pageInfo)
        var canvas = page.canvas
        var y = 36f
        // Lines that would reach the footer's band go on a new page.
        fun newPageIfFull(height: Float) {
            // Rows must end by 792 - 36 - 40 = 716; at y = 700 a 30-point row needs 730, so a new
            // page starts.
            if (y + height <= 792f - 36f - 40f) return
            pdfDoc.finishPage(page)
            // Later pages continue the page number and start at y = 48 with no logo, header or
            // column titles.
            page = pdfDoc.startPage(android.graphics.pdf.PdfDocument.PageInfo.Builder(612, 792, page.info.pageNumber + 1).create())
            canvas = page.canvas
            y = 48f
        }
        val titlePaint = android.graphics.Paint().apply { textSize = 18f; typeface = android.graphics.Typeface.DEFAULT_BOLD }
        val headerPaint = android.graphics.Paint().apply { textSize = 12f; typeface = android.graphics.Typeface.DEFAULT_BOLD }
        val bodyPaint = android.graphics.Paint().apply { textSize = 12f }
        val smallPaint = android.graphics.Paint().apply { textSize = 10f }
        val rowPaint = android.graphics.Paint().apply { textSize = 11f }
        val linePaint = android.graphics.Paint().apply { color = android.graphics.Color.LTGRAY }
        if (logo != null) {
            // A missing or unreadable logo is skipped.
            runCatching {
                ctx.contentResolver.openInputStream(android.net.Uri.parse(logo))?.use { input ->
                    android.graphics.BitmapFactory.decodeStream(input)?.let { bmp ->
                        val w = bmp.width * 50 / bmp.height
                        val scaled = android.graphics.Bitmap.createScaledBitmap(bmp, w, 50, true)
                        canvas.drawBitmap(scaled, (612 - w) / 2f, y, null)
                        scaled.recycle()
                        y += 50 + 24f
                    }
                }
            }
        }
        canvas.drawText(header, 36f, y, titlePaint)
        val dateStr = "Date: " + headerDateFormat.format(Date())
        // Right-aligns against the width of a fixed sample string, so the date's x does not depend
        // on its digits.
        canvas.drawText(dateStr, 612 - 36f - bodyPaint.measureText("Date: 0000-00-00"), y, bodyPaint)
        y += 30f
        // A null name or blank address is left out, and each printed line moves y down 16.
        listOfNotNull(client.name, client.address.takeIf { !it.isNullOrBlank() }).forEach {
            canvas.drawText(it, 36f, y, bodyPaint)
            y += 16f
        }
        y += 8f
        // Left x of the Date, Hours, Rate and Subtotal columns; the last works out to 496.
        val cols = intArrayOf(36, 266, 346, 532 - 36)
        canvas.drawRect(36f, y, 612 - 36f, y + 18f, linePaint)
        canvas.drawText("Date", cols[0].toFloat(), y + 13f, headerPaint)
        canvas.drawText("Hours", cols[1].toFloat(), y + 13f, headerPaint)
        canvas.drawText("Rate", cols[2].toFloat(), y + 13f, headerPaint)
        canvas.drawText("Subtotal", cols[3].toFloat(), y + 13f, headerPaint)
        y += 28f
        var subtotal = 0.0
        entries.forEach { entry ->
            newPageIfFull(30f)
            // Negative spans count as zero; 5,400,000 ms is 1.5 hours, which at a rate of 40 bills
            // 60.00.
            val hours = ((entry.endTime - entry.startTime).coerceAtLeast(0L)) / 3_600_000.0
            val line = hours * project.hourlyRate
            subtotal += line
            canvas.drawText(rowDateFormat.format(Date(entry.startTime)), cols[0].toFloat(), y, rowPaint)
            canvas.drawText(hoursFormat.format(hours), cols[1].toFloat(), y, rowPaint)
            canvas.drawText("${project.currency} ${currencyFormat.format(project.hourlyRate)}", cols[2].toFloat(), y, rowPaint)
            canvas.drawText("${project.currency} ${currencyFormat.format(line)}", cols[3].toFloat(), y, rowPaint)
            y += 16f
            entry.note?.takeIf { it.isNotBlank() }?.let {
                canvas.drawText(it, 44f, y, smallPaint)
                y += 14f
            }
        }
        // Tax applies to the subtotal only; subtotal 200, taxPercent 10 and fees 15 give tax 20
        // and total 235.
        val tax = subtotal * taxPercent / 100.0
        val total = subtotal + tax + fees
        // Reserves the four 16-point totals lines so they stay together on one page.
        newPageIfFull(64f)
        y = drawTotalLine(project, canvas, y, "Subtotal", subtotal, headerPaint)
        y = drawTotalLine(project, canvas, y, "Tax (${taxPercent}%)", tax, bodyPaint)
        y = drawTotalLine(project, canvas, y, "Fees", fees, bodyPaint)
        y = drawTotalLine(project, canvas, y, "TOTAL", total, headerPaint)
        // The footer goes only on the last page, at baseline 736, inside the band rows are kept
        // out of.
        canvas.drawText(footer, 36f, 792f - 36f - 20f, smallPaint)
        pdfDoc.finishPage(page)
        val file = File(ctx.cacheDir, "invoice_${System.currentTimeMillis()}.pdf")
        // The document must be written before close, which releases its resources even when writing fails.
        try {
            FileOutputStream(file).use { pdfDoc.writeTo(it) }
        } finally {
            pdfDoc.close()
        }
        // Set only after writing and closing, so observers never see a partly written file.
        viewModel._pdfFile.value = file
    }
}

private val headerDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
private val rowDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
/**
 * Locale.US fixes the decimal point, and 0.00 always shows two decimals, so 1.5 prints as 1.50.
 */
private val hoursFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
private val currencyFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

/** Draws a label in the Rate column and the amount in the Subtotal column; returns the next line's y. */
private fun drawTotalLine(project: app.db.Project, canvas: android.graphics.Canvas, y: Float, label: String, amount: Double, paint: android.graphics.Paint): Float {
    // These x values match cols[2] and cols[3], so totals align under Rate and Subtotal.
    canvas.drawText(label, 346f, y, paint)
    canvas.drawText("${project.currency} ${currencyFormat.format(amount)}", 532f - 36f, y, paint)
    return y + 16f
}
