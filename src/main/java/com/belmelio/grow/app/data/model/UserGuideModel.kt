/*
 * Plain pair of a guide title and its description text.
 */
package com.belmelio.grow.app.data.model

data class UserGuideModel (
    val title: String,
    val description: String
)
