package dorsaZo.src.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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
 * Asks the PIN of the card on Mac. Whoever waits on this dialog is notified when the user
 * accepts or cancels; getPassword then gives the PIN, or null when cancelled.
 */
public class MacPasswordDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JPasswordField passwordField = new JPasswordField(20);

	private char[] password;

	public MacPasswordDialog(Controller controller) {
		super(SimpleSwingBrowser.getPrincipalWindow(), AppConfig.getText("passwordDialog.title", "PIN"), false);
		JPanel center = new JPanel(new FlowLayout());
		center.add(new JLabel(AppConfig.getText("passwordDialog.pin", "Introduzca el PIN de su tarjeta")));
		center.add(passwordField);
		JButton accept = new JButton(AppConfig.getText("passwordDialog.aceptar", "Aceptar"));
		JButton cancel = new JButton(AppConfig.getText("passwordDialog.cancelar", "Cancelar"));
		accept.addActionListener(e -> finish(passwordField.getPassword()));
		passwordField.addActionListener(e -> finish(passwordField.getPassword()));
		cancel.addActionListener(e -> finish(null));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				finish(null);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(accept);
		buttons.add(cancel);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
		setVisible(true);
	}

	private void finish(char[] pin) {
		password = pin;
		setVisible(false);
		synchronized (this) {
			notifyAll();
		}
	}

	public char[] getPassword() {
		return password;
	}
}
