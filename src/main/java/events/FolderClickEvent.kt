package events

import app.core.BaseEventBus
import folders.FoldersDialogFragment

/** What the folders sheet asks of the notes screen. */
class FolderClickEvent : BaseEventBus<FoldersDialogFragment.Companion.Event>() {
    fun send(event: FoldersDialogFragment.Companion.Event) = post(event)
}
