/*
 * Calls viewReportButtonClicked only when the next button exists, is enabled, and shows the text
 * of a decoded SplashStrings constant. Otherwise it does nothing, and the null check runs first.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$2 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$2(HomeWindow window) {
		this.homeWindow = window;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {

		if (homeWindow.m_btnNextButton != null
				&& homeWindow.m_btnNextButton.getText().equals(SplashStrings.decryptString(""))
				&& homeWindow.m_btnNextButton.isEnabled()){

				homeWindow.viewReportButtonClicked();
			}
	
		}
}
