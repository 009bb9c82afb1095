package unnamed

/**
 * Marker values of the project's flow operator copies; the library keeps its own as internal
 * symbols, which code outside it can't reach.
 */
internal object FlowMarkers {
    /** Stands for "no value seen yet", distinct from every value a flow can emit, null included. */
    @JvmField
    val UNINITIALIZED: Any = Marker("UNINITIALIZED")
}

/** The initial value of a shared flow that was started without one. */
internal object NotSet {
    override fun toString(): String = "NotSet"
}

internal class Marker(private val name: String) {
    override fun toString(): String = name
}

/** An empty slot of a flow combiner: the source has not delivered a value yet. */
internal object UnInitialized {
    override fun toString(): String = "UnInitialized"
}

/** Which side's new value produced a combined result; INITIAL is the first result of all. */
enum class Origin {
    INITIAL,
    RECEIVER,
    OTHER
}
