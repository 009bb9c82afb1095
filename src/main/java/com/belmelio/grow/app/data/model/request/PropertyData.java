/*
 * Holds the property code, campaign id and locale that Gson writes under the snake_case keys in
 * the annotations. It is the property part of a SurveySubmitRequest, and every field can be null.
 */
package com.belmelio.grow.app.data.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PropertyData {
    @SerializedName("property_code")
    private final String propertyCode;
    @SerializedName("grow_campaign_id")
    private final Integer growCampaignID;
    @SerializedName("locale")
    private final String locale;

    public final String getPropertyCode() {
        return this.propertyCode;
    }

    public final Integer getGrowCampaignID() {
        return this.growCampaignID;
    }

    public final String getLocale() {
        return this.locale;
    }

    public PropertyData(String propertyCode, Integer growCampaignID, String locale) {
        this.propertyCode = propertyCode;
        this.growCampaignID = growCampaignID;
        this.locale = locale;
    }

    // Each bit set in mask replaces the matching argument with null.
    public PropertyData(String propertyCode, Integer growCampaignID, String locale, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is the code, bit 2 the campaign id and bit 4 the locale. For example, mask 5 nulls
        // the code and locale but keeps the id.
        this((mask & 1) != 0 ? null : propertyCode,
                (mask & 2) != 0 ? null : growCampaignID,
                (mask & 4) != 0 ? null : locale);
    }

    public PropertyData() {
        // 7 is 1 + 2 + 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }
}
