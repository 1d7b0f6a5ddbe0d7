/*
 * Holds the demo-mode flag and its HTML text; both are public and unset by default.
 */
package TorsaTix;

public class DemoLimitaionDetails {

	public boolean IS_DEMO_VERSION;
	public String HTMLDEMOTEXT;
}
