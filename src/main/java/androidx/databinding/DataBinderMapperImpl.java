package androidx.databinding;

/**
 * The merged mapper that the data-binding build generates for the app and that DataBindingUtil creates: it hands
 * each lookup on to the app's mapper (and, through that mapper's dependencies, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renrafen.travelpal.DataBinderMapperImpl());
    }
}
