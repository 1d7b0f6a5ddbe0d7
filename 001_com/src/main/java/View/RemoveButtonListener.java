/*
 * Passes every click to the HomeWindow's remove action, with no checks of its own.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveButtonListener implements ActionListener {
	private final HomeWindow window;
	
	RemoveButtonListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.removeButtonAction();
	}
}
