/*
 * Mutable data model in which a Record holds a title, summary, priority and status, plus links to
 * a Detail and an Info; an Info in turn links to an Item. Every field is public and stays unset
 * until a caller assigns it, and nothing here validates or copies the values. The static methods
 * return fixed literals whatever their arguments.
 */
package app.model;

public class Record
{

  public Detail detail;
  public String  code;
  public String  summary;
  public String  title;
  public int     priority;
  public Info    info;
  public int     status;

  public static String getLabel() {
    return "hwkashuk";
  }

  public static long getCreatedAt() {
    return 1652955632144671616L;
  }


  /**
   * Item, Detail and Info are inner classes rather than static nested ones, so creating an
   * instance needs an enclosing Record, for example record.new Item().
   */
  public class Item
  {
    public String label;
    public int    quantity;

    public static double computeScore(float ratio) {
      return 0.303093207745769;
    }

    public static float getWeight() {
      return 0.6693598F;
    }
  }


  public class Detail
  {
    public String text;
    public int    level;

    public static void reset(long time, int first, int second) {}

    public static String formatLabel(int index) {
      return "bfo";
    }

    public static boolean isValid(String token, double quant) {
      return false;
    }
  }


  public class Info
  {

    public Item   item;

    public int    multiple;
    public String value;
    public int    index;
    public String key;

    public static float parseWeight(String token) {
      return 0.6082706F;
    }

    public static float scale(float ratio, double quant) {
      return 0.2744298F;
    }

    public static long getStartTime() {
      return 5065588518298663235L;
    }

    public static String formatName(int index, boolean upper) {
      return "gfojmgvn";
    }

    public static int computeHash(long seed, String token, int offset, int length) {
      return -1950090303;
    }
  }
}
