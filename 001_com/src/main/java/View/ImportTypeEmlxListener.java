/*
 * Choosing EMLX first clears every added item through removeAllButtonAction. It then selects the
 * EMLX radio button and clears the EML one.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportTypeEmlxListener implements ActionListener {
	private final HomeWindow window;
	
	ImportTypeEmlxListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.removeAllButtonAction();
		window.rdbtnImportTypeEml.setSelected(false);
		window.rdbtnImportTypeEmlx.setSelected(true);
	}
}
