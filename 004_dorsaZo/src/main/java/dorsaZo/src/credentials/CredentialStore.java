package dorsaZo.src.credentials;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import controller.Controller;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.ui.DialogUtils;
import view.SimpleSwingBrowser;

/**
 * Login window: asks the PIN of the user's certificate store, keeps it for the signing processes
 * of the session and opens the connection with the user's certificate.
 */
public class CredentialStore extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Static: one PIN for the whole session, shared by every instance and replaced on each accept.
	 */
	private static char[] password;

	private final JPasswordField passwordField = new JPasswordField(20);

	/**
	 * @param esLogin true when the session starts, false when a certificate could not be loaded
	 *                and the PIN is asked again.
	 */
	public CredentialStore(Controller controller, boolean esLogin) {
		super(SimpleSwingBrowser.getPrincipalWindow(), AppConfig.getText("credentialStore.title", "Acceso con certificado"), true);
		JPanel center = new JPanel(new FlowLayout());
		center.add(new JLabel(esLogin ? AppConfig.getText("credentialStore.pin", "PIN del almac\u00e9n de certificados")
				: AppConfig.getText("credentialStore.error", "No se ha podido cargar el certificado. Introduzca de nuevo el PIN")));
		center.add(passwordField);
		JButton accept = new JButton(AppConfig.getText("credentialStore.aceptar", "Aceptar"));
		JButton cancel = new JButton(AppConfig.getText("credentialStore.cancelar", "Cancelar"));
		accept.addActionListener(e -> {
			// Stored before the connection opens, so connectionSSL and later signings read the
			// same PIN.
			setPassword(passwordField.getPassword());
			dispose();
			controller.connectionSSL(2, getPassword());
		});
		// Cancel keeps the stored PIN and opens no connection.
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(accept);
		buttons.add(cancel);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
		// The dialog is modal, so the constructor returns only after it closes.
		setVisible(true);
	}

	public static char[] getPassword() {
		return password;
	}

	public static void setPassword(char[] pin) {
		password = pin;
	}
}
