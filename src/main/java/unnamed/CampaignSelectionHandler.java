package unnamed;

/**
 * Told which campaign the user picked from a campaign list.
 */
public interface CampaignSelectionHandler {
    void onCampaignSelected(int growCampaignId);
}
