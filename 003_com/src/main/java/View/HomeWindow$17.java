/*
 * Click handler that, unless m_rdbtnRadioButton2 is selected, ticks the contact box when mail,
 * calendar and contact are all unticked. With that radio selected it forces the mail box on
 * instead, and it leaves the date filter controls alone.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$17 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$17(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		if (homeWindow.m_rdbtnRadioButton2.isSelected() == false) {

			if (homeWindow.m_jcbCalendarCheckBox.isSelected() == false
					&& homeWindow.m_jcbContactCheckBox.isSelected() == false
					&& homeWindow.m_chkMailsCheckBox.isSelected() == false) {

				homeWindow.m_jcbContactCheckBox.setSelected(true);

			}
		} else {
			homeWindow.m_chkMailsCheckBox.setSelected(true);

		}

	}
}
