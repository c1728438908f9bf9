// Stand-in for the B4A runtime's AbsObjectWrapper: a wrapper around one object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
        wrapper.setObject(o);
        return wrapper;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers count as equal when their wrapped objects are equal, whatever the wrapper
        // classes are.
        return o instanceof AbsObjectWrapper && java.util.Objects.equals(object, ((AbsObjectWrapper<?>) o).object);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }
}
