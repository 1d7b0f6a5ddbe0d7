/*
 * On each combo box action it rebuilds the main strip label from two config file values joined by
 * a decoded string. The selected item itself is not read here.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamingConventionComboListener implements ActionListener {
	final HomeWindow homeWindow;

	NamingConventionComboListener(HomeWindow window) {
		this.homeWindow = window;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		
		String sMessage = homeWindow.readConfingFile(StringDecryptor.decryptString(""));
		sMessage = sMessage + StringDecryptor.decryptString("");
		sMessage = sMessage + homeWindow.readConfingFile(StringDecryptor.decryptString(""));
		homeWindow.setMainStripLabel(sMessage);
	}
}
