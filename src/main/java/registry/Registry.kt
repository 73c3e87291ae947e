package registry

/** A key of the registry. */
class Definition(val name: String)

/** What is registered under each definition. */
class Registry {
    private val entries = HashMap<Definition, Any>()

    fun put(definition: Definition, value: Any) {
        entries[definition] = value
    }

    fun get(definition: Definition): Any? = entries[definition]
}
