package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's layouts (io.jalvolia.core.DataBinderMapperImpl). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.jalvolia.core.DataBinderMapperImpl());
  }
}
