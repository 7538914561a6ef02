// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates into the app: it hands layout ids to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new stasis.client_android.DataBinderMapperImpl());
    }
}
