package dorsaZo.src.dialog;

import controller.Controller;

/**
 * Asks the PIN of the card on Mac: the same dialog as on Windows. Whoever waits on this dialog is
 * notified when the user accepts or cancels; getPassword then gives the PIN, or null when cancelled.
 */
public class MacPasswordDialog extends WindowsPasswordDialog {

	private static final long serialVersionUID = 1L;

	public MacPasswordDialog(Controller controller) {
		// All behaviour comes from WindowsPasswordDialog. Nothing is overridden.
		super(controller);
	}
}
