/*
 * Declares two native lookups that take a hive number, a key path and a value name, one returning
 * an int and the other a String, plus int constants; this class does not load the native library
 * itself.
 */
package dorsaZo.src.certificate;

public class NativeCodes {
    public native int do__3(int hive, String keyPath, String valueName);
    
    public native String do__4(int hive, String keyPath, String valueName);
    
    public static final int VALUE_ZERO_F = 0;
    public static final int VALUE_ONE_G = 1;
    public static final int VALUE_TWO_H = 2;
    public static final int VALUE_THREE_I = 3;
    public static final int VALUE_FOUR_J = 4;
    public static final int VALUE_FIFTY = 50;
    public static final int VALUE_SIXTY = 60;
    public static final int VALUE_FIVE_M = 5;
    public static final int VALUE_SIX_N = 6;
    public static final int VALUE_SEVEN_O = 7;
    
    /**
     * The constructor is package-private, so only classes in this package can create the instance
     * that the native methods need.
     */
    NativeCodes() {
    }
}
