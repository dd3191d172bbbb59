/*
 * Final subclass of ResponseCallbacks whose private constructor blocks instantiation from outside
 * the class.
 */
package app.facade3;

import u39a0.u3ae9_2;

@u3ae9_2(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"\u0636/\u1119", "\u0636/\u0811"},
        d2 = {}
)
public final class ConstantsKt extends ResponseCallbacks {

    private ConstantsKt() {
    }
}
