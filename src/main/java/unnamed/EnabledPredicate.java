package unnamed;

/**
 * Treats an int as enabled when LiveDataFactory.codeFor maps it to a nonzero code.
 */
public final class EnabledPredicate implements IntFilter {
	public static final IntFilter INSTANCE = new EnabledPredicate();

	@Override
	public final boolean isEnabled(int i) {
		return LiveDataFactory.codeFor(i) != 0;
	}
}
