package controller;

import java.awt.Cursor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.swing.SwingUtilities;

import contenedor.ficherocades.FicheroCAdES;
import controller.connectionSSL.ConnectionLexnet;
import controller.sign.SignCertificateLoader;
import controller.sign.SignerController;
import controller.sign.SignerUnity;
import dorsaZo.src.about.AboutDialog;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.connection.HttpTransferService;
import dorsaZo.src.incidencia.IncidenciaWindow;
import dorsaZo.src.tasks.SendDocumentTask;
import dorsaZo.src.tasks.SignMessagesTask;
import dorsaZo.src.update.UpdateDialog;
import javafx.application.Platform;
import javafx.concurrent.Task;
import model.Model;
import model.beans.BeanParametros;
import model.beans.NotificationBean;
import model.beans.SendResult;
import services.TransferService;
import view.SimpleSwingBrowser;

import org.apache.commons.codec.binary.Hex;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Controller of the application: handed to the page as window.java, it takes the page's
 * parameters and starts the jobs (connection, signing and sending of filings and receipts,
 * downloads, drafts, incident report, settings), and gives the other classes the model's services.
 */
public class Controller {

	private static final Logger LOG = LogManager.getLogger(Controller.class);

	/** Lock file of a draft folder. */
	public static final String LOCK_FILE = "lockUsuario";

	private final Model model;

	private ConnectionLexnet connection;

	/** Session data the page gives for the incident report. */
	private String datosSesion = "webInicio";

	private String datosSuplantacion = "";

	/** Result of the last job started from the page (SendResult of a filing, count of receipts). */
	private volatile Object lastResult;

	/** Error of the last job started from the page, null when it ended well. */
	private volatile Throwable lastError;

