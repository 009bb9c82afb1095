package unnamed;

public abstract class BaseSettings extends MessageLite {}
