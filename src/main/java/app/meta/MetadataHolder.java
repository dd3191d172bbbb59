/*
 * Non-instantiable final class that carries only its metadata annotation.
 */
package app.meta;

@app.kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u13d8/\u3d66", "\u13d8/\u4030"}, d2= {}, k = 4, mv = {1, 4, 0})
public final class MetadataHolder extends MetadataBase {
    private MetadataHolder(){};
}
