package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil instantiates by this name: it hands each
 * data-binding layout to the mapper of the module that owns it. Of those modules' mappers, the
 * tip and rate mapper (with the design, core and base adapter mappers it collects) is the one
 * whose bindings compile in this build so far.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltelin.mobile.tiprate.DataBinderMapperImpl());
  }
}
