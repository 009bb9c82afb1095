/*
 * A text key with an optional value.
 */
package com.belmelio.grow.app.data.model

data class Translation (
    var key: String,

    val value: String? = null
){
    /**
     * Only key decides equality, so same-key entries with different values count as equal, and
     * hashCode uses key alone to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Translation

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
