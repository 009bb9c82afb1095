package unnamed;

/**
 * Stand-in for the chat SDK's restriction info of a muted or banned user (not served): the
 * restriction type with the "description" and "end_at" (-1 when absent) read from the user's
 * JSON; applyTo writes the same keys back, so the JSON reads back into an equal value.
 */
public final class MutedNotice {
    public final RestrictionType restrictionType;
    public final String description;
    public final long endAt;

    public MutedNotice(RestrictionType restrictionType, String description, long endAt) {
        this.restrictionType = restrictionType;
        this.description = description;
        this.endAt = endAt;
    }

    public static MutedNotice create(JsonObject2 obj, RestrictionType restrictionType) {
        return new MutedNotice(restrictionType, SdkJson.string(obj, "description", null), SdkJson.longValue(obj, "end_at", -1L));
    }

    public void applyTo(JsonObject2 obj) {
        obj.addStringProperty("restriction_type", restrictionType.getValue());
        obj.addStringProperty("description", description);
        obj.addNumberProperty("end_at", endAt);
    }

    @Override
    public String toString() {
        return "RestrictionInfo(restrictionType=" + restrictionType + ", description=" + description + ", endAt=" + endAt + ")";
    }
}
