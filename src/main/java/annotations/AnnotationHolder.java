/*
 * Groups fifteen nested annotation types, each with no elements, inside one public holder class.
 */
package annotations;

/**
 * ******************************************************************************
 * all Annotation in one file
 * ******************************************************************************
 */
public class AnnotationHolder {

    public @interface ScreenMarker{}
    public @interface CutoutMarker{}
    public @interface FringeMarker{}
    public @interface HeightMarker{}
    public @interface DetectorMarker{}
    public @interface InsetMarker{}
    public @interface VendorMarker{}
    public @interface PatternMarker{}
    public @interface ValueMarker{}
    public @interface ProviderMarker{}
    public @interface HuaweiMarker{}
    public @interface MiuiMarker{}
    public @interface MeizuMarker{}
    public @interface OppoMarker{}
    public @interface VivoMarker{}
}
