package app.invoice

import app.db.ClientRecord

/**
 * All fields are stored as given as strings, without parsing or validation.
 */
internal class SaveEntryJob(private val repository: SessionViewModel, private val clientName: String, private val projectName: String, private val taskName: String, private val notes: String, private val startTime: String, private val endTime: String, private val tag: String) {
    suspend operator fun invoke() {
        val clientRecord = ClientRecord(clientName, projectName, taskName, notes, startTime, endTime, tag)
        // Upsert means saving an existing record replaces it rather than adding a duplicate.
        repository.sessionRepo.upsertItem(clientRecord)
    }
}
