package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects radio button 1 and clears the other three. Unlike the PST and Mbox listeners, it enables
 * the naming-convention label and combo box.
 */
class Radio1SelectListener implements ActionListener {
	private final HomeWindow window;
	
	Radio1SelectListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.m_rdbtnRadioButton1.setSelected(true);
		window.m_rdbtnRadioButton2.setSelected(false);
		window.m_rdbtnRadioButtonMbox.setSelected(false);
		window.m_rdbtnRadioButtonPST.setSelected(false);
		window.lblNamingComvensionLabel.setEnabled(true);
		window.m_jcbComboBox.setEnabled(true);
		// The folder-hierarchy checkbox is always turned on and relabelled here, and the strip
		// label is refreshed from config.
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setText(StringCipher.decrypt(""));
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setEnabled(true);
		window.setMainStripLabel(window.readConfingFile(StringCipher.decrypt(""))+StringCipher.decrypt("")+
				window.readConfingFile(StringCipher.decrypt("")));
	}
}
