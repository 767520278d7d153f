// androidx.lifecycle's MutableLiveData with the post-value fields the decompiled post runnable reads (a lock, f pending, k unset, h setValue).
package androidx.lifecycle;

public class C_2<T> extends MutableLiveData<T> {
    public static final Object k = new Object();

    public final Object a = new Object();

    public volatile Object f = k;

    // setValue
    @SuppressWarnings("unchecked")
    public void h(Object value) {
        setValue((T) value);
    }
}
