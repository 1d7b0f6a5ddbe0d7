/*
 * Keeps the mail, calendar and contact boxes from all being unticked by ticking mail as a
 * fallback, and forces mail on whenever m_rdbtnRadioButton2 is selected. The date filter box is
 * then enabled only while mail is ticked.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContactsCheckBoxClickListener implements ActionListener {
	final HomeWindow homeWindow;

	ContactsCheckBoxClickListener(HomeWindow window) {
		this.homeWindow = window;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (homeWindow.m_rdbtnRadioButton2.isSelected() == false) {
			if (homeWindow.m_jcbContactCheckBox.isSelected() == false
					&& homeWindow.m_jcbCalendarCheckBox.isSelected() == false
					&& homeWindow.m_chkMailsCheckBox.isSelected() == false) {
				homeWindow.m_chkMailsCheckBox.setSelected(true);
			}
		}else{
			homeWindow.m_chkMailsCheckBox.setSelected(true);
		}
		if (homeWindow.m_chkMailsCheckBox.isSelected() == true) {
			homeWindow.m_chckbxDateFilterCheckBox.setEnabled(true);
			// When the filter box is unticked, the two choosers keep their current enabled state
			// rather than being disabled.
			if (homeWindow.m_chckbxDateFilterCheckBox.isSelected() == true) {
				homeWindow.m_fromDateChooser.getComponent(1).setEnabled(true);
				homeWindow.m_toDateChooser.getComponent(1).setEnabled(true);
			}
		} else {
			homeWindow.m_chckbxDateFilterCheckBox.setEnabled(false);
			homeWindow.m_fromDateChooser.getComponent(1).setEnabled(false);
			homeWindow.m_toDateChooser.getComponent(1).setEnabled(false);
		}
	}
}
