/*
 * Each action resets the main strip label to two config file values joined by a decoded separator.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshStripLabelListener implements ActionListener {
	private final HomeWindow window;
	
	RefreshStripLabelListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.setMainStripLabel(window.readConfingFile(StringDecryptor.decrypt(""))+StringDecryptor.decrypt("")+ 
				window.readConfingFile(StringDecryptor.decrypt("")));
	}
}
