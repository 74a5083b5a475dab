/*
 * Builds the single mapper that data binding queries at run time from the app module's mapper and
 * five feature-module mappers. Each addMapper call also takes in the mappers that its argument
 * lists from collectDependencies, so those mappers need no line here.
 */
package androidx.databinding;

/**
 * The application's merged mapper, as the data-binding build step generates it: the app module's
 * mapper, whose dependencies (the module mappers it lists) are added with it, and the module
 * mappers that no listed mapper reaches.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.mitalor.app.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.scanner.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.aa.catalogue.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.aa.discover.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.aa.products.DataBinderMapperImpl());
    addMapper(new cz.mitalor.feature.aa.share.DataBinderMapperImpl());
  }
}