	public Controller(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public BeanParametros getParametros() {
		return model.getParametros();
	}

	public String getOS() {
		return model.getOS();
	}

	// ==================== Connection ====================

	/**
	 * Builds the connection manager (which sets the proxy from the user settings).
	 */
	public void initConnection() {
		connection = new ConnectionLexnet(this);
	}

	/**
	 * Opens the TLS context (1 server only, 2 with the user's certificate) and loads the page that
	 * goes with it.
	 */
	public boolean connectionSSL(int sslType, char[] password) {
		// Built on first use, so connecting works even if initConnection was never called.
		if (connection == null) {
			initConnection();
		}
		boolean ok = connection.initSSL(sslType, password);
		if (ok) {
			model.loadWeb(sslType);
		} else {
			LOG.error("No se ha podido iniciar la conexion SSL de tipo " + sslType);
		}
		return ok;
	}

	public boolean hayConexion(String url) {
		if (connection == null) {
			initConnection();
		}
		return connection.hayConexion(url);
	}

	public SSLContext getSSLContext() {
		return connection != null ? connection.getSSLContext() : null;
	}

	public void configProxy() {
		// A new connection sets the proxy itself, so configProxy is only called on one that
		// already exists.
		if (connection == null) {
			initConnection();
		} else {
			connection.configProxy();
		}
	}

	/**
	 * Only secure pages are loaded: https, or a local file of the application.
	 */
	public boolean protocoloAdecuado(String url) {
		return url != null && (url.toLowerCase().startsWith(AppConfig.PROTOCOL_HTTPS + "://") || url.toLowerCase().startsWith("file:"));
	}

	/**
	 * Opens the user's certificate store with the given PIN.
	 */
	public KeyStore log2lexNETWeb(char[] password) {
		return model.login(password, this);
	}

	// ==================== Model services ====================

	public List<String> detectUserSOJVM() {
		return model.detectUserSOJVM();
	}

	public KeyStore createKeyStore2SignProcess(Controller controller, List<String> configFileSunPKCS11) {
		return model.createKeyStore2SignProcess(controller, configFileSunPKCS11);
	}

	public Provider getProvider(boolean esSoftware, String driver) {
		return model.getProvider(esSoftware, driver);
	}

	public java.awt.Image getIconoLexnet() {
		return model.getIconoLexnet();
	}

	public void defaultFolders() {
		model.defaultFolders();
	}

	public void saveProperties(Properties properties) {
		model.saveProperties(properties);
	}

	public Object showComboCertificates(Object[] objects) {
		return model.showComboCertificates(objects);
	}

	public void mostrarPantallaProgreso(int[] progressValues) {
		model.mostrarPantallaProgreso(progressValues);
	}

	public void progressNext() {
		model.progressNext();
	}

	public void disablePantallaProgreso() {
		model.disablePantallaProgreso();
	}

	/**
	 * Shows (true) or clears (false) the busy state of the main window.
	 */
	public void procesando(boolean busy) {
		// Runs on the Swing thread, so callers on other threads can use it. Does nothing while
		// there is no main window.
		SwingUtilities.invokeLater(() -> {
			if (SimpleSwingBrowser.getPrincipalWindow() != null) {
				SimpleSwingBrowser.getPrincipalWindow().setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
			}
		});
	}

	/**
	 * Hex digest of a file, for the page's list of attached files.
	 */
	public String calcularHash(String path, String algoritmo) {
		try (InputStream in = new FileInputStream(path)) {
			MessageDigest md = MessageDigest.getInstance(algoritmo);
			byte[] buffer = new byte[8192];
			int n;
			// Reads in 8 KB blocks, so large files are never held whole in memory.
			while ((n = in.read(buffer)) > 0) {
				md.update(buffer, 0, n);
			}
			// Two hex characters per digest byte; SHA-256, for example, gives 64.
			return Hex.encodeHexString(md.digest());
		} catch (Exception e) {
			// Any failure, including an unknown algorithm name, gives an empty string instead of
			// an exception.
			LOG.error("No se ha podido calcular el hash de " + path, e);
			return "";
		}
	}

	/**
	 * Keeps the chosen language in the user settings and loads its texts.
	 */
	public void cambiarPropertiesIdioma(Properties properties) {
		// The view is reloaded last, so it reads the texts of the language just set.
		model.saveProperties(properties);
		AppConfig.setUserProperties(properties);
		AppConfig.setLanguageProperties(model.loadLanguageProperties(properties.getProperty(AppConfig.LANGUAGE_KEY)));
		model.recargarVista();
	}

	// ==================== Signing and sending ====================

	/**
	 * The certificates of the user's store that can sign.
	 */
	public List<SignerUnity> getCertificates() {
		return new SignerController(this).getCertificates();
	}

	/**
	 * Signs and sends the filing set up by the page. On Windows the certificate is chosen while
	 * signing; elsewhere it is chosen first in the selection dialog.
	 */
	public void firmarEnvio() {
		startSigning(false);
	}

	/**
	 * Signs and sends the receipts of the notifications set up by the page.
	 */
	public void firmarRecibis() {
		startSigning(true);
	}

	private void startSigning(boolean isReceipt) {
		// Matches only the lower-case word "windows" inside the value from getOS.
		if (getOS().contains("windows")) {
			// No certificate is passed here, so the one chosen last, if any, stays set.
			setCertificateToSign(null, isReceipt);
		} else {
			new SignCertificateLoader(this, isReceipt).run();
		}
	}

	/**
	 * Called with the certificate chosen to sign: starts the signing task of a filing or of the
	 * receipts.
	 */
	public void setCertificateToSign(SignerUnity certificate, boolean isReceipt) {
		// A null certificate keeps the one set before.
		if (certificate != null) {
			SignerController.setLastSignerCertificate(certificate);
		}
		SignerController signer = new SignerController(this);
		Task<Object> task = isReceipt ? new SignMessagesTask(signer, this) : new SendDocumentTask(signer, this);
		runTask(task, isReceipt);
	}

	private void runTask(Task<Object> task, boolean isReceipt) {
		// Cleared before the start, so the page never reads an earlier job's outcome while this
		// one runs.
		lastResult = null;
		lastError = null;
		// Task handlers run on the JavaFX thread. The fields are volatile so the page sees them
		// from other threads. Only receipts are reported to the page; a filing loads its answer
		// page in enviarDocServidor.
		task.setOnSucceeded(e -> {
			lastResult = task.getValue();
			procesando(false);
			if (isReceipt) {
				receiptsSent(lastResult);
			}
		});
		// On failure lastResult stays null, and the error is both logged and shown.
		task.setOnFailed(e -> {
			lastError = task.getException();
			procesando(false);
			LOG.error("Error en la firma y envio", lastError);
			model.showError(AppConfig.getText("javaFX.error.FirmarEnviar", "No se ha podido realizar el env\u00edo."));
		});
		// Queued before the thread starts, so the busy state is set before any procesando(false)
		// from the handlers.
		procesando(true);
		Thread t = new Thread(task, isReceipt ? "firma-recibis" : "firma-envio");
		// Daemon, so a signing still running does not keep the application alive on exit.
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Tells the page how many receipts went out, as sendReceipts does.
	 */
	private void receiptsSent(Object count) {
		// The page's engine must be used on the JavaFX thread.
		Platform.runLater(() -> {
			try {
				// The flag and count are set before the submit, so the form carries both. A count
				// of 3 gives value="3".
				SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("document.getElementById(\"NCAPPLET\").value=1");
				SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("document.getElementById(\"numEnviados\").value=\"" + count + "\"");
				SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("document.getElementById(\"" + AppConfig.FORM_ONE + "\").submit()");
			} catch (Exception e) {
				LOG.error("No se ha podido comunicar el envio de recibis a la pagina", e);
			}
		});
	}

	/**
	 * Uploads the signed container and loads the service's answer page.
	 */
	public Object enviarDocServidor(FicheroCAdES fichero) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The whole container is held in memory before the upload.
		fichero.writeTo(out);
		TransferService transfer = new HttpTransferService(AppConfig.getUserProperties(), AppConfig.getUserProperties(), getParametros());
		SendResult result = transfer.uploadSMIME(out.toByteArray(), "1", "", true);
		// The response is appended to the base URL as it is.
		String answer = getParametros().getHttpsURL() + result.getResponse();
		LOG.info("Envio terminado, respuesta " + answer);
		// The upload happens even without a main window; only loading the answer page is skipped.
		if (SimpleSwingBrowser.getPrincipalWindow() != null) {
			SimpleSwingBrowser.getPrincipalWindow().loadURL(answer);
		}
		return result;
	}

	public Object getLastResult() {
		return lastResult;
	}

	public Throwable getLastError() {
		return lastError;
	}

	/**
	 * Adds a notification whose receipt is to be signed: its main document on the service and the
	 * service XML of the receipt.
	 */
	public void addMensaje(String pathDocPrincipal, String xml) {
		// The list is created on first use, so receipts can be added before any clearMensajes.
		if (getParametros().getNMensajes() == null) {
			getParametros().setNMensajes(new java.util.ArrayList<>());
		}
		NotificationBean bean = new NotificationBean();
		bean.setPathDocPrincipal(pathDocPrincipal);
		bean.setStrXML(xml);
		getParametros().getNMensajes().add(bean);
	}

	public void clearMensajes() {
		getParametros().setNMensajes(new java.util.ArrayList<>());
	}

	// ==================== Documents and drafts ====================

	public void descargarDocumento(String url, String nombre, String extension) {
		model.downloadDocument(url, nombre, extension);
	}

	public void descargarFichero(String url, String nombre) {
		model.downloadGeneralFile(url, nombre);
	}

	public String seleccionarFichero(String tipo) {
		return model.selectFile(tipo);
	}

	public boolean abrirDocumento(String path) {
		return model.openDocument(path);
	}

	public void crearBorrador(String ruta) {
		model.createDraftDirectory(ruta);
	}

	public void copiarAdjuntoBorrador(String origen, String destino, int num) {
		model.copyAttachmentToDraft(origen, destino, num);
	}

	public void borrarBorrador(String ruta) {
		model.deleteDraft(new File(ruta));
	}

	/**
	 * Takes the lock of a draft folder for the logged user: the lock file holds the user's data
	 * and the time it was taken. A lock of another user is kept until it is older than the
	 * session's maximum lock time.
	 */
	public boolean bloquearBorrador(String carpeta) {
		// Line one of the lock file holds the user data, line two the time it was taken.
		File lock = new File(carpeta, LOCK_FILE);
		String me = CertificateUtils.buildUserLockData(getParametros());
		try {
			if (lock.exists()) {
				List<String> lines = java.nio.file.Files.readAllLines(lock.toPath(), java.nio.charset.StandardCharsets.UTF_8);
				// An empty lock file counts as not mine but has no time, so it is overwritten.
				boolean mine = !lines.isEmpty() && me.equals(lines.get(0));
				// A lock with no time line is overwritten even when another user wrote it.
				if (!mine && lines.size() > 1 && !CertificateUtils.isLockExpired(lines.get(1), getParametros().getTiempoMaxBloqueo())) {
					return false;
				}
			}
			// Local time as month/day/year with a 24-hour clock. isLockExpired receives it back in
			// this form.
			String now = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new java.util.Date());
			// Creates the file or replaces its content, which also renews the time of the user's
			// own lock.
			java.nio.file.Files.write(lock.toPath(), java.util.Arrays.asList(me, now), java.nio.charset.StandardCharsets.UTF_8);
			return true;
		} catch (java.io.IOException e) {
			LOG.error("No se ha podido bloquear el borrador " + carpeta, e);
			return false;
		}
	}

