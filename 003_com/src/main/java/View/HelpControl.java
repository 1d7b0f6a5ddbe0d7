package View;

import TorsaTix.AboutUS;

/**
 * Opens the product information (About) window, as the splash window's help menu does.
 */
public class HelpControl {

	public void openProductInfoWindow() {
		ConfigKeyConstants keyConstants = new ConfigKeyConstants();
		// Joined with no separator added, so the suffix must carry any separator it needs.
		new AboutUS(keyConstants.m_strApplicationSupportPath + ConfigTextLookup.decryptString("")).setVisible(true);
	}
}
