package unnamed;

public interface CompositeListener<T> extends PrimaryListener, SecondaryListener {
}
