package androidx.databinding;

/**
 * The application's merged mapper, as the data-binding build step generates it: the app module's
 * mapper, whose dependencies (the module mappers it lists) are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.mitalor.app.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.scanner.DataBinderMapperImpl());
  }
}
