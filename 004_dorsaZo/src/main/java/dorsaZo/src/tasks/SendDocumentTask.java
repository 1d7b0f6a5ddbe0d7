/*
 * Signs the message and sends the resulting CAdES file through the controller, returning whatever
 * enviarDocServidor yields as the task value.
 */
package dorsaZo.src.tasks;

import contenedor.ficherocades.FicheroCAdES;

import controller.Controller;
import controller.sign.SignatureHelper;
import controller.sign.SignerController;

import javafx.concurrent.Task;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.exception.LexNetRuntimeException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tarea asíncrona que ejecuta la tarea de envio de los doc adjuntos al receipt.
 *
 */
public class SendDocumentTask extends Task<Object> {

	private SignerController signer = null;
	private Controller controller = null;
	private static final Logger LOG = LogManager.getLogger(SendDocumentTask.class);

	public SendDocumentTask(SignerController signer, Controller c) {
		super();
		this.signer = signer;
		this.controller = c;
	}

	@Override
	protected Object call() throws Exception {
		Object res = null;
		try {
			FicheroCAdES fichero = signer.signMessage();
			if (fichero == null) {
				// A null signature ends the task with a plain exception, so the task fails instead
				// of returning null.
				throw new Exception();
			} else {
				res = controller.enviarDocServidor(fichero);
			}
		} catch (LexNetRuntimeException e) {
			// A LexNetRuntimeException is treated as an unsigned main document. The token is
			// closed unless the OS string contains "mac os", and the static signer and TIF
			// certificates are cleared. An error is shown and the task returns null.
			if (!controller.getOS().contains("mac os")) {
				SignatureHelper.closeToken(controller);
			}
			SignerController.setLastSignerCertificate(null);
			SignerController.setCertificateTif(null);
			controller.getModel().showError(AppConfig.getText("javaFX.error.FCySE.NoDocSigned",
					"El archivo adjuntado no se encuentra firmado. Por favor firme el documento principal y adjunte de nuevo el documento."));
			LOG.error(
					"El documento principal no esta firmado y el rol logado requiere que este firmado (Profesional FCySE)",
					e);
		}
			return res;
	}
}
