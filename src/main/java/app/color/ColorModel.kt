package app.color

import bf.q_2
import bf.s_2
import registry.Registry

class ColorModel {
    val state = Registry()

    fun dispatch(definition: Definition, value: Any?) {
        // A definition with no registered head is skipped, so dispatch does nothing for it.
        val head = state.get(definition) as q_2?
        if (head != null) {
            // Walks every node linked to this definition until it is back at the head.
            var node = head.o() as s_2
            while (node != head) {
                node = node.p()
            }
        }
    }
}
