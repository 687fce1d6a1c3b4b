package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures T from the subclass's generic superclass, e.g. List<SkuInfo> for
 * "class SkuListToken extends TypeReference<List<SkuInfo>>".
 */
public abstract class TypeReference<T> {

    public final Type type;

    protected TypeReference() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
