/*
 * Forwards each action event it receives to homeWindow.toDatePickerClickAction, ignoring the event
 * details.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToDatePickerClickListener implements ActionListener {
	final HomeWindow homeWindow;

	ToDatePickerClickListener(HomeWindow window) {
		this.homeWindow = window;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		homeWindow.toDatePickerClickAction();
	}
}
