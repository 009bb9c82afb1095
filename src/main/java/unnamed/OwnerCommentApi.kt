package unnamed

/**
 * Retrofit endpoints of the owner's replies to reviews, built on the second client. No call of the
 * first commit names one of its endpoints yet.
 */
interface OwnerCommentApi
