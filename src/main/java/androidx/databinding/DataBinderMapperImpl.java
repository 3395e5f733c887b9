package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name, as a data binding build generates it: merges the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvovan.yuanqi.DataBinderMapperImpl());
  }
}
