/*
 * Holds a public name string, assigned from StringCipher.transform at declaration and again in
 * construction.
 */
package TorsaTix;

public class HelpModeArgument {

	public String HelpModeArgumentName = StringCipher.transform("");
	
	public HelpModeArgument()
	{
		HelpModeArgumentName = StringCipher.transform("");
	}
}
