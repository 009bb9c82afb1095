package unnamed;

import com.belmelio.grow.app.ui.home.HomeActivity;

/**
 * The home's campaigns carousel: each run moves it one card on and queues the next run after the
 * same delay, as the activity's pendingRunnable, so removing that stops it.
 */
public final class CampaignScrollRunnable implements Runnable {
    public final HomeActivity activity;
    public final int delayMillis;

    public CampaignScrollRunnable(HomeActivity activity, int delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        activity.autoScrollCampaigns();
        activity.pendingRunnable = this;
        activity.handler.postDelayed(this, delayMillis);
    }
}
