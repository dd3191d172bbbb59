/*
 * Fills a static int array, indexed by KVariance ordinal, once at class load, so that code can
 * switch on a variance through these numbers.
 */
package app.reflect.props;

import kotlin.Metadata;
import kotlin.reflect.KVariance;

// Switch table mapping each variance to its case index.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class VarianceWhenMappings {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        // Cases are numbered 1 to 3 in the order INVARIANT, IN, OUT. Any constant not listed keeps
        // the default 0.
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}
