/*
 * Parses Lottie text-animator properties. parse opens an object and passes its a entry to
 * parseProperties, which reads the fc, sc, sw and t entries into color, stroke, strokeWidth and
 * tracking. Unknown names at either level are skipped along with their values.
 */
package app.parser;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextProperties;

import java.io.IOException;

import app.json.JsonReader;
import app.lottie.LottieComposition;

public class TextPropertiesParser {
    private static JsonReader.Options PROPERTY_NAME = JsonReader.Options.of("a");
    /**
     * Option indexes map to the switch cases in parseProperties: fc is 0, sc 1, sw 2 and t 3.
     * Reordering these names changes which field each value lands in.
     */
    private static JsonReader.Options PROPERTY_VALUE_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");

    private TextPropertiesParser() {}

    public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableTextProperties animatableTextProperties = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAME)) {
                case 0:
                    // A repeated a key replaces the earlier result.
                    animatableTextProperties = parseProperties(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // With no a entry, the result is properties with all four values null, so parse never
        // returns null.
        if (animatableTextProperties == null) {
            return new AnimatableTextProperties(null, null, null, null);
        }
        return animatableTextProperties;
    }

    private static AnimatableTextProperties parseProperties(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatableColorValue color = null;
        AnimatableColorValue stroke = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue tracking = null;

        // Each key left out of the object keeps its field null in the result, and a repeated key
        // keeps its last value.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_VALUE_NAMES)) {
                case 0:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 1:
                    stroke = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new AnimatableTextProperties(color, stroke, strokeWidth, tracking);
    }
}