	/**
	 * Frees the lock of a draft folder when the logged user holds it.
	 */
	public void desbloquearBorrador(String carpeta) {
		File lock = new File(carpeta, LOCK_FILE);
		try {
			// Only the user in the first line frees the lock; another user's lock stays.
			if (lock.exists() && CertificateUtils.buildUserLockData(getParametros())
					.equals(java.nio.file.Files.readAllLines(lock.toPath(), java.nio.charset.StandardCharsets.UTF_8).get(0))) {
				java.nio.file.Files.delete(lock.toPath());
			}
		} catch (java.io.IOException e) {
			LOG.error("No se ha podido desbloquear el borrador " + carpeta, e);
		}
	}

	// ==================== Incident, update, about ====================

	/**
	 * Captures the screen and the page for an incident report and opens its window.
	 */
	public void reportarIncidencia(String sesion, String suplantacion) {
		// Kept in fields because creadorAdjuntoIncidencia writes them into the report later; null
		// falls back to these defaults.
		datosSesion = sesion != null ? sesion : "webInicio";
		datosSuplantacion = suplantacion != null ? suplantacion : "";
		model.defaultFolders();
		// Size of the default screen only, so the capture starts at the origin and has that width
		// and height.
		java.awt.Dimension size = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		model.captureScreen(size.width, size.height);
		model.createErrorHtml();
		SwingUtilities.invokeLater(() -> new IncidenciaWindow(AppConfig.getUserProperties(), model.getView()));
	}

