/*
 * Calls backButtonAction only when the static back button exists, is visible and shows a decoded
 * StringDecryptor label. The null check comes first, so the other tests cannot throw.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HomeWindow$28 implements ActionListener {
	final HomeWindow homeWindow;

	HomeWindow$28(HomeWindow window) {
		this.homeWindow = window;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		if (HomeWindow.m_btnBackButton != null && HomeWindow.m_btnBackButton.isVisible() == true
				&& HomeWindow.m_btnBackButton.getText().equals(StringDecryptor.decryptString("")))
			homeWindow.backButtonAction();
	}
}
