/*
 * Defines five byte constants numbered 0 to 4, each equal to its suffix.
 */
package app.util4;

public interface LevelConstants {
    byte LEVEL_0 = 0;
    byte LEVEL_1 = 1;
    byte LEVEL_2 = 2;
    byte LEVEL_3 = 3;
    byte LEVEL_4 = 4;
}
