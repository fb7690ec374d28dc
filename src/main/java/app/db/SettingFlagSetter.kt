/*
 * Sets the boolean preference under SettingKeys.flag to true in the given preferences.
 */
package app.db

import androidx.datastore.preferences.core.MutablePreferences

suspend fun settingFlagSetter(preferences: MutablePreferences) {
    preferences[SettingKeys.flag] = true
}
