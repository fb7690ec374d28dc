/*
 * Holds one client's contact fields and notes; clientId 0 lets Room generate the key, and
 * createdAt defaults to the creation time.
 */
package app.db

import androidx.room.PrimaryKey

data class ClientRecord(
    @PrimaryKey(autoGenerate = true) @JvmField val clientId: Int = 0,
    @JvmField
    val name: String,
    val poc: String,
    val phone: String,
    val email: String,
    val other: String,
    val address: String,
    val notes: String,
    val createdAt: Long = System.currentTimeMillis()
)
