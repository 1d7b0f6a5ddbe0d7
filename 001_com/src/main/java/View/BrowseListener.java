/*
 * Sends every click straight to the HomeWindow's browse action, with no checks or error handling
 * here.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseListener implements ActionListener {
	
	private final HomeWindow window;
	
	BrowseListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.browseButtonAction();
	}
}
