package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class TypedFactory<T extends ViewModel> {
	public final Class<T> type;
	public final Function1<CreationExtras, T> factory;
	public TypedFactory(Class<T> type, Function1<? super CreationExtras, ? extends T> factory) {
		this.type = type;
		// This is an unchecked cast. The wildcard bounds mean factory still accepts a CreationExtras
		// and returns a T.
		this.factory = (Function1<CreationExtras, T>) (Function1) factory;
	}
}
