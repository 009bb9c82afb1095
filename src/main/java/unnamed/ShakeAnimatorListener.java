package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a shake of an error text (DispatchingClickListener case 5): the text is shown while it
 * shakes and put back where it started when the animation ends or is cancelled.
 */
public final class ShakeAnimatorListener extends AnimatorListenerAdapter {
    public final View shownView;
    public final View movedView;

    public ShakeAnimatorListener(View shownView, View movedView) {
        this.shownView = shownView;
        this.movedView = movedView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        movedView.setTranslationX(0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        movedView.setTranslationX(0f);
    }
}
