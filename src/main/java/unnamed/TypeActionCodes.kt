package unnamed

/**
 * Request codes of the occupancy detail screen, one for each slice of the occupancy chart it was
 * opened from.
 */
object TypeActionCodes {
    const val OCCUPIED_CODE = 101
    const val VACANT_CODE = 102
    const val CLOSECODE = 103
}