	/**
	 * Writes the incident zip (logs, screenshot, page and system data) to the chosen path.
	 */
	public void creadorAdjuntoIncidencia(String outputZipPath) {
		model.defaultFolders();
		// Plain string concatenation, so getCurrentUrl must already end with a separator.
		String txt = model.getCurrentUrl() + "PropiedadesSistema.txt";
		model.writeIncidentTxt(txt, datosSesion, datosSuplantacion);
		model.createIncidentZip(txt, outputZipPath);
	}

	public void comprobarActualizacion() {
		SwingUtilities.invokeLater(() -> new UpdateDialog(SimpleSwingBrowser.getPrincipalWindow(), AppConfig.getText("updateDialog.title", "Actualizar"), model.getView(), true));
	}

	public void acercaDe() {
		SwingUtilities.invokeLater(() -> new AboutDialog(SimpleSwingBrowser.getPrincipalWindow(), model.getView()).setVisible(true));
	}

	// ==================== Page parameters ====================

	public void setVersionLoadXML(String in) {
		model.setVersionLoadXML(in);
	}

	public void setFirmaEntidad(String in) {
		model.setFirmaEntidad(in);
	}

	public void setSignMessageDigest(String in) {
		model.setSignMessageDigest(in);
	}

	public void setCsrfToken(String in) {
		model.setCsrfToken(in);
	}

	public void setStrXML(String in) {
		model.setStrXML(in);
	}

	public void setBodyXML(String in) {
		model.setBodyXML(in);
	}

	public void setEmailTo(String in) {
		model.setEmailTo(in);
	}

	public void setEmailFrom(String in) {
		model.setEmailFrom(in);
	}

	public void setMessagerMaker(String in) {
		model.setMessagerMaker(in);
	}

	public void setMessageType(String in) {
		model.setMessageType(in);
	}

	public void setMessageVersion(String in) {
		model.setMessageVersion(in);
	}

	public void setIdTipoMensaje(String in) {
		model.setIdTipoMensaje(in);
	}

	public void setPathDocPrincipal(String in) {
		model.setPathDocPrincipal(in);
	}

