package unnamed;

/**
 * Stand-in for the chat SDK's Apple critical alert options of a message (not served): the sound
 * name and volume an iOS push of the message plays ("apple_critical_alert_options").
 */
public final class FileUploadResult {
    public final String name;
    public final double volume;

    public FileUploadResult(String name, double volume) {
        this.name = name;
        this.volume = volume;
    }

    public JsonObject2 toJsonObject() {
        JsonObject2 obj = new JsonObject2();
        obj.addStringProperty("name", name);
        obj.addNumberProperty("volume", volume);
        return obj;
    }
}
