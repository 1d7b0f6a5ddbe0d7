/*
 * Signs each message in the controller parameters with one certificate and returns how many were
 * signed. On Windows the user first picks a certificate from the keystore in a combo; elsewhere
 * the signer's current certificate is used. That certificate selects one signing routine for all
 * messages. A missing certificate ends the task with a plain exception.
 */
package dorsaZo.src.tasks;

import controller.Controller;
import controller.sign.SignatureHelper;
import controller.sign.SignerController;
import controller.sign.SignerUnity;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;

import javafx.concurrent.Task;

import dorsaZo.src.certificate.CertificateUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * En esta tarea se firman los mensajes de los parámetros del controlador.
 *
 */
public class SignMessagesTask extends Task<Object> {

	private SignerController signer = null;
	private Controller controller = null;
	private static final int TYPE_FIRST = 0;
	private static final int TYPE_SECOND = 1;
	private static final Logger LOG = LogManager.getLogger(SignMessagesTask.class);
	
	public SignMessagesTask(SignerController signer, Controller c) {
		super();
		this.signer = signer;
		this.controller = c;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Object call() throws Exception {

		// Declaramos variables comúnes
		int typeOfSign = -1;
		int cont = 0;
		LOG.info("VAMOS A TRATAR " + controller.getParametros().getNMensajes().size() +
				" MENSAJES");

		String receiptFileName="";
		receiptFileName = this.signer.getReceiptFileName();

		String certificateType = null;
		// Fixed value, used only in the log line below.
		certificateType = "HARD";
		LOG.info("El soporte de certificado para firmar es 1:" + certificateType);
		
		// En Windows se elige el certificado firmante del almacén del usuario
		if (System.getProperty("os.name").toLowerCase().contains("windows")) {
			
				KeyStore ks = controller.createKeyStore2SignProcess(controller, controller.detectUserSOJVM());
				Enumeration<String> aliases = SignatureHelper.getAliases(ks);
				
				if (aliases!=null){
					LOG.debug("SO: " + System.getProperty("os.name") + " [function Signer.aliasDeCertificados()] - Obtenidos alias de certificados para la firma");

					// The chosen certificate replaces the signer's last one only when both aliases
					// and a signable list exist; otherwise the previous certificate is kept.
					List<SignerUnity> certificatesToSign = signer.listSignableCertificates(controller, ks, true);				
					if (certificatesToSign != null) {
						LOG.debug("SO: " + System.getProperty("os.name") + "[function Signer.ObtenerCertificadosKeyStore()] - Extraídos alias de certificados válidos para la firma del fichero");
					signer.setLastSignerCertificate((SignerUnity) controller.showComboCertificates(certificatesToSign.toArray()));
					}
				}

		}
		
		// Example: a certificate that is not a pseudonym, with PDF sign mode on, selects
		// TYPE_SECOND; with three messages, signReceiptCades runs for indexes 0, 1 and 2, and the
		// task returns 3.
		if (signer.getLastSignerCertificate().getCertificate() != null) {
			// Pseudonym certificates get TYPE_FIRST whatever the PDF sign mode.
			if (CertificateUtils.isPseudonimo((X509Certificate) signer.getLastSignerCertificate().getCertificate())) {
				typeOfSign = TYPE_FIRST;
			} else {
				typeOfSign = (signer.isPdfSignMode()) ? TYPE_SECOND : TYPE_FIRST;
			}

			LOG.info("Obtenemos mensajes a firmar.");

			if (typeOfSign != -1) {
				
				for (int i = 0; i < controller.getParametros().getNMensajes().size(); i++) {
					
					switch (typeOfSign) {
						case TYPE_FIRST:
							// TYPE_FIRST calls the PAdES routine and TYPE_SECOND the CAdES one;
							// each gets the message index and the receipt file name read at the
							// start.
							signer.signReceiptPades(i, receiptFileName);
							cont++;
							break;
							
						case TYPE_SECOND:
							signer.signReceiptCades(i, receiptFileName);
							cont++;
							break;
		
						default:
							LOG.error("TypeOfSign no VALIDO");
							// Setting i to the size makes the loop end after this break.
							i = controller.getParametros().getNMensajes().size();
							break;
					}
				}
				return cont;

			} else {
				LOG.error("NO se ha podido clasificar el certifiado firmante con alias "
						+ signer.getLastSignerCertificate().getAlias());
				throw new Exception();
			}
		}
		else {
			throw new Exception();
		}
	}
}
