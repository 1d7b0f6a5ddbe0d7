/*
 * Click handler that rebuilds the main strip label by joining the config file value under one
 * decoded key, a decoded constant, and the config file value under a second decoded key.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$19 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$19(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		String sMessage = homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		sMessage = sMessage + LabelFormatStrings.decryptString("");
		sMessage = sMessage + homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		homeWindow.setMainStripLabel(sMessage);

	}
}
