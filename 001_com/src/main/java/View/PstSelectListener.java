package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes PST the only selected source type by clearing the other three radio buttons. It disables
 * the naming-convention label and combo box.
 */
class PstSelectListener implements ActionListener {
	private final HomeWindow window;
	
	PstSelectListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.m_rdbtnRadioButton2.setSelected(false);
		window.m_rdbtnRadioButton1.setSelected(false);
		window.m_rdbtnRadioButtonMbox.setSelected(false);
		window.m_rdbtnRadioButtonPST.setSelected(true);
		window.lblNamingComvensionLabel.setEnabled(false);
		window.m_jcbComboBox.setEnabled(false);
		// The folder-hierarchy checkbox is checked, relabelled and enabled, then the strip label
		// is rebuilt from two config values joined by a decoded separator.
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setText(StringDecoderWorker.decode(""));
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setEnabled(true);
		window.setMainStripLabel(window.readConfingFile(StringDecoderWorker.decode(""))+StringDecoderWorker.decode("")+ window.readConfingFile(StringDecoderWorker.decode("")));
	}
}
