package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates by this exact name. The data-binding
 * compiler would generate it; here it is written by hand: it merges the app's own mapper, which in
 * turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sw.chargingbox.DataBinderMapperImpl());
  }
}
