package unnamed

/**
 * What the launcher asks of OnBoardingViewModel: the label time stamp, the onboarding pages, the
 * labels.
 */
sealed class OnBoardingEvent {
    object Timestamp : OnBoardingEvent()

    object StaticContent : OnBoardingEvent()

    object TranslationData : OnBoardingEvent()
}
