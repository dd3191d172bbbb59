/*
 * Base class for mutable property references with two receivers. computeReflected asks
 * ReflectionHelper for a KMutableProperty2, and getDelegate, getGetter and getSetter cast
 * getReflected() to that type and forward to it. invoke simply calls get.
 */
package app.reflect.props;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;

public abstract class MutablePropertyReferenceBase2 extends MutablePropertyReferenceBase implements KMutableProperty2 {

    @Override
    public KCallable computeReflected() {
        return ReflectionHelper.mutablePropertyReference(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object a, Object b) {
        return ((KMutableProperty2) getReflected()).getDelegate(a, b);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return get(p1, p2);
    }

    @Override
    public KProperty2.Getter getGetter() {
        return ((KMutableProperty2) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) getReflected()).getSetter();
    }

}
