package dorsaZo.src.confirmation;

import javax.swing.JOptionPane;

import controller.Controller;
import dorsaZo.src.certificate.AppConfig;
import javafx.application.Platform;
import view.SimpleSwingBrowser;

/**
 * Asks the user to confirm the receipt of the documents shown; on yes the receipts are signed and
 * sent, otherwise the page takes its confirmation back.
 */
public class ConfirmationWindow {

	/**
	 * The dialog blocks inside the constructor until the user answers.
	 */
	public ConfirmationWindow(Controller controller) {
		int answer = JOptionPane.showConfirmDialog(SimpleSwingBrowser.getPrincipalWindow(),
				AppConfig.getText("confirmationWindow.texto", "\u00bfConfirma la recepci\u00f3n de la documentaci\u00f3n?"),
				AppConfig.getText("confirmationWindow.titulo", "Confirmaci\u00f3n"), JOptionPane.YES_NO_OPTION);
		if (answer == JOptionPane.YES_OPTION) {
			controller.firmarRecibis();
		} else {
			// Closing the dialog also counts as no. executeScript must run on the JavaFX thread,
			// hence runLater.
			Platform.runLater(() -> SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("quitarConfirmacionMac();"));
		}
	}
}
