/*
 * Non-instantiable final subclass of BaseFacade that carries class metadata in its annotation.
 */
package app.facade;

import meta.ClassMetadata;

@ClassMetadata(bv = {1, 0, 3}, d1 = {"\u1665/\u0909", "\u1665/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConfigFacade extends BaseFacade {

    /**
     * 禁止外部实例化
     */
    private ConfigFacade() {
    }
}
