/*
 * Holds two public flags and an empty Load method; nothing here sets the flags.
 */
package TorsaTix;

public class applicationArguments {
	
	public boolean IsValid;
	public boolean IsHelpMode;
	
	public static final String Arguments= null;
	
	public applicationArguments(){
	}
	
	public void Load(){
	}

}
