package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil instantiates by this name: it hands each
 * data-binding layout to the app's mapper, which collects the mappers of the modules that own them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltelin.mobile.DataBinderMapperImpl());
  }
}
