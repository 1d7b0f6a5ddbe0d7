package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects radio button 2 and clears the other three. It enables the naming-convention label and
 * combo box.
 */
class Radio2SelectListener implements ActionListener {
	private final HomeWindow window;
	
	Radio2SelectListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.m_rdbtnRadioButton2.setSelected(true);
		window.m_rdbtnRadioButton1.setSelected(false);
		window.m_rdbtnRadioButtonMbox.setSelected(false);
		window.m_rdbtnRadioButtonPST.setSelected(false);
		window.lblNamingComvensionLabel.setEnabled(true);
		window.m_jcbComboBox.setEnabled(true);
		// The folder-hierarchy checkbox is checked, enabled and given new text, and then the strip
		// label is rebuilt from two config values.
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setText(StringDecryptor.decrypt(""));
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setEnabled(true);
		window.setMainStripLabel(window.readConfingFile(StringDecryptor.decrypt(""))+StringDecryptor.decrypt("")+
				window.readConfingFile(StringDecryptor.decrypt("")));
	}
}
