package android.databinding;

/**
 * What an Android build generates for data binding: the mapper DataBindingUtil instantiates,
 * merging the app module's mapper (which brings in its dependencies' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veldetor.DataBinderMapperImpl());
  }
}
