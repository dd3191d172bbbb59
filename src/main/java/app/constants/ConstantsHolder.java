/*
 * Non-instantiable final holder whose members all come from ConstantsBase, since its only
 * constructor is private.
 */
package app.constants;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u1796/\u4030", "\u1796/\u3cee", "\u1796/\u189d", "\u1796/\u375f",
        "\u1796/\u405b"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolder extends ConstantsBase {
    private ConstantsHolder() {
    }
}
