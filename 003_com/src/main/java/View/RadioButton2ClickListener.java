/*
 * Switches the window into the m_rdbtnRadioButton2 mode. Only the mail box stays ticked and
 * enabled, calendar and contact are cleared and disabled, the other two radios are cleared, and
 * the naming convention label and combo box are enabled. The date filter controls and the main
 * strip label are then updated to match.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadioButton2ClickListener implements ActionListener {
	final HomeWindow homeWindow;

	RadioButton2ClickListener(HomeWindow window) {
		this.homeWindow = window;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		homeWindow.m_chkMailsCheckBox.setSelected(true);
		homeWindow.m_jcbCalendarCheckBox.setSelected(false);
		homeWindow.m_jcbContactCheckBox.setSelected(false);

		homeWindow.m_rdbtnRadioButton2.setSelected(true);
		homeWindow.m_rdbtnRadioButton1.setSelected(false);
		homeWindow.m_rdbtnRadioButton3.setSelected(false);

		homeWindow.m_lblNamingComvensionLabel.setEnabled(true);
		homeWindow.m_jcbComboBox.setEnabled(true);
		homeWindow.m_chkMailsCheckBox.setEnabled(true);
		homeWindow.m_jcbCalendarCheckBox.setEnabled(false);
		homeWindow.m_jcbContactCheckBox.setEnabled(false);
		
		// The mail box was ticked above, so this test reads that new state. The choosers are
		// enabled only when the filter box is also ticked, and are otherwise left unchanged.
		if(homeWindow.m_chkMailsCheckBox.isSelected() == true)
		{
			homeWindow.m_chckbxDateFilterCheckBox.setEnabled(true);
			
			if(homeWindow.m_chckbxDateFilterCheckBox.isSelected() == true){
				
				homeWindow.m_fromDateChooser.getComponent(1).setEnabled(true);
				
				homeWindow.m_toDateChooser.getComponent(1).setEnabled(true);
			}
				
		}
		else{
			
			homeWindow.m_chckbxDateFilterCheckBox.setEnabled(false);
			
			homeWindow.m_fromDateChooser.getComponent(1).setEnabled(false);
			
			homeWindow.m_toDateChooser.getComponent(1).setEnabled(false);
			
		}

		// The strip label text is two config file values placed around a decoded WindowStrings
		// constant.
		String sMessage = homeWindow.readConfingFile(WindowStrings.decryptString(""));
		sMessage = sMessage + WindowStrings.decryptString("");
		sMessage = sMessage + homeWindow.readConfingFile(WindowStrings.decryptString(""));
		homeWindow.setMainStripLabel(sMessage);

	}
}
