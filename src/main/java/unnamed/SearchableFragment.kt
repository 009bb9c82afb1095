package unnamed

/**
 * A screen with a search field (DispatchingClickListener case 14): search runs the query; its
 * clear button searches for "" to show everything again.
 */
interface SearchableFragment {
    fun search(query: String)
}
