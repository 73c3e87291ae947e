package selection

import app.core.BaseEventBus

/** Whether the notes list is in multi-select mode. */
class MultiSelectState : BaseEventBus<Boolean>() {
    fun setEnabled(enabled: Boolean) = post(enabled)
}
