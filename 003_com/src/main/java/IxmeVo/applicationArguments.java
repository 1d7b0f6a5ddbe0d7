/*
 * Holds public boolean flags for help mode and validity, plus a static Arguments constant.
 */
package IxmeVo;

public class applicationArguments {


public boolean IsHelpMode;

public static final String Arguments = null;

public boolean IsValid;

    public void Load() {
    }
}
