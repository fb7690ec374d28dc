/*
 * Holds the DataStore key of one boolean preference, stored under the name "flag".
 */
package app.db

import androidx.datastore.preferences.core.booleanPreferencesKey

object SettingKeys {
    val flag = booleanPreferencesKey("flag")
}
