/*
 * Rating summary that starts from zero defaults or is copied from a ReviewData response by the
 * secondary constructor.
 */
package com.belmelio.grow.app.data.model

import com.belmelio.grow.app.data.model.response.ReviewData

data class ReviewSummaryData(
    var totalRatings: Int? = 0,
    var averageRating: Double? = 0.0,
    var oneStarCount: Int? = 0,
    var twoStarCount: Int? = 0,
    var threeStarCount: Int? = 0,
    var fourStarCount: Int? = 0,
    var fiveStarCount: Int? = 0
){
    /**
     * Star counts are read through a safe call, so a missing ratingsData leaves all five counts
     * null rather than their default 0.
     */
    constructor(reviewData: ReviewData): this(){
        totalRatings = reviewData.totalRatings
        averageRating = reviewData.averageRating
        oneStarCount = reviewData.ratingsData?.rating1
        twoStarCount = reviewData.ratingsData?.rating2
        threeStarCount = reviewData.ratingsData?.rating3
        fourStarCount = reviewData.ratingsData?.rating4
        fiveStarCount = reviewData.ratingsData?.rating5
    }
}
