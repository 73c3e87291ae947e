package sync

import androidx.fragment.app.DialogFragment
import app.prefs.AppPreferences

/** The component injects this field; nothing in the app shows this dialog. */
class SyncDialogFragment : DialogFragment() {
    lateinit var userPrefs: AppPreferences
}
