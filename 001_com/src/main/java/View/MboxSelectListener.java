/*
 * Makes Mbox the only selected source type by clearing the other three radio buttons by hand. It
 * disables the naming-convention controls, forces the folder-hierarchy checkbox on with new text,
 * and refreshes the strip label.
 */
package View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MboxSelectListener implements ActionListener {
	private final HomeWindow window;
	
	MboxSelectListener(HomeWindow window) {
		this.window=window;
	}
	public void actionPerformed(ActionEvent e) {
		window.m_rdbtnRadioButton2.setSelected(false);
		window.m_rdbtnRadioButton1.setSelected(false);
		window.m_rdbtnRadioButtonPST.setSelected(false);
		window.m_rdbtnRadioButtonMbox.setSelected(true);
		// The naming-convention label and combo box stay disabled for this type; the Radio1 and
		// Radio2 listeners turn them back on.
		window.lblNamingComvensionLabel.setEnabled(false);
		window.m_jcbComboBox.setEnabled(false);
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setSelected(true);
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setText(ResourcePathStringDecoder.decode(""));
		window.m_chckbxMaintainFoldHeirarchyCheckBox.setEnabled(true);
		window.setMainStripLabel(window.readConfingFile(ResourcePathStringDecoder.decode(""))+ResourcePathStringDecoder.decode("")+
				window.readConfingFile(ResourcePathStringDecoder.decode("")));
	}
}
