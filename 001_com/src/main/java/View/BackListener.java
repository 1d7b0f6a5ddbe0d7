/*
 * Sends every click straight to the HomeWindow's back action, with no checks or error handling of
 * its own.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackListener implements ActionListener {
	private final HomeWindow window;
	
	BackListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.backButtonAction();
	}
}
