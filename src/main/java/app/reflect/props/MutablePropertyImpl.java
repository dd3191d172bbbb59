/*
 * A two-receiver mutable property reference that stores its owner, name and signature. It sends
 * get and set to the getter and setter of the reflected property, which the base class resolves.
 */
package app.reflect.props;

import kotlin.reflect.KDeclarationContainer;

public class MutablePropertyImpl extends MutablePropertyReferenceBase2 {

    private final KDeclarationContainer owner;
    private final String name;
    private final String signature;

    public MutablePropertyImpl(KDeclarationContainer owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object get(Object a1, Object a2) {
        return getGetter().call(a1, a2);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return owner;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public void set(Object a1, Object a2, Object value) {
        // The setter's call receives both receivers first and the new value last.
        getSetter().call(a1, a2, value);
    }
}
