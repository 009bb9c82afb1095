/*
 * Models one entry in a review list as either a single review with its comments or a block of
 * summary data, so a list can mix the two and tell them apart by subclass. Each subclass holds one
 * value, set once and read through its getter.
 */
package com.belmelio.grow.app.data.model;

import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReviewItemUIModel {
    private ReviewItemUIModel() {
    }

    /**
     * The marker argument is never read; both nested subclasses pass null for it.
     */
    public ReviewItemUIModel(DefaultConstructorMarker marker) {
        this();
    }

    public final static class ReviewItem extends ReviewItemUIModel {
        private final ReviewAndCommentItem item;

        public ReviewItem(ReviewAndCommentItem item) {
            super(null);
            this.item = item;
        }

        public final ReviewAndCommentItem getItem() {
            return this.item;
        }
    }

    public final static class ReviewSummary extends ReviewItemUIModel {
        private final ReviewSummaryData reviewSummaryData;

        public ReviewSummary(ReviewSummaryData reviewSummaryData) {
            super(null);
            this.reviewSummaryData = reviewSummaryData;
        }

        public final ReviewSummaryData getReviewSummaryData() {
            return this.reviewSummaryData;
        }
    }
}
