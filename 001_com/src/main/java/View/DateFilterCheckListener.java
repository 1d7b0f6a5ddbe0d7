/*
 * Runs on each toggle of the date-filter checkbox. It refreshes the main strip label from two
 * config values, then enables the date choosers only while the box is checked.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DateFilterCheckListener implements ActionListener {
	
	private final HomeWindow window;
	
	DateFilterCheckListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.setMainStripLabel(window.readConfingFile(StringCipher.decrypt(""))+StringCipher.decrypt("")+ 
				window.readConfingFile(StringCipher.decrypt("")));
		// Child component 1 of both the from and to choosers is switched on or off together,
		// matching the checkbox state.
		if(window.m_chckbxDateFilterCheckBox.isSelected()){
			window.m_fromDateChooser.getComponent(1).setEnabled(true);
			window.m_toDateChooser.getComponent(1).setEnabled(true);
		}else{
			window.m_fromDateChooser.getComponent(1).setEnabled(false);
			window.m_toDateChooser.getComponent(1).setEnabled(false);
		}

	}
}
