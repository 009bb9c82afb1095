/*
 * Zero-argument Kotlin function that returns a boxed Boolean telling whether the captured list of
 * search field names is non-empty.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class HasSearchFields extends Lambda implements Function0 {
	public final List<String> searchFieldNames;

	@Override
	public Object invoke() {
		return !this.searchFieldNames.isEmpty();
	}

	public HasSearchFields(List<String> searchFieldNames) {
		super(0);
		this.searchFieldNames = searchFieldNames;
	}

}
