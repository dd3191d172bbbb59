/*
 * Read-only counterpart for two-receiver property references. computeReflected obtains a
 * KProperty2 from ReflectionHelper.reflectedProperty, getDelegate and getGetter forward to that
 * object, and invoke calls the subclass's get.
 */
package app.reflect.props;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;

public abstract class PropertyReferenceBase extends CallableReference implements KProperty2 {

    @Override
    public KCallable computeReflected() {
        return ReflectionHelper.reflectedProperty(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object a, Object b) {
        return ((KProperty2) getReflected()).getDelegate(a, b);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return get(p1, p2);
    }

    @Override
    public KProperty2.Getter getGetter() {
        return ((KProperty2) getReflected()).getGetter();
    }

}
