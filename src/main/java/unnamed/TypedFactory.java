package unnamed;

public final class TypedFactory<T extends BaseModel> {
	public final Class<T> type;
	public final ArgFunction<CreationArgs, T> factory;
	public TypedFactory(Class<T> type, ArgFunction<? super CreationArgs, ? extends T> factory) {
		this.type = type;
		// This is an unchecked cast. The wildcard bounds mean factory still accepts a CreationArgs
		// and returns a T.
		this.factory = (ArgFunction<CreationArgs, T>) (ArgFunction) factory;
	}
}
