// Hand-written equivalent of the class an app build generates; DataBindingUtil instantiates it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper, so its layouts resolve to their binding classes.
    addMapper(new com.lanvanix.ebike.DataBinderMapperImpl());
  }
}
