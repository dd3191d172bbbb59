/*
 * Receives runtime callback messages and pairs each with the label given to the constructor, in
 * the form "label: [message]".
 */
package app.egret;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class TaggedLogCallback implements INativePlayer.INativeInterface {
    private static final String PLACEHOLDER = "\u0f5c";

    private String label;

    public TaggedLogCallback(String tag) {
        label = tag;
    }

    @Override
    public void callback(String paramStr) {
        // the formatted message is built but not emitted anywhere
        String.format(Locale.getDefault(), "%s: [%s]", label, paramStr);
    }
}
