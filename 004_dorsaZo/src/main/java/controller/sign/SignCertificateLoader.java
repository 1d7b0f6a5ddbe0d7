package controller.sign;

import controller.Controller;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import dorsaZo.src.certificates3.CertificateSelectionDialog;

/**
 * Controlador para la seleccion de certificados para firmar de forma digital y electronica.
 *
 */
public class SignCertificateLoader {

	private Controller controller;
    private boolean received;

    /**
     * Sets the process-wide default HTTPS socket factory from the controller's SSL context, after
     * configuring the proxy, so every later HttpsURLConnection uses it.
     */
    public SignCertificateLoader(Controller ctrl,boolean recibi){

        received=recibi;
        ctrl.configProxy();
        SSLContext context = ctrl.getSSLContext();
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        this.controller = ctrl;
    }
    
    
	/**
	 * Obtiene los certificados del controlador y lanza con ellos la seleccion del certificado.
	 */
	public void run(){

		List<SignerUnity> certificates = controller.getCertificates();
		// The dialog receives the full list from the controller plus the received flag; the
		// selection happens inside it.
		new CertificateSelectionDialog(certificates,controller,received);

	}
}
