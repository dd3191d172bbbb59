/*
 * Reads a blur effect from Lottie layer JSON. parse scans the names of an object the caller has
 * already opened, and passes each element of the ef array to parseEffect. parseEffect returns a
 * BlurEffect only when the element's type is 0 and a value follows it. When several elements
 * qualify the last one wins; with none, or with no ef key, parse returns null.
 */
package app.parser;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.BlurEffect;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.AnimatableValueParser;

public class BlurEffectParser {
    private static final JsonReader.Options EFFECT_NAMES = JsonReader.Options.of("ef");
    private static final JsonReader.Options TYPE_AND_VALUE_NAMES = JsonReader.Options.of("ty",
            "v");

    @Nullable
    private static BlurEffect parseEffect(JsonReader reader, LottieComposition composition)
            throws IOException {
        BlurEffect blurEffect = null;
        reader.beginObject();
        boolean isBlurEffect = false;
        while (reader.hasNext()) {
            switch (reader.selectName(TYPE_AND_VALUE_NAMES)) {
                case 0:
                    // only a type of 0 lets a following value be read as the blur
                    isBlurEffect = reader.nextInt() == 0;
                    break;
                // A v key that comes before ty is skipped because isBlurEffect is still false:
                // {"ty":0,"v":...} gives a blur, while {"v":...,"ty":0} gives null.
                case 1:
                    if (isBlurEffect) {
                        blurEffect =
                                new BlurEffect(AnimatableValueParser.parseFloat(reader, composition));
                        break;
                    }
                    reader.skipValue();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return blurEffect;
    }

    /**
     * Calls neither beginObject nor endObject: the reader must already be inside the enclosing
     * object, and it is left at that object's end for the caller to close.
     */
    @Nullable
    public static BlurEffect parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        BlurEffect blurEffect = null;

        while (reader.hasNext()) {
            switch (reader.selectName(EFFECT_NAMES)) {
                case 0:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BlurEffect parsedBlurEffect = parseEffect(reader, composition);
                        if (parsedBlurEffect != null) {
                            blurEffect = parsedBlurEffect;
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        return blurEffect;
    }
}
