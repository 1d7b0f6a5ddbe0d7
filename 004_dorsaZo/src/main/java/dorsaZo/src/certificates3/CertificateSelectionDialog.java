/*
 * Shows a Swing window with a combo box of signer entries and two buttons. Accept closes the
 * window and passes the chosen entry and the receipt flag to the controller. The other button asks
 * the JavaFX browser window to run a script, then closes. Every constructor fills the certificate
 * array before calling buildLayout, because the combo is created from that array. Only the
 * three-argument constructor stores a controller, and the accept path uses it.
 */
package dorsaZo.src.certificates3;

import controller.Controller;
import controller.sign.SignerUnity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javafx.application.Platform;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.ui.DialogUtils;

import view.SimpleSwingBrowser;

/*
 * Dialogo que pinta un combo para seleccionar el certificado
 */
public class CertificateSelectionDialog extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JComboBox<Object> certificateCombo = null;
	private Object[] certificates = null;
	private Controller controller;
	private boolean isReceipt = false;

	public CertificateSelectionDialog(List<SignerUnity> certificateList, Controller controller, boolean isReceipt) {
		super();
		// Entries keep the list's order, so the combo shows them in the same order.
		this.certificates = certificateList.toArray();
		this.controller = controller;
		this.isReceipt = isReceipt;
		buildLayout();
	}

	private void buildLayout() {
		JButton bAceptar = null;
		JButton bCancelar = null;

		this.setLayout(new BorderLayout());
		// This size only lasts until pack below, which resizes the window to its preferred size.
		this.setSize(800, 150);
		this.setTitle(AppConfig.getText("comboCertificatesMac.title"));
		this.setVisible(true);
		// The window is centred here with no reference component, then centred again against the
		// browser window once pack has sized it.
		DialogUtils.centerComponent(this, null);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new FlowLayout());
		// This reads the certificates field, so the field must be set before buildLayout runs.
		certificateCombo = new JComboBox<Object>(certificates);

		centerPanel.add(new JLabel(AppConfig.getText("comboCertificatesMac.certificados")));
		centerPanel.add(certificateCombo);

		add(centerPanel, BorderLayout.CENTER);

		JPanel downPanel = new JPanel();
		downPanel.setLayout(new FlowLayout());
		bAceptar = new JButton(AppConfig.getText("comboCertificatesMac.buttonAceptar"));
		bCancelar = new JButton(AppConfig.getText("comboCertificatesMac.buttonCancelar"));
		// Both buttons share this listener, and actionPerformed tells them apart only by their
		// label text.
		bAceptar.addActionListener(this);
		bCancelar.addActionListener(this);

		downPanel.add(bAceptar);
		downPanel.add(bCancelar);

		this.add(downPanel, BorderLayout.SOUTH);

		this.pack();
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
	}

	/*
	 * Constructors
	 */
	public CertificateSelectionDialog(GraphicsConfiguration gc, List<SignerUnity> certificateList) {
		super(gc);
		certificates = certificateList.toArray(new SignerUnity[certificateList.size()]);
		buildLayout();
	}

	public CertificateSelectionDialog(String title, GraphicsConfiguration gc, List<SignerUnity> certificateList) {
		super(title, gc);
		certificates = certificateList.toArray(new SignerUnity[certificateList.size()]);
		buildLayout();
	}

	public CertificateSelectionDialog(String title, List<SignerUnity> certificateList) {
		super(title);
		certificates = certificateList.toArray(new SignerUnity[certificateList.size()]);
		buildLayout();
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() instanceof JButton) {
			// The label is compared with the same resource text used to create the accept button.
			// Any other JButton, not only cancel, takes the else path.
			if (((JButton) evt.getSource()).getText().equals(AppConfig.getText("comboCertificatesMac.buttonAceptar"))) {
				this.dispose();
				// The cast holds because every combo entry came from a List<SignerUnity>.
				controller.setCertificateToSign((SignerUnity) certificateCombo.getSelectedItem(), isReceipt);
			} else {
				// Platform.runLater sends the script call to the JavaFX application thread, since
				// this handler runs on the Swing event thread.
				Platform.runLater(() -> {SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("quitarConfirmacionMac();");});
				this.dispose();
			}
		}
	}
}
