/*
 * When the state holds a file, wraps it in a content URI from the app's file provider and opens a
 * chooser to send it as application/pdf; a null file does nothing.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.compose.runtime.State
import java.io.File

fun shareInvoicePdfEffect(pdfFile: State<File?>, context: Context) {
    val file = pdfFile.value as File? ?: return

    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val shareIntent = Intent("android.intent.action.SEND").apply {
        type = "application/pdf"
        putExtra("android.intent.extra.STREAM", uri)
        addFlags(1)
    }

    context.startActivity(Intent.createChooser(shareIntent, "Share Invoice"))
}