	public void setPathDocAnexos(String in) {
		model.setPathDocAnexos(in);
	}

	public void setUserAgent(String in) {
		model.setUserAgent(in);
	}

	public void setPermissions(String in) {
		model.setPermissions(in);
	}

	public void setCacheArchive(String in) {
		model.setCacheArchive(in);
	}

	public void setAppClassname(String in) {
		model.setAppClassname(in);
	}

	public void setAppLanguage(String in) {
		model.setAppLanguage(in);
	}

	public void setCookies(String in) {
		model.setCookies(in);
	}

	public void setNavegador(String in) {
		model.setNavegador(in);
	}

	public void setJavaArguments(String in) {
		model.setJavaArguments(in);
	}

	public void setCspIe(String in) {
		model.setCspIe(in);
	}

	public void setCspMozilla(String in) {
		model.setCspMozilla(in);
	}

	public void setCertSubjectDN(String in) {
		model.setCertSubjectDN(in);
	}

	public void setIssuerDN(String in) {
		model.setIssuerDN(in);
	}

	public void setHttpsURL(String in) {
		model.setHttpsURL(in);
	}

	public void setContextRoot(String in) {
		model.setContextRoot(in);
	}

	public void setHardCertificateLogin(String in) {
		model.setHardCertificateLogin(in);
	}

	public void setPostSize(String in) {
		model.setPostSize(in);
	}

	public void setMaxMainDocSize(String in) {
		model.setMaxMainDocSize(in);
	}

	public void setTipoFichero(String in) {
		model.setTipoFichero(in);
	}

	public void setIdMensajesPaDES(String in) {
		model.setIdMensajesPaDES(in);
	}

	public void setVisibleFirmaPades(String in) {
		model.setVisibleFirmaPades(in);
	}

	public void setTextoFirmaPades(String in) {
		model.setTextoFirmaPades(in);
	}

	public void setFichSubsanacionPdf(String in) {
		model.setFichSubsanacionPdf(in);
	}

	public void setFichRecibiPdf(String in) {
		model.setFichRecibiPdf(in);
	}

	public void setAccessControl(String in) {
		model.setAccessControl(in);
	}

	public void setDniLogado(String in) {
		model.setDniLogado(in);
	}

	public void setIdSujetoLogado(String in) {
		model.setIdSujetoLogado(in);
	}

	public void setIdRolLogado(String in) {
		model.setIdRolLogado(in);
	}

	public void setIdSujetoEntidadLogado(String in) {
		model.setIdSujetoEntidadLogado(in);
	}

	public void setTiempoMaxBloqueo(String in) {
		model.setTiempoMaxBloqueo(in);
	}

	public void setCuotaLibre(String in) {
		model.setCuotaLibre(in);
	}

	public void setFirmaPades(String in) {
		model.setFirmaPades(in);
	}

	public void setCertificadoFisicoFirma(String in) {
		model.setCertificadoFisicoFirma(in);
	}

	public void setProxyJavaSystem(String in) {
		model.setProxyJavaSystem(in);
	}

	public void setDllOffEmpleadoPublico(String in) {
		model.setDllOffEmpleadoPublico(in);
	}

	public void setDllJreException(String in) {
		model.setDllJreException(in);
	}

	public void setCertSerialNumber(String in) {
		model.setCertSerialNumber(in);
	}

	public void setMaxTotalDocSize(String in) {
		model.setMaxTotalDocSize(in);
	}

	public void setHayExcesoCabida(String in) {
		model.setHayExcesoCabida(in);
	}

	public void setNombreDocPrincipal(String in) {
		model.setNombreDocPrincipal(in);
	}

	public void setMainDocExt(String in) {
		model.setMainDocExt(in);
	}

	public void setAnexedDocExt(String in) {
		model.setAnexedDocExt(in);
	}

	public void setAnexedDocExt2(String in) {
		model.setAnexedDocExt2(in);
	}

	public void setSignProcess(String in) {
		model.setSignProcess(in);
	}

	public void setjSessionID(String in) {
		model.setjSessionID(in);
	}

	public void setIpAddress(String in) {
		model.setIpAddress(in);
	}

	public void setNumNotificaciones(String in) {
		model.setNumNotificaciones(in);
	}
}
