/*
 * Passes every click to the HomeWindow's remove-all action, with no checks of its own.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveAllButtonListener implements ActionListener {
	private final HomeWindow window;
	
	RemoveAllButtonListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.removeAllButtonAction();

	}
}
