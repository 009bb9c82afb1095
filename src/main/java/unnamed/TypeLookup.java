/*
 * Returns the first value from getAllValues whose CalendarUtils value equals the input; when none
 * matches, it returns 9.
 */
package unnamed;

public final class TypeLookup
{
	public static int findByValue(final int value)
	{
		for (final int v : getAllValues())
		{
			final int r = v;
			if (CalendarUtils.getValue(r) == value)
				return v;
		}
		// Fallback when no value matches.
		return 9;
	}

	public static int[] getAllValues()
	{
		return CalendarUtils.newIntArray(13);
	}
}
