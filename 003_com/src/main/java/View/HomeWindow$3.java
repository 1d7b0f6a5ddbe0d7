/*
 * Reads a value from the config file under a decoded key and passes it to the static
 * HomeWindow.makeLink.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$3 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$3(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		HomeWindow.makeLink(homeWindow.readConfingFile(StringDecryptor.decryptString("")));

	}
}
