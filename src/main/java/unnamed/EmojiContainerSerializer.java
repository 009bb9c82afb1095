package unnamed;

/** EmojiContainer's byte serializer: the container as the JSON tree its constructor reads. */
public final class EmojiContainerSerializer extends JsonSerializer<EmojiContainer> {
    public static final EmojiContainerSerializer INSTANCE = new EmojiContainerSerializer();

    @Override
    public EmojiContainer deserialize(JsonObject2 jsonTree) {
        return new EmojiContainer(jsonTree);
    }

    @Override
    public JsonObject2 toTree(EmojiContainer obj) {
        return obj.toJson();
    }
}
