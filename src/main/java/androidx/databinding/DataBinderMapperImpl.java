package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It hands every layout to the app
 * module's mapper, whose collectDependencies brings in the mappers of all other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.altelin.deer.DataBinderMapperImpl());
  }
}
