/*
 * Supplies the PIN to every password callback the store's login hands over. Each callback is
 * answered from a Swing prompt shown over the main window, and any other kind of callback is
 * refused. A blank or missing answer becomes a PinRequiredException, which ends the whole handle
 * call.
 */
package dorsaZo.src.certificates;

import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicReference;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.exceptions.PinRequiredException;

import view.SimpleSwingBrowser;

/**
 * Asks the user the PIN of the certificate store when the store is opened. Cancelling, or giving
 * no PIN, stops the opening.
 */
public class PinCallbackHandler implements CallbackHandler {

	@Override
	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		for (Callback callback : callbacks) {
			if (!(callback instanceof PasswordCallback)) {
				throw new UnsupportedCallbackException(callback);
			}
			PasswordCallback pc = (PasswordCallback) callback;
			// Null here covers a cancelled dialog, a headless runtime and a failed dialog alike,
			// and each of them ends in the exception below.
			char[] pin = askPin(pc.getPrompt());
			if (pin == null || pin.length == 0) {
				throw new PinRequiredException("No se ha introducido el PIN");
			}
			pc.setPassword(pin);
		}
	}

	private static char[] askPin(String prompt) {
		if (GraphicsEnvironment.isHeadless()) {
			return null;
		}
		// Carries the PIN out of the Runnable, which may run on the event dispatch thread while
		// this thread waits for it.
		AtomicReference<char[]> pin = new AtomicReference<>();
		Runnable ask = () -> {
			JPasswordField field = new JPasswordField(20);
			int answer = JOptionPane.showConfirmDialog(SimpleSwingBrowser.getPrincipalWindow(), field,
					AppConfig.getText("pinDialog.title", "PIN"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (answer == JOptionPane.OK_OPTION) {
				pin.set(field.getPassword());
			}
		};
		try {
			// invokeAndWait cannot be called from the event dispatch thread itself, so on that
			// thread the prompt runs inline.
			if (SwingUtilities.isEventDispatchThread()) {
				ask.run();
			} else {
				SwingUtilities.invokeAndWait(ask);
			}
		} catch (Exception e) {
			return null;
		}
		return pin.get();
	}
}
