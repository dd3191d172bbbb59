/*
 * Final subclass of ModuleFacadeBase whose private constructor stops any other class from creating
 * instances.
 */
package app.facade2;

import u39a0.u3ae9_2;

@u3ae9_2(
    bv = {1, 0, 3},
    d1 = {"\u0455/\u0f5c", "\u0455/\u0909", "\u0455/\u0e04"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class ModuleFacade extends ModuleFacadeBase {
    private ModuleFacade() {
    }
}
