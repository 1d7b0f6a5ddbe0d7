/*
 * Holds one public name string, set through StringDecoder.decode when constructed.
 */
package IxmeVo;

public class HelpModeArgument {

public String HelpModeArgumentName = StringDecoder.decode("");

public HelpModeArgument(){
    HelpModeArgumentName = StringDecoder.decode("");
}

}
