package dorsaZo.src.auth;

import controller.Controller;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import dorsaZo.src.dialog.MacPasswordDialog;
import dorsaZo.src.dialog.WindowsPasswordDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Manejador de callbacks que solicita la contraseña al usuario mediante
 * un diálogo propio del sistema operativo (Windows o Mac OS).
 * @see CallbackHandler
 */
public class PasswordCallbackHandler implements CallbackHandler {

	private static final Logger LOG = LogManager.getLogger(PasswordCallbackHandler.class);
	private Controller controller;

	/**
	 * Constructor del manejador de callbacks de contraseña.
	 * @param controller Controlador de la aplicación LexNet
	 */
	public PasswordCallbackHandler(Controller controller) {
		this.controller = controller;
	}

	/**
	 * Implementación del handle de CallbackHandler.
	 * @param callbacks {@link Callback}
	 * @throws IOException fallo de I/O
	 * @throws UnsupportedCallbackException callback no soportado
	 */
	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		try {
			// Nombre del sistema operativo en minúsculas
			String sistemaOperativo = System.getProperty("os.name").toLowerCase();
			WindowsPasswordDialog dialogWIN = null;
			MacPasswordDialog dialogMAC = null;
			char[] pass = null;
			for (Callback callback : callbacks) {
				if (sistemaOperativo.contains("windows")) {
					dialogWIN = new WindowsPasswordDialog(controller);
					synchronized (dialogWIN) {
						// This blocks until something calls notify on this same dialog object, so
						// the dialog must notify on itself or this thread never wakes.
						dialogWIN.wait();
					}
					// The password is read before dispose, so the dialog must still hold it at
					// this point.
					pass = dialogWIN.getPassword();
					dialogWIN.dispose();
					// The dialog is shown before the callback type is checked, so a non-password
					// callback still prompts the user before it is rejected.
					if (callback instanceof PasswordCallback) {
						PasswordCallback pc = (PasswordCallback) callback;
						pc.setPassword(pass);
					} 
					else {
						throw new UnsupportedCallbackException(callback);
					}
				} 
				else if (sistemaOperativo.contains("mac os")) {
					dialogMAC = new MacPasswordDialog(controller);
					synchronized (dialogMAC) {
						dialogMAC.wait();
					}
					pass = dialogMAC.getPassword();
					dialogMAC.dispose();
					if (callback instanceof PasswordCallback) {
						PasswordCallback pc = (PasswordCallback) callback;
						pc.setPassword(pass);
					} 
					else {
						throw new UnsupportedCallbackException(callback);
					}
				}
			}

		} 
		catch (Exception ex) {
			// Every exception is caught and logged here, including the
			// UnsupportedCallbackException thrown above, so callers never see it and the callback
			// just stays empty.
			LOG.error("Exception en LexNetCallbackHandler", ex);
		}

	}
}
