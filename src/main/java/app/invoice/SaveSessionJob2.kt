package app.invoice

import app.db.ClientRecord

internal class SaveSessionJob2(
    private val viewModel: SessionViewModel,
    private val client: ClientRecord,
) {
    suspend operator fun invoke() {
        // Upsert inserts the client when it is new and overwrites it when it already exists.
        viewModel.sessionRepo.upsertItem(client)
    }
}
