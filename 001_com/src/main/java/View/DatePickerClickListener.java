/*
 * Passes each click on to the HomeWindow's to-date picker action and does nothing else.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DatePickerClickListener implements ActionListener {
	
	private final HomeWindow window;
	
	DatePickerClickListener(HomeWindow window) {
		this.window=window;
	}
	
	public void actionPerformed(ActionEvent e) {

		window.toDatePickerClickAction();

	}
}
