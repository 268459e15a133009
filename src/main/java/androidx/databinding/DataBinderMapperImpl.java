package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app module's mapper, and through its
 * collectDependencies() those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added; mappers of the libraries it depends on are reached
    // through it.
    addMapper(new com.jallenia.wifi.DataBinderMapperImpl());
  }
}
