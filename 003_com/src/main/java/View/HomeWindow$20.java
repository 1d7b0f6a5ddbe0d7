/*
 * Switches the window into the m_rdbtnRadioButton1 mode. It selects that radio and clears the
 * other two, disables the naming convention label and combo box, and enables and ticks the mail,
 * calendar and contact boxes. It then refreshes the main strip label from the config file.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$20 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$20(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		homeWindow.m_rdbtnRadioButton1.setSelected(true);
		homeWindow.m_rdbtnRadioButton2.setSelected(false);
		homeWindow.m_rdbtnRadioButton3.setSelected(false);

		homeWindow.m_lblNamingComvensionLabel.setEnabled(false);
		homeWindow.m_jcbComboBox.setEnabled(false);
		homeWindow.m_chkMailsCheckBox.setEnabled(true);
		homeWindow.m_jcbCalendarCheckBox.setEnabled(true);
		homeWindow.m_jcbContactCheckBox.setEnabled(true);

		homeWindow.m_chkMailsCheckBox.setSelected(true);
		homeWindow.m_jcbCalendarCheckBox.setSelected(true);
		homeWindow.m_jcbContactCheckBox.setSelected(true);

		// Mail was ticked just above, so the filter box is enabled without a check. The choosers
		// are enabled only when the filter box is ticked, and otherwise keep their state.
		homeWindow.m_chckbxDateFilterCheckBox.setEnabled(true);

		if (homeWindow.m_chckbxDateFilterCheckBox.isSelected() == true) {

			homeWindow.m_fromDateChooser.getComponent(1).setEnabled(true);

			homeWindow.m_toDateChooser.getComponent(1).setEnabled(true);
		}

		String sMessage = homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		sMessage = sMessage + LabelFormatStrings.decryptString("");
		sMessage = sMessage + homeWindow.readConfingFile(LabelFormatStrings.decryptString(""));
		homeWindow.setMainStripLabel(sMessage);

	}
}
