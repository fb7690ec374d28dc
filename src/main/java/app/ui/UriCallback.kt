package app.ui

import android.net.Uri
import app.invoice.InvoiceViewModel

// Result callbacks that write the picked logo URI or the edited texts into the view model.
class UriCallback(private val viewModel: InvoiceViewModel,
                  private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 expects a nullable Uri, kind 1 the header text and any other kind the footer
        // text.
        when (kind) {
            0 -> {
                // A cancelled pick yields null and leaves the current logo unchanged.
                val uri = value as Uri?
                uri?.let { viewModel.logoUri.value = it.toString() }
            }

            1 -> {
                val s = value as String
                viewModel.headerText.value = s
            }

            else -> {
                val s = value as String
                viewModel.footerText.value = s
            }
        }
    }
}
