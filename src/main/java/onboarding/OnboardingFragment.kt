package onboarding

import androidx.fragment.app.Fragment
import app.prefs.AppPreferences

/** The component injects these fields; nothing in the app shows this fragment. */
class OnboardingFragment : Fragment() {
    lateinit var userPrefs: AppPreferences
    lateinit var adManager: Any
}
