/*
 * Static facade over one ReflectionFactory that is chosen once, when the class loads. Every method
 * forwards to that factory, either directly or after turning Java classes into KClass values
 * through kotlinClass. The type builders differ only in the argument list they pass to createType
 * and in its nullable flag. That flag is true for nullableTypeOf, parameterizedType, pairTypeOf
 * and singleTypeOf, and false for their nonNull variants.
 */
package app.reflect.props;

import java.util.Arrays;
import java.util.Collections;

import kotlin.SinceKotlin;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public class ReflectionHelper {

    /**
     * Message suffix that starts with a space, so it can be appended directly to other text.
     */
    public static final String KOTLIN_REFLECTION_NOT_AVAILABLE = " (Kotlin reflection is not available)";

    private static final KClass[] EMPTY_K_CLASSES = new KClass[0];
    /**
     * Assigned exactly once in the static initializer and never null after that.
     */
    private static final ReflectionFactory factory;

    static {
        // Use the full reflection implementation when it is on the classpath, else the basic factory.
        ReflectionFactory tmp = null;
        try {
            // Loading the class by name keeps the full implementation optional. A missing class, a
            // failed instantiation or an incompatible type leaves tmp null, and the plain factory
            // is used instead. Errors thrown while initializing the loaded class are not caught
            // here.
            tmp = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = tmp != null ? tmp : new ReflectionFactory();
    }

    public static u35cc.u373f_2 function(MutablePropertyReference0 reference) {
        return factory.function(reference);
    }

    public static u35cc.u1700_2 property(FunctionReference reference) {
        return factory.property(reference);
    }

    public static KClass classOf(Class javaClass) {
        return factory.classOf(javaClass);
    }

    public static KClass classOfNamed(Class javaClass, String name) {
        return factory.classOfNamed(javaClass, name);
    }

    public static KClass kotlinClass(Class javaClass) {
        return factory.kotlinClass(javaClass);
    }

    public static KClass packageOf(Class javaClass, String name) {
        return factory.packageOf(javaClass, name);
    }

    /**
     * Zero input returns the shared empty array, so nothing is allocated. Otherwise each class is
     * mapped in order, so two classes give a two-element KClass array in the same order. A null
     * array throws NullPointerException on length.
     */
    public static KClass[] kotlinClasses(Class[] javaClasses) {
        int classes = javaClasses.length;
        if (classes == 0) {
            return EMPTY_K_CLASSES;
        } else {
            KClass[] kClasses = new KClass[classes];

            for (int i = 0; i < classes; ++i) {
                kClasses[i] = kotlinClass(javaClasses[i]);
            }
            return kClasses;
        }
    }

    public static u35cc.u811_2 syntheticClass(MutablePropertyReference1 reference) {
        return factory.syntheticClass(reference);
    }

    public static u35cc.u1740_2 typeOf(PropertyReference0 reference) {
        // Forwards to the factory's propertyReference0.
        return factory.propertyReference0(reference);
    }

    @SinceKotlin(version = "1.4")
    public static KType nullableTypeOf(Class javaClass) {
        // Empty argument list with nullable true, which gives the class's type marked nullable.
        return factory.createType(kotlinClass(javaClass), Collections.emptyList(), true);
    }

    public static KDeclarationContainer mutablePackage(Class javaClass, String name) {
        return factory.mutablePackage(javaClass, name);
    }

    @SinceKotlin(version = "1.4")
    public static KType parameterizedType(Class javaClass, KTypeProjection... arguments) {
        // Takes any number of type projections, in the given order, and builds a nullable type.
        return factory.createType(kotlinClass(javaClass), u3498.u3cee_2.ᚮ(arguments), true);
    }

    @SinceKotlin(version = "1.1")
    public static String renderType(Lambda lambda) {
        return factory.renderType(lambda);
    }

    public static KMutableProperty2 mutablePropertyReference(MutablePropertyReferenceBase2 reference) {
        return factory.mutablePropertyReference(reference);
    }

    @SinceKotlin(version = "1.4")
    public static KType nonNullTypeOf(Class javaClass) {
        return factory.createType(kotlinClass(javaClass), Collections.emptyList(), false);
    }

    @SinceKotlin(version = "1.4")
    public static KType nonNullParameterizedType(Class javaClass, KTypeProjection... arguments) {
        // Only the final createType flag differs from parameterizedType.
        return factory.createType(kotlinClass(javaClass), u3498.u3cee_2.ᚮ(arguments), false);
    }

    @SinceKotlin(version = "1.4")
    public static KType pairTypeOf(Class javaClass, KTypeProjection argument1, KTypeProjection argument2) {
        // Wraps exactly two projections in a fixed-size list, in the given order, for a class with
        // two type parameters.
        return factory.createType(kotlinClass(javaClass), Arrays.asList(new KTypeProjection[]{argument1, argument2}), true);
    }

    @SinceKotlin(version = "1.4")
    public static KType nonNullPairTypeOf(Class javaClass, KTypeProjection argument1, KTypeProjection argument2) {
        return factory.createType(kotlinClass(javaClass), Arrays.asList(new KTypeProjection[]{argument1, argument2}), false);
    }

    @SinceKotlin(version = "1.4")
    public static KType singleTypeOf(Class javaClass, KTypeProjection argument) {
        return factory.createType(kotlinClass(javaClass), Collections.singletonList(argument), true);
    }

    @SinceKotlin(version = "1.3")
    public static String renderTypeName(FunctionBase function) {
        return factory.renderTypeName(function);
    }

    public static u35cc.u13ce_2 extensionProperty(PropertyReference1 reference) {
        return factory.extensionProperty(reference);
    }


    public static KProperty2 reflectedProperty(PropertyReferenceBase reference) {
        return factory.reflectedProperty(reference);
    }

    @SinceKotlin(version = "1.4")
    public static KType nonNullSingleTypeOf(Class javaClass, KTypeProjection argument) {
        return factory.createType(kotlinClass(javaClass), Collections.singletonList(argument), false);
    }

}
