/* Stand-in for androidx.databinding's runtime (databinding-runtime, not served; only databinding-common is): the members the project calls. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The mapper of the data binding library's own base adapters module, which binds no layouts of the app. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
