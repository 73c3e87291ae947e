@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.color

import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import registry.Definition
import registry.Registry

class ColorModel {
    val state = Registry()

    fun dispatch(definition: Definition, value: Any?) {
        // A definition with no registered head is skipped, so dispatch does nothing for it.
        val head = state.get(definition) as LockFreeLinkedListHead?
        if (head != null) {
            // Walks every node linked to this definition until it is back at the head.
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                node = node.nextNode
            }
        }
    }
}
