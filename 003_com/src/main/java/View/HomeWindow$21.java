/*
 * Handler for the date filter box. It refreshes the main strip label from two config file values
 * and a decoded string, then enables the second child of both date choosers when the box is ticked
 * and disables it when it is not.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$21 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$21(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		String sMessage = homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		sMessage = sMessage + LabelFormatStrings.decryptString("");
		sMessage = sMessage + homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		homeWindow.setMainStripLabel(sMessage);

		if (homeWindow.m_chckbxDateFilterCheckBox.isSelected() == true) {

			homeWindow.m_fromDateChooser.getComponent(1).setEnabled(true);

			homeWindow.m_toDateChooser.getComponent(1).setEnabled(true);
		}

		else {
			homeWindow.m_fromDateChooser.getComponent(1).setEnabled(false);

			homeWindow.m_toDateChooser.getComponent(1).setEnabled(false);
		}

	}
}
