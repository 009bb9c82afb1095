package unnamed

/**
 * Listener of a filter option list (FilterOptionAdapter.onItemSelected): told that an option was
 * chosen. The adapter hands over the option itself, not its position, so the position passed on is
 * the option when it is an Int and null otherwise (the chosen position is read from the adapter).
 */
interface OnItemSelectedListener : (Any?) -> Unit {
    fun onItemSelected(position: Int?)

    override fun invoke(item: Any?) {
        onItemSelected(item as? Int)
    }
}
