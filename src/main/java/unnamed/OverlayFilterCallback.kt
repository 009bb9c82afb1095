package unnamed

import com.belmelio.grow.app.data.model.request.DataFilter

/**
 * The filter sheet's result for the ancillary list (ClickListenerHolder case 9): the applied
 * filter becomes the fragment's filter and the list reloads with it.
 */
class OverlayFilterCallback(val fragment: AncillaryFragment) : (DataFilter) -> Unit {
    override fun invoke(filter: DataFilter) {
        fragment.dataFilter = filter
        fragment.applyFilter()
    }
}
