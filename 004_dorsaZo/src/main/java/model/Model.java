/*
 * Backs a desktop browser window that hosts a web application: it stores the parameters the page
 * supplies in one BeanParametros, finds and opens certificate key stores for login and signing,
 * downloads files and builds incident reports. Key store discovery starts in detectUserSOJVM,
 * which maps the operating system and JVM bitness to parallel lists of native driver files and
 * provider names, keeps the drivers present on disk and turns each into SunPKCS11 configuration
 * text; login tries these texts in order, and createKeyStore2SignProcess takes such a list as its
 * argument. Incident reports depend on currentUrl, set by defaultFolders: captureScreen,
 * createErrorHtml and writeIncidentTxt leave files that createIncidentZip packs with the user's
 * .log files and then deletes. Dialogs, file choosers and page scripting go through the
 * SimpleSwingBrowser view, which the no-argument constructor leaves unset until setView is called.
 */
package model;

import controller.Controller;
import controller.sign.SignerController;
import controller.sign.SignatureHelper;

import java.awt.Desktop;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javafx.application.Platform;

import javax.imageio.ImageIO;

import dorsaZo.src.auth.PasswordCallbackHandler;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.LexnetConstants;
import dorsaZo.src.exceptions.CertificateHardwareException;
import dorsaZo.src.exceptions.LexnetRuntimeException;
import dorsaZo.src.progress.ProgressWindow;
import dorsaZo.src.util.FileCleaner;

import model.beans.BeanParametros;
import model.beans.CertificateBean;
import model.beans.NotificationBean;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import services.SignatureService;

import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

import view.SimpleSwingBrowser;

public class Model {
	private static final Logger LOG = LogManager.getLogger(Model.class);

	/**
	 * Target of every dialog, file chooser and page call made here; it is null after the
	 * no-argument constructor, so any method that touches the view needs setView first.
	 */
	private SimpleSwingBrowser view;

	/**
	 * Single parameter bean filled by the setters below and handed to SignatureService and the
	 * report builders; the shown code assigns it only in the constructors.
	 */
	private BeanParametros parametros;

	/** Progress window of the process running, null when none. */
	private ProgressWindow progressWindow;

	protected static final int defaultTimeout = 2000;

	public long getSessionHandle() {
		return sessionHandle;
	}

	/**
	 * Starts at 0 and changes only through setSessionHandle.
	 */
	private long sessionHandle = 0;

	public void setSessionHandle(long sessionhandle) {
		this.sessionHandle = sessionhandle;
	}

	/**
	 * Folder prefix for incident files: names such as PaginaDeError.html are appended directly, so
	 * the value must end with a separator, which defaultFolders provides. While it is null, the
	 * screen capture is not saved and the page dump and zip are skipped.
	 */
	private String currentUrl = null;

	/**
	 * Native module opened by createKeyStore2SignProcess for the driver that gave a usable key
	 * store with a token present; null until that succeeds.
	 */
	private PKCS11 pkcs11 = null;

	/**
	 * First slot reported with a token present, chosen in createKeyStore2SignProcess together with
	 * pkcs11.
	 */
	private long slotId;

	public PKCS11 getPkcs11() {
		return pkcs11;
	}

	public void setPkcs11(PKCS11 providerFirmante) {
		this.pkcs11 = providerFirmante;
	}

	public long getSlotId() {
		return slotId;
	}

	public void setSlotId(long slotProviderFirmante) {
		this.slotId = slotProviderFirmante;
	}

	public final void setCurrentUrl(String url) {
		this.currentUrl = url;
	}

	public final String getCurrentUrl() {
		return currentUrl;
	}

	/**
	 * Passes the working directory's log folder to FileCleaner.deleteOldFiles before storing the
	 * view; the no-argument constructor skips that step and leaves view null.
	 */
	public Model(SimpleSwingBrowser v) {
		LOG.debug("Creación del modelo.");
		FileCleaner.deleteOldFiles(new File("log/"));
		view = v;
		parametros = new BeanParametros();
	}

	public final SimpleSwingBrowser getView() {
		return view;
	}

	public final void setView(SimpleSwingBrowser v) {
		view = v;
	}

	/**
	 * Both constructors create parametros, so the parameter setters can be used at once.
	 */
	public Model() {
		LOG.debug("Creación del modelo.");
		if (parametros == null) {
			parametros = new BeanParametros();
		}
	}

	/**
	 * Writes a fixed test sentence to path and replaces any previous content in both branches,
	 * because FileWriter is opened without append; only the sentence differs depending on whether
	 * the file already existed. Write and close failures are logged and never thrown.
	 */
	public final void writeTestFile(String path) {
		LOG.debug("Inicio createFileForMinerva.");
		File archivo = new File(path);
		BufferedWriter bw = null;
		if (!archivo.exists()) {
			LOG.debug("No existe el archivo.");
			try {
				bw = new BufferedWriter(new FileWriter(archivo));
				bw.write("Prueba de escritura en Minerva, en fichero ya creado.");
			} catch (IOException e) {
				LOG.error("Error al crear el archivo " + archivo.getName() + " - " + e.getMessage());
			}
		} else {
			LOG.debug("Existe el archivo.");
			try {
				bw = new BufferedWriter(new FileWriter(archivo));
				bw.write("Prueba de escritura en Minerva.");
			} catch (IOException e) {
				LOG.error("Prueba de escritura en Minerva " + archivo.getName() + " - " + e.getMessage());
			}
		}
		if (bw != null) {
			try {
				LOG.debug("Cerramos fichero.");
				bw.close();
			} catch (IOException e) {
				LOG.error("Error al cerrar el fichero " + archivo.getName() + " - " + e.getMessage());
			}
		}
	}

	/**
	 * Returns the whole file, or null on any read failure, which is logged only at debug level, so
	 * callers must check for null.
	 */
	public final byte[] readBytes(Path file) {
		LOG.debug("Inicio readBytesFromFile.");
		byte[] valueToReturn = null;

		try {
			return Files.readAllBytes(file);
		} catch (IOException e) {
			LOG.debug("Error en la lectura del fichero " + file, e);
			return valueToReturn;
		}
	}

	public final void setMessages(List<NotificationBean> nMensajes) {
		parametros.setNMensajes(nMensajes);
	}

	public final void setNumNotificaciones(String numNotificaciones) {
		parametros.setNumNotificaciones(numNotificaciones);
	}

	public final void setVersionLoadXML(String in) {
		parametros.setVersionLoadXML(in);
	}

	public final void setFirmaEntidad(String in) {
		parametros.setFirmaEntidad(in);
	}

	public final void setSignMessageDigest(String in) {
		parametros.setSignMessageDigest(in);
	}

	public final void setCsrfToken(String in) {
		parametros.setCsrfToken(in);
	}

	public final void setStrXML(String in) {
		parametros.setStrXML(in);
	}

	public final void setBodyXML(String in) {
		parametros.setBodyXML(in);
	}

	public final void setEmailTo(String in) {
		parametros.setEmailTo(in);
	}

	public final void setEmailFrom(String in) {
		parametros.setEmailFrom(in);
	}

	public final void setMessagerMaker(String in) {
		parametros.setMessagerMaker(in);
	}

	public final void setMessageType(String in) {
		parametros.setMessageType(in);
	}

	public final void setMessageVersion(String in) {
		parametros.setMessageVersion(in);
	}

	public final void setIdTipoMensaje(String in) {
		parametros.setIdTipoMensaje(in);
	}

	public final void setPathDocPrincipal(String in) {
		parametros.setPathDocPrincipal(in);
	}

	public final void setPathDocAnexos(String in) {
		parametros.setPathDocAnexos(in);
	}

	public final void setUserAgent(String in) {
		parametros.setUserAgent(in);
	}

	/**
	 * The value is dropped and only a log line records the call; setCacheArchive and
	 * setJavaArguments behave the same way.
	 */
	public final void setPermissions(String in) {
		LOG.info("No parece usarse la property Permmissions");
	}

	public final void setCacheArchive(String in) {
		LOG.debug("No parece usarse la property cache_archive");
	}

	public final void setAppClassname(String in) {
		parametros.setAppClassname(in);
	}

	public final void setAppLanguage(String in) {
		parametros.setAppLanguage(in);
	}

	public final void setCookies(String in) {
		parametros.setCookies(in);
	}

	public final void setNavegador(String in) {
		parametros.setNavegador(in);
	}

	public final void setJavaArguments(String in) {
		LOG.debug("No parece usarse la property java_arguments");
	}

	public final void setCspIe(String in) {
		parametros.setCspIe(in);
	}

	public final void setCspMozilla(String in) {
		parametros.setCspMozilla(in);
	}

	public final void setCertSubjectDN(String in) {
		parametros.setCertSubjectDN(in);
	}

	public final void setIssuerDN(String in) {
		parametros.setIssuerDN(in);
	}

	public final void setHttpsURL(String in) {
		parametros.setHttpsURL(in);
	}

	public final void setContextRoot(String in) {
		parametros.setContextRoot(in);
	}

	/**
	 * Boolean.parseBoolean turns anything other than "true" in any letter case, null included,
	 * into false.
	 */
	public final void setHardCertificateLogin(String in) {
		parametros.setHardCertificateLogin(Boolean.parseBoolean(in));
	}

	public final void setPostSize(String in) {
		parametros.setPostSize(in);
	}

	public final void setMaxMainDocSize(String in) {
		// The text is converted by CertificateUtils.parseMaxSize before being stored.
		parametros.setMaxMainDocSize(CertificateUtils.parseMaxSize(in));
	}

	/**
	 * A value that is not an integer leaves the previous tipoFichero in place; setMaxTotalDocSize
	 * instead resets its field to null.
	 */
	public final void setTipoFichero(String in) {
		try {
			parametros.setTipoFichero(Integer.valueOf(in));
		} catch (NumberFormatException e) {
			LOG.warn(
					"El tipo de mensaje no tiene un formato num\ufffdrico adecuado, por lo que no lo cargaremos. El tama\ufffdo recibido es: "
							+ in,
					e);
		}
	}

	public final void setIdMensajesPaDES(String in) {
		parametros.setIdMensajesPaDES(in);
	}

	/**
	 * Follows the same rule as setTipoFichero: text that does not parse keeps the earlier
	 * visibility value.
	 */
	public final void setVisibleFirmaPades(String in) {
		try {
			parametros.setVisibleFirmaPades(Integer.valueOf(in));
		} catch (NumberFormatException e) {
			LOG.warn("El String que representa la visibilidad de la firma PADES, "
					+ "no tiene un formato numérico adecuado, por lo que no lo cargaremos. " + "La visibilidad es: "
					+ in, e);
		}
	}

	public final void setTextoFirmaPades(String in) {
		parametros.setTextoFirmaPades(in);
	}

	public final void setFichSubsanacionPdf(String in) {
		parametros.setFichSubsanacionPdf(in);
	}

	public final void setFichRecibiPdf(String in) {
		parametros.setFichRecibiPdf(in);
	}

	public final void setAccessControl(String in) {
		parametros.setAccessControl(in);
	}

	public final void setDniLogado(String in) {
		parametros.setDniLogado(in);
	}

	public final void setIdSujetoLogado(String in) {
		parametros.setIdSujetoLogado(in);
	}

	public final void setIdRolLogado(String in) {
		parametros.setIdRolLogado(in);
	}

	public final void setIdSujetoEntidadLogado(String in) {
		parametros.setIdSujetoEntidadLogado(in);
	}

	public final void setTiempoMaxBloqueo(String in) {
		parametros.setTiempoMaxBloqueo(in);
	}

	public final void setCuotaLibre(String in) {
		parametros.setCuotaLibre(in);
	}

	public final void setFirmaPades(String in) {
		parametros.setFirmaPades(in);
	}

	public final void setCertificadoFisicoFirma(String in) {
		parametros.setCertificadoFisicoFirma(in);
	}

	/**
	 * Boolean.parseBoolean stores true only for "true" in any letter case; every other value, null
	 * included, stores false.
	 */
	public final void setProxyJavaSystem(String in) {
		try {
			parametros.setProxyJavaSystem(Boolean.parseBoolean(in));
		} catch (NumberFormatException e) {
			LOG.warn("El String que representa el valor booleano del proxy, "
					+ "no tiene un formato booleano adecuado, por lo que no lo cargaremos. " + "El valor es: " + in, e);
		}
	}

	/**
	 * Same conversion as setProxyJavaSystem: only "true", ignoring case, stores true.
	 */
	public final void setDllOffEmpleadoPublico(String in) {
		try {
			parametros.setDllOffEmpleadoPublico(Boolean.parseBoolean(in));
		} catch (NumberFormatException e) {
			LOG.warn("El String que representa el valor booleano del proxy, "
					+ "no tiene un formato booleano adecuado, por lo que no lo cargaremos. " + "El valor es: " + in, e);
		}
	}

	public final void setDllJreException(String in) {
		parametros.setJreDdlException(in);
	}


	public final void setCertSerialNumber(String in) {
		parametros.setCertSerialNumber(in);
	}

	public final BeanParametros getParametros() {
		return parametros;
	}

	/**
	 * Returns the part after the first '=' of the stored cookie text and drops anything after a
	 * second '='. For "JSESSIONID=abc" it gives "abc", for "a=b=c" it gives "b"; text without '='
	 * raises an index error and null raises a null pointer error, and both are caught, logged and
	 * answered with the raw stored value.
	 */
	public final String getCookies() {
		try {
			return parametros.getCookies().split("=")[1];
		} catch (Exception e) {
			LOG.error("Error tratando cookie " + parametros.getCookies() + "." + e);
			return parametros.getCookies();
		}
	}

	/**
	 * Reads the bundled config.properties through AppConfig's class loader. Any failure, including
	 * a missing resource, is rethrown unchecked as LexnetRuntimeException, so unlike the language
	 * loader it never returns an empty set.
	 */
	public final Properties loadConfiguration() {
		Properties salida = new Properties();
		try {
			salida.load(AppConfig.class.getResourceAsStream("/resources/config.properties"));
			return salida;
		} catch (Exception e) {
			throw new LexnetRuntimeException(
					"getConfiguracion() No se puede cargar el fichero de propiedades /resources/config.properties", e);
		}
	}

	/**
	 * Reads the file with a single read call into an array sized from File.length. An empty file
	 * gives an empty array, a file that can't be opened gives null, and a read error returns the
	 * allocated array as it stands.
	 */
	protected final byte[] readFileBytes(String ruta) {
		LOG.debug("Inicio file2Array.");
		File fichero = new File(ruta);
		byte[] contenido = null;
		try (FileInputStream fin = new FileInputStream(fichero)) {
			contenido = new byte[(int) fichero.length()];
			if (fin.read(contenido) > 0) {
				return contenido;
			}
			return contenido;
		} catch (FileNotFoundException e) {
			String msg = "No se ha encontrado el fichero";
			LOG.error(msg, e);
		} catch (IOException ioe) {
			String msg = "No se ha podido tratar el fichero";
			LOG.error(msg, ioe);
		}
		return contenido;
	}

	/**
	 * Resolves the resource name through CertificateUtils.getLanguageFile and returns an empty
	 * Properties when loading fails, so callers test isEmpty rather than null; loadLanguage relies
	 * on that.
	 */
	public final Properties loadLanguageProperties(String idioma) {
		LOG.debug("Inicio getInitLanguage.");
		Properties salida = new Properties();
		try {
			salida.load(Model.class.getResourceAsStream(CertificateUtils.getLanguageFile(idioma)));
		} catch (Exception e) {
			LOG.error("getInitLanguage() No se puede cargar el fichero de idioma", e);
		}
		return salida;
	}


	/**
	 * Asks SignatureService for the hardware certificates and keeps those that match dni. With
	 * none, it raises a CertificateHardwareException; when
	 * CertificateUtils.shouldShowCertificateList says no list is needed it takes the first match;
	 * otherwise it opens a selection dialog. A CertificateHardwareException raised inside,
	 * including the case where the user closes the dialog without choosing, is logged and the
	 * method returns null. Any other exception is wrapped as err.select.cert.001 and thrown.
	 */
	public final CertificateBean selectCertificate(String dni, String serialNumber, String isHardware)
			throws Throwable {
		LOG.debug("Inicio getSelectCertificate.");
		CertificateBean beanCertHard = null;
		SignatureService asfService = null;
		try {
			asfService = new SignatureService(this.parametros, view.getController());
			String[][] certificadosHardware = asfService.getHardwareCertificates(isHardware, 5);
			CertificateBean[] arrBeanCertHards = asfService.getTreatedCertificates(dni, certificadosHardware);

			if ((arrBeanCertHards == null) || (arrBeanCertHards.length < 1)) {
				LOG.info("No existe certificado en soporte hardware v\ufffdlido");
				throw new CertificateHardwareException("err.select.cert.003",
						"No existe certificado en soporte hardware con dni " + dni + " certificados Hardware "
								+ CertificateUtils.matrixToString(certificadosHardware));
			} else if (!CertificateUtils.shouldShowCertificateList(arrBeanCertHards, serialNumber)) {
				// Reached when the serial number or the count of matches makes a choice
				// unnecessary, so index 0 is the certificate that is used.
				beanCertHard = arrBeanCertHards[0];
				LOG.info("Solo posee un certificado que cumpla las restricciones. " + "Se toma como certificado "
						+ "seleccionado: ");
			} else {
				beanCertHard = CertificateUtils.selectCertificate(SimpleSwingBrowser.getPrincipalWindow(), arrBeanCertHards,
						"Selecione el Certificado Firmante", "Certificados Firmantes");
			}

			// A null here means the dialog was dismissed without a choice; the exception thrown
			// below is caught by the first catch, which turns it into a null result.
			if (beanCertHard == null) {
				LOG.debug("El usuario no ha selecionado Certificado en el combo");
				throw new CertificateHardwareException("err.select.cert.002",
						"El usuario no ha seleccionado Certificado");
			}
		} catch (CertificateHardwareException e) {
			LOG.error("Exception Type CertificateHardwareException in model.Model.getSelectCertificate()", e);
		} catch (Exception e) {
			LOG.error("err.select.cert.001", e);
			throw new CertificateHardwareException("err.select.cert.001",
					"Error en getSelectCertificate for dni " + dni, e);
		}
		return beanCertHard;
	}

	/**
	 * Works on the window passed in, not on the progressWindow field. A null window is skipped,
	 * and any exception from closing or from the lock calls is logged and swallowed, so error
	 * paths can call this without checks of their own.
	 */
	protected final void closeProgressWindowsForError(ProgressWindow progressWindow) {
		LOG.debug("Inicio closedProgressWindowsForError.");
		try {
			if (progressWindow != null) {
				progressWindow.doClose();
				progressWindow.acquireLock();
				progressWindow.releaseLock();
			}
		} catch (Exception eg) {
			LOG.error("Error closedProgressWindowsForError", eg);
		}
	}

	/**
	 * Digest of data with the named JCA algorithm; for example "SHA-256" gives 32 bytes. An
	 * unknown algorithm name is logged and gives null.
	 */
	protected final byte[] createHash(byte[] data, String algoritmo) {
		LOG.debug("Inicio createHash.");
		byte[] valueToReturn = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(algoritmo);
			messageDigest.reset();
			messageDigest.update(data);
			return messageDigest.digest();
		} catch (NoSuchAlgorithmException e) {
			LOG.error("Exception type NoSuchAlgoritmException in model.createHash()", e);
		}
		return valueToReturn;
	}

	public final Object showComboCertificates(Object[] objects) {
		LOG.debug("Inicio showComboCertificates.");
		return view.showComboCertificates(objects);
	}

	/**
	 * Long.valueOf("1048576") stores 1048576, while text such as "10MB" or null fails to parse and
	 * stores null instead of keeping the previous value.
	 */
	public final void setMaxTotalDocSize(String in) {
		try {
			parametros.setMaxTotalDocSize(Long.valueOf(in));
		} catch (NumberFormatException e) {
			LOG.warn("El tama\ufffdo de mensaje no tiene un formato num\ufffdrico adecuado, por lo que cargaremos null. "
					+ "El tama\ufffdo recibido es: " + in, e);
			parametros.setMaxTotalDocSize(null);
		}
	}

	public final void loadWeb(int sslType) {
		LOG.debug("Inicio cargarWeb.");
		view.loadWeb(sslType);
	}


	/**
	 * Opens the file with the desktop's associated application. It returns false only when opening
	 * throws; when the desktop API isn't supported nothing is opened and the result is still true.
	 */
	public final boolean openDocument(String in) {
		LOG.debug("Inicio abrirDocumento.");
		File myFile = new File(in);
		if (Desktop.isDesktopSupported()) {
			try {
				Desktop.getDesktop().open(myFile);
				LOG.debug("Fin abrirDocumento");
			} catch (IOException ex) {
				LOG.error("Se ha producido una excepción de lectura/escritura al intentar abrir el documento.", ex);
				LOG.debug("Fin abrirDocumento");
				return false;
			} catch (Exception ex) {
				LOG.error("Se ha producido una excepción al intentar abrir el documento.", ex);
				LOG.debug("Fin abrirDocumento");
				return false;
			}

		}
		return true;
	}


	/**
	 * When the page's language differs from the stored "idioma" property, it records the new
	 * value, writes the user properties file and reloads the language texts. A second step reloads
	 * the texts if the current set is still empty, for example after a failed earlier load. All
	 * failures are logged and swallowed.
	 */
	public final void loadLanguage() {
		LOG.debug("Inicio loadLanguage.");
		try {
			if (parametros != null && parametros.getAppLanguage() != null) {
				LOG.debug("Parámetro AppLanguage no nulo.");
				if (!parametros.getAppLanguage().equals(AppConfig.configProperties.getProperty("idioma"))) {
					AppConfig.configProperties.setProperty("idioma", parametros.getAppLanguage());
					saveProperties(AppConfig.configProperties);
					AppConfig.setLanguageProperties(loadLanguageProperties(parametros.getAppLanguage()));
				}
				if (AppConfig.getLanguageProperties().isEmpty()) {
					if (parametros != null && parametros.getAppLanguage() != null) {
						AppConfig.setLanguageProperties(loadLanguageProperties(parametros.getAppLanguage()));
					} else {
						AppConfig.setLanguageProperties(loadLanguageProperties(""));
					}
				}
			}
		} catch (Exception e) {
			LOG.error("Error loadLanguage", e);
		}
	}

	/**
	 * The idioma argument is only logged; the method then saves the current user properties
	 * through the view class.
	 */
	public final void loadLanguageFromParam(String idioma) {
		LOG.debug("Inicio loadLanguageFromParam.");
		try {
			LOG.info("Idioma a cargar: " + idioma);
			SimpleSwingBrowser.saveProperties(AppConfig.getUserProperties());
		} catch (Exception e) {
			LOG.error("Error loadLanguageFromParam", e);
		}
	}

	/**
	 * Writes the properties as XML to AppConfig.USER_PROPERTIES_PATH with no comment, replacing
	 * the file. Failures are logged only, so callers can't tell whether the save succeeded.
	 */
	public final void saveProperties(Properties properties) {
		try {
			LOG.info("Salvando fichero properties ");
			properties.storeToXML(new FileOutputStream(AppConfig.USER_PROPERTIES_PATH), null);
		} catch (FileNotFoundException e) {
			LOG.error("falla no encuentra fichero ", e);
		} catch (IOException e) {
			LOG.error("falla al leer fichero", e);
		}
	}

	public final void showError(String string) {
		LOG.debug("Inicio showError.");
		SimpleSwingBrowser.showError(string);
	}

	public final String selectFile(String tipo) {
		LOG.debug("Inicio selectFile.");
		return view.selectFile(tipo);
	}


	/**
	 * Builds a key store of the platform default type from the bundled truststore.jks. If no such
	 * key store type exists, the result is null; if loading fails, an internal error dialog is
	 * shown and the store is returned without having been loaded.
	 */
	public final KeyStore getTrustStore() {
		LOG.debug("Inicio getTrustStore.");
		InputStream resource = Model.class.getResourceAsStream("/resources/truststore.jks");
		KeyStore myTrustStore = null;
		try {
			myTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		} catch (KeyStoreException e) {
			LOG.error(AppConfig.getText("javaFX.error.ERROR_TRUSTSTORE", "Error al crear TrustStore"), e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_INTERNO"));
		}
		if (myTrustStore != null) {
			try {
				myTrustStore.load(resource, "TRUSTSTORE_PASSWORD".toCharArray());
			} catch (NoSuchAlgorithmException e) {
				LOG.error(AppConfig.getText("javaFX.error.ERROR_TRUSTSTORE_ALGORITMO"), e);
				SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_INTERNO"));
			} catch (CertificateException e) {
				LOG.error(AppConfig.getText("javaFX.error.ERROR_TRUSTSTORE_CERTIFICADO"), e);
				SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_INTERNO"));
			} catch (IOException e) {
				LOG.error(AppConfig.getText("javaFX.error.ERROR_TRUSTSTORE_INPUTSTREAM"), e);
				SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_INTERNO"));
			}
		}
		try {
			resource.close();
		} catch (IOException e) {
			LOG.error(AppConfig.getText("javaFX.error.ERROR_TRUSTSTORE_CLOSE_INPUTSTREAM"), e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_INTERNO"));
		}
		LOG.debug("Fin getTrustStore.");
		return myTrustStore;
	}

	/**
	 * Chooses the store by operating system: a PKCS11 store from the given provider on macOS, the
	 * Windows personal store on Windows, and null on any other system, Linux included.
	 */
	public final KeyStore initKeyStore(char[] password, Provider provider) {
		KeyStore ks = null;
		if (getOS().contains("mac os")) {
			return loadPkcs11KeyStore(password, provider);
		}
		if (getOS().contains("windows")) {
			return createWindowsKeyStore();
		}
		return ks;
	}

	/**
	 * For a PKCS11 store the input stream is null and the password acts as the token PIN. ks is
	 * null only when getInstance fails; a failed load is logged and the store is still returned,
	 * so a non-null result doesn't mean the PIN was accepted.
	 */
	private KeyStore loadPkcs11KeyStore(char[] password, Provider provider) {
		KeyStore ks = null;
		try {
			ks = KeyStore.getInstance("PKCS11", provider);
		} catch (KeyStoreException e1) {
			LOG.error("Se ha producido un error al generar el KeyStore.", e1);
		}
		try {
			if (ks != null) {
				ks.load(null, password);
			}
		} catch (NoSuchAlgorithmException e) {
			LOG.error("Se ha producido un error puesto queel algoritmo de cifrado no esta disponible", e);
		} catch (CertificateException e) {
			LOG.error("Se ha producido un error al obtener elcertificado.", e);
		} catch (IOException e) {
			LOG.error("Se ha producido un error de lectura/escritura de los certificados.", e);
		}
		return ks;
	}

	private KeyStore createWindowsKeyStore() {
		LOG.info("Creamos el keyStore para Windows");
		// SunMSCAPI is the JDK provider that exposes the Windows certificate stores, and no
		// password is involved on this path.
		return loadWindowsKeyStore(Security.getProvider("SunMSCAPI"));
	}

	/**
	 * "Windows-MY" is the current user's personal certificate store. Access failures show a
	 * dialog, while algorithm, certificate and I/O errors are only logged; all of these paths
	 * return kS as it stands.
	 */
	private KeyStore loadWindowsKeyStore(Provider provider) {
		KeyStore kS = null;
		LOG.info("Provider con nombre " + provider.getName() + " empleado en el logado del usuario en WINDOWS");
		try {
			if (provider != null) {
				kS = KeyStore.getInstance("Windows-MY", provider);
			}
			if (kS != null) {
				kS.load(null, null);
			}
			return kS;
		} catch (KeyStoreException e) {
			LOG.error("Se ha producido un fallo en el acceso al keyStore.", e);
			SimpleSwingBrowser.showError("No se ha podido acceder a su almacen de certificados.");
		} catch (NoSuchAlgorithmException e) {
			LOG.error("El algoritmo de cifrado seleccionado, no esta disponible.", e);
		} catch (CertificateException e) {
			LOG.error("Se ha producido un error con su certificado.", e);
		} catch (IOException e) {
			LOG.error("Se ha producido un error de entrada/salida, al acceder al keyStore.", e);
		}

		return kS;
	}


	/**
	 * Registers the PKCS11 provider and builds the key store through KeyStore.Builder, so the PIN
	 * is requested from the user by PasswordCallbackHandler when getKeyStore runs rather than
	 * being passed in. Key store and provider failures are logged and give null.
	 */
	private KeyStore buildKeyStoreWithCallback() {

		Provider prov = getProvider(false, null);

		LOG.debug("Se va a cargar el proveedor." + (prov != null ? prov.getName() : ""));
		Security.addProvider(prov);
		LOG.info("Proveedor cargado." + (prov != null ? prov.getName() : ""));

		KeyStore kS = null;
		PasswordCallbackHandler callback = new PasswordCallbackHandler(view.getController());
		KeyStore.CallbackHandlerProtection chp = new KeyStore.CallbackHandlerProtection(callback);
		KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", prov, chp);
		try {
			kS = builder.getKeyStore();
			return kS;
		} catch (KeyStoreException e) {
			LOG.error("Error generando el keyStore.", e);
		} catch (ProviderException e) {
			LOG.error("Error generando el keyStore, en el proveedor de certificados.", e);
		}
		return kS;
	}

	/**
	 * Entry point of driver discovery: it maps the operating system and JVM to a key such as
	 * "Windowsx64JVMx86" and returns one SunPKCS11 configuration text per driver file found on
	 * disk. It returns null on an unsupported system or when any lookup table is missing.
	 */
	public final List<String> detectUserSOJVM() {
		LOG.info("Inicio model.detectUserSOJVM()");
		String userOSAndJVMArch = detectOsArch(getOS());
		if (userOSAndJVMArch == null) {
			ArrayList<String> valueToReturn = null;
			LOG.info("Error controller.detectSOArchAndJVMArch() - Sistema operativo no " + "compatible con LexNET-Escritorio.");
			return valueToReturn;
		}
		return getDllConfigs(userOSAndJVMArch);
	}

	/**
	 * Looks up the three tables for the key in turn and stops with null at the first missing one.
	 * On Linux getDllNames already returns null, so Linux ends here with null and login reports
	 * that no driver is installed.
	 */
	private ArrayList<String> getDllConfigs(String userOSAndJVMArch) {
		String[] dllName = null;
		String dllPath = null;
		String[] arraynameProviders = null;
		ArrayList<String> valueToReturn = null;
		LOG.info("Inicio controller.getDllFiles()");
		dllName = getDllNames(userOSAndJVMArch);
		if (dllName == null) {
			LOG.info("Error controller.getDllFiles() - No encontradas las dlls "
					+ "asociadas al sistema operativo.");
			return valueToReturn;
		}
		LOG.info("Inicio controller.getDllPath()");
		dllPath = getDllPath(userOSAndJVMArch);
		if (dllPath == null) {
			LOG.info("Error controller.getDllPath() - No encontrado el path asociado "
					+ "al sistema operativo.");
			return valueToReturn;
		}
		LOG.info("Inicio controller.getProvidersName()");
		arraynameProviders = getProviderNames(userOSAndJVMArch);
		if (arraynameProviders == null) {
			LOG.info("Error controller.getProvidersName() - No encontrado los nombres de "
					+ "proveedores asociados al sistema operativo.");
			return valueToReturn;
		}
		return filterExistingDlls(dllName, dllPath, arraynameProviders);
	}

	/**
	 * getDllNames and getProviderNames must stay parallel and equal in length, since entry i of
	 * one names the driver file and entry i of the other names its provider. Files that don't
	 * exist are skipped, so the result can be empty but is non-null whenever both tables hold
	 * entries.
	 */
	private ArrayList<String> filterExistingDlls(String[] dllName, String dllPath, String[] arraynameProviders) {
		LOG.info("Inicio model.eliminateDllNotExistingPCUser.");
		ArrayList<String> valueToReturn = null;
		if (dllName.length > 0 && dllPath != null && arraynameProviders.length > 0) {
			valueToReturn = new ArrayList<String>();
			for (int i = 0; i < arraynameProviders.length; i++) {
				// dllPath already ends with a separator, so plain concatenation gives the full
				// path.
				String dllFileString = dllPath + dllName[i];
				File dllFile = new File(dllFileString);
				if (!dllFile.isFile()) {
					LOG.info("SO: " + System.getProperty("os.name") + " [function: file.exists()] - "
							+ "No existe la dll en el equipo del usuario: " + dllFileString);
				} else {
					LOG.info("SO: " + System.getProperty("os.name") + " [function: file.exists()] - "
							+ "Existe la dll en el equipo del usuario: " + dllFileString);
					valueToReturn.add(buildProviderConfig(dllFileString, arraynameProviders[i]));
				}
			}
			return valueToReturn;
		}
		return valueToReturn;
	}

	// SunPKCS11 provider configuration text for one native library
	private String buildProviderConfig(String library2DLLFile, String nameOfDLLFile) {
		// For library "/Library/x.dylib" and name "N" the text is "name = N", "library =
		// /Library/x.dylib" and "attributes = compatibility", one per line.
		// createKeyStore2SignProcess reads the path back from the second line, so the order of
		// these lines must not change.
		StringBuilder sb = new StringBuilder();
		try (Formatter format2ConfigFile = new Formatter(sb)) {
			format2ConfigFile.format("name = %s\n" + "library = %s\n" + "attributes = compatibility\n",
					nameOfDLLFile, library2DLLFile);
		}
		return sb.toString();
	}

	/**
	 * Loads a provider from one configuration text through SignatureHelper and opens its PKCS11
	 * store with the password. When the store can't be created, the provider is removed from
	 * Security by name so that a later candidate with a different name doesn't leave it
	 * registered.
	 */
	public final KeyStore createKeyStore(char[] password, Controller controller, String configFileSunPKCS11) {
		KeyStore ks = null;
		Provider provider = null;
		LOG.info("Inicio model.createKeyStore.");
		provider = SignatureHelper.loadProvider(controller, false, configFileSunPKCS11);
		if (provider != null) {
			ks = loadPkcs11KeyStore(password, provider);
			if (ks != null) {
				return ks;
			}
			LOG.info("Provider " + provider.getName() + " se borra por no compatibilidad con keyStore");
			Security.removeProvider(provider.getName());
		}
		return ks;
	}

	/**
	 * On Windows it returns the personal certificate store and ignores the password. Elsewhere it
	 * tries each discovered driver configuration in discovery order and returns the first key
	 * store that opens; it returns null when no driver is found or none works.
	 */
	public final KeyStore login(char[] password, Controller controller) {
		LOG.info("Inicio model.log2lexNETWeb.");
		if (getOS().contains("windows")) {
			LOG.info("Login del usuario mediante el provedor de Windows - [SunMSCAPI]");
			LOG.info("FIN model.log2lexNETWeb.");
			return createWindowsKeyStore();
		}
		LOG.info("Login del usuario mediante proveedor SunPKCS11 compatible con su lector de " + "tarjetas - [SunPKCS11]");
		List<String> configFileSunPKCS11 = detectUserSOJVM();
		if (configFileSunPKCS11 == null || configFileSunPKCS11.isEmpty()) {
			LOG.error("El usuario no tiene ningún driver instalado en su maquina.");
		} else {
			logProviderConfigs(configFileSunPKCS11);

			KeyStore ks = null;
			// The order comes from the driver tables, so a driver listed earlier wins whenever
			// several are installed.
			for (String candidate : configFileSunPKCS11) {

				ks = createKeyStore(password, controller, candidate);
				if (ks != null) {
					LOG.info("FIN model.log2lexNETWeb.");
					return ks;
				}
			}
		}
		LOG.info("FIN model.log2lexNETWeb.");
		return null;
	}

	/**
	 * Logs every configuration text under a banner numbered from 1, in the order the callers will
	 * try them.
	 */
	private void logProviderConfigs(List<String> configFileSunPKCS11) {
		StringBuilder sb = new StringBuilder();
		int i = 1;
		sb.append("\n");
		for (String s : configFileSunPKCS11) {
			sb.append("*************************************************************************************");
			sb.append("\nDll/so número " + i);
			sb.append("\n");
			sb.append("*************************************************************************************");
			sb.append("\n");
			sb.append("Propiedades para el provider: ");
			sb.append("\n");
			sb.append("\n");
			sb.append(s);
			sb.append("*************************************************************************************");
			sb.append("\n");
			sb.append("\n");
			i += 1;
		}
		LOG.info(sb.toString());
	}


	/**
	 * Maps the name from getEnvironment to a bundled icon. The three test environments share one
	 * image, and an unknown name falls back to the development icon.
	 */
	public final Image getIconoLexnet() {
		LOG.debug("Inicio getIconoLexnet.");
		String auxIco = getEnvironment();
		Image icon = null;
		switch (auxIco) {
		case "Desarrollo":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioDesarrollo.png"));
			break;
		case "PruebasA":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioPruebas.png"));
			break;
		case "PruebasB":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioPruebas.png"));
			break;
		case "PruebasC":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioPruebas.png"));
			break;
		case "Integracion":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioIntegracion.png"));
			break;
		case "Preproduccion":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioPreProduccion.png"));
			break;
		case "Produccion":
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioProduccion.png"));
			break;
		default:
			icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/resources/LexnetEscritorioDesarrollo.png"));
		}
		return icon;
	}

	/**
	 * Expects a lower-case name as returned by getOS. Only "windows 10", ignoring case, gets the
	 * chipw10 icon; any other Windows name, for example "windows 11", gets chipw7, and every other
	 * system gets chip.png.
	 */
	public final String getChipIconPath(String sistemaOperativo) {
		LOG.debug("Inicio getIconoChip.");
		if (sistemaOperativo.contains("windows")) {
			if (sistemaOperativo.equalsIgnoreCase("windows 10")) {
				LOG.debug("Fin getIconoChip: /resources/chipw10.png");
				return "/resources/chipw10.png";
			} else {
				LOG.debug("Fin getIconoChip: /resources/chipw7.png");
				return "/resources/chipw7.png";
			}
		} else {
			LOG.debug("Fin getIconoChip: /resources/chip.png");
			return "/resources/chip.png";
		}
	}

	/**
	 * Fixed environment name; getIconoLexnet and defaultFolders choose their icon and folder from
	 * it.
	 */
	public final String getEnvironment() {
		return "Produccion";
	}

	/**
	 * Lets the user pick the target through the view's save dialog; cancelling gives null and
	 * nothing is downloaded. The extension is appended verbatim only when the chosen name has
	 * none, so "informe" with ".pdf" becomes "informe.pdf".
	 */
	public final void downloadDocument(String url, String nombre, String extension) {
		LOG.debug("Inicio desargarArchivo");
		LOG.debug("URL: " + url + " - Nombre: " + nombre + "-" + extension);
		File file = null;
		file = view.saveFile(nombre);
		if (file != null) {
			if (!FilenameUtils.getExtension(file.getName()).isEmpty()) {
				download(url, file);
			} else {
				file = new File(file.toString() + extension);
				download(url, file);
			}
		}
		LOG.debug("Fin desargarArchivo");
	}

	/**
	 * A non-empty downloadFolder user property sends the file straight to that folder without any
	 * dialog; otherwise the save dialog is used. A name without an extension gets ".pdf".
	 */
	public final void downloadGeneralFile(String url, String nombre) {
		LOG.debug("Inicio desargarArchivoGeneral for  URL: " + url + " - Nombre: " + nombre);
		File file = null;

		if (AppConfig.getUserProperties().getProperty("downloadFolder") != null
				&& !AppConfig.getUserProperties().getProperty("downloadFolder").equals("")) {
			file = new File(AppConfig.getUserProperties().getProperty("downloadFolder") + File.separator + nombre);
		} else {
			file = view.saveFile(nombre);
		}
		if (file != null) {
			if (!FilenameUtils.getExtension(file.getName()).isEmpty()) {
				download(url, file);
			} else {
				file = new File(file.toString() + ".pdf");
				download(url, file);
			}
		}
		LOG.debug("Fin desargarArchivoGeneral");
	}

	/**
	 * Only spaces are percent-encoded before the URL is built; other characters are passed as they
	 * are. After the copy, an information dialog is shown unless the informDescarga property holds
	 * a value other than "true"; missing counts as "true".
	 */
	private void download(String url, File file) {
		LOG.debug("Inicio downloadFile");
		try {
			LOG.info("Se procede a la descarga del mensaje desde: " + url);
			FileUtils.copyURLToFile(new URL(url.replaceAll(" ", "%20")), file);
			String informar = AppConfig.getUserProperties().getProperty("informDescarga");
			if (informar == null || informar.equals("true")) {
				view.showFileInfo(file, AppConfig.getText("javaFX.info.MODEL_SHOWINFOOBJ_DOWNLOADED_FILE"),
						file.getParentFile().getAbsolutePath());
			}
		} catch (MalformedURLException e) {
			LOG.error("Error en la descarga del fichero. La url estaba mal formada.", e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_DESCARGA_URL_MAL_FORMADA"));
		} catch (IOException e) {
			LOG.error(AppConfig.getText("javaFX.error.ERROR_DESCARGA_ESCRITURA_DISCO"), e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_DESCARGA_ESCRITURA_DISCO")
					+ "\nLa causa probable del error es: \n" + e.getMessage());
		}
		LOG.debug("Fin downloadFile");
	}

	/**
	 * Runs on the JavaFX application thread because it reads the page through the principal
	 * window's engine, so the file appears only after this runnable has run. The text is appended
	 * to any existing PaginaDeError.html in currentUrl; with currentUrl unset nothing is written.
	 */
	public final void createErrorHtml() {
		LOG.debug("Inicio htmlCreator.");
		Platform.runLater(() -> {

			File archivo = null;
			if (getCurrentUrl() != null) {
				archivo = new File(getCurrentUrl() + "PaginaDeError.html");
			}

			if (archivo != null) {
				try (FileWriter escribir = new FileWriter(archivo, true);
						BufferedWriter bw = new BufferedWriter(escribir);
						PrintWriter wr = new PrintWriter(bw)) {
					String aux = getView().getPrincipalWindow().getParseoEngine();
					wr.write(aux);
					LOG.info("Se ha creado y  guardado correctamente en " + getCurrentUrl() + "PaginaDeError.html");
				} catch (Exception e) {
					LOG.error("Se ha producido una excepcion al intentar crear el archivo .html con el cogido de la aplicacion" + e);
					LOG.debug("Fin htmlCreator");
				}
			}
		});
	}

	/**
	 * Captures the rectangle from the top-left corner of the screen with the given width and
	 * height. The image is saved as PantallaDeError.jpg only when currentUrl is set; any failure,
	 * including a display that can't be captured, is logged and swallowed.
	 */
	public final void captureScreen(int width, int height) {
		LOG.debug("Inicio captureScreen.");
		try {
			Rectangle rectangle = new Rectangle(width, height);
			Robot robot = new Robot();
			BufferedImage image = robot.createScreenCapture(rectangle);
			if (getCurrentUrl() != null) {
				ImageIO.write(image, "JPG".toLowerCase(), new File(getCurrentUrl() + "PantallaDeError.jpg"));
			}
			LOG.debug("Fin captureScreen");
		} catch (Exception e) {
			LOG.error("Se ha producido una excepcion al intentar realizar la captura de pantalla" + e);
			LOG.debug("Fin captureScreen");
		}
	}

	/**
	 * Builds the system section of the incident text: a header, the session id, the IP address and
	 * then one line per JVM system property.
	 */
	public final String getSystemPropertiesText() {
		LOG.debug("Inicio propiedadesSystem.");
		StringBuilder bld = new StringBuilder();
		bld.append(
				"\r\n\r\n" + "\t--------------------------------------\r\n" + "\t| Propiedades de Sistema del usuario |\r\n"
						+ "\t--------------------------------------\r\n\r\n");

		bld.append("\t |Version JavaFX =            |DorsaZo_1.9.4.2_x86\r\n");
		bld.append("\t |jSessionID_user = |" + getJSessionId() + "\r\n");
		bld.append("\t |IP Address = |" + getIpAddress() + "\r\n");

		// The Properties text has the form "{a=1, b=2}"; stripping the braces and splitting on
		// commas gives "a=1" and " b=2", and each piece is trimmed around the first '='.
		String auxProp = String.valueOf(System.getProperties());
		String ctrlProperties = auxProp.substring(1, auxProp.length() - 1);
		String[] prop = ctrlProperties.split(",");
		for (int i = 0; i < prop.length; i++) {
			int auxPos = String.valueOf(prop[i]).indexOf('=');
			if (auxPos != -1) {
				String auxName = String.valueOf(prop[i]).substring(0, auxPos).trim();
				String auxValue = String.valueOf(prop[i]).substring(auxPos + 1).trim();
				// These path-like keys print their value on its own line; a value longer than 80
				// characters is written without the leading '|'.
				if (auxName.equals("java.endorsed.dirs") || auxName.equals("java.library.path")
						|| auxName.equals("java.class.path") || auxName.equals("java.ext.dirs")
						|| auxName.equals("sun.boot.class.path") || auxName.equals("sun.cpu.isalist")) {
					bld.append("\t |" + auxName + "=\r\n");
					if (auxValue.length() > 80) {
						bld.append("\t " + auxValue + "\r\n" + "\r\n");
					} else {
						bld.append("\t |" + auxValue + "\r\n");
					}
				} else {
					bld.append("\t |" + auxName.trim() + "=|" + auxValue + "\r\n");
				}
			} else {
				// A piece without '=' comes from a value that itself held a comma, and it is
				// appended as it stands with no prefix or line break.
				bld.append(String.valueOf(prop[i]));
			}
		}
		LOG.debug("Fin propiedadesSystem.");
		return bld.toString();
	}

	/**
	 * datosSesssion must hold at least 21 comma-separated fields, since indexes up to 20 are read
	 * and split drops trailing empty fields. The fields used are 0 subject id, 1 dni, 2 and 3
	 * surnames, 4 name, 5 and 6 role, 13 signature type, 14 professional type, 15 and 16 entity
	 * type and id, 17 entity name, 19 relation and 20 organ. Fewer fields throw an index error,
	 * which writeIncidentTxt catches.
	 */
	public final String getUserSessionText(String datosSesssion, String datosSessionSuplantacion) {
		LOG.debug("Inicio propiedadesUserSession.");

		String aux = "--------------------------------------------------------------------------------" + " \r\n"
				+ "|------------- Datos incidencia (" + Calendar.getInstance().getTime() + ") --------------| \r\n"
				+ "--------------------------------------------------------------------------------" + " \r\n\r\n\r\n"
				+ "\t-----------------------------\r\n" + "\t| Propiedades  del usuario  |\r\n"
				+ "\t-----------------------------\r\n\r\n";

		String[] auxList = datosSesssion.split(",");

		// replaceAll("\\s", "") removes every whitespace character, including spaces inside a
		// value, so "De la Cruz" is printed as "DelaCruz".
		aux += "\t |Nombre=                     |" + auxList[4].replaceAll("\\s", "") + "\r\n"
				+ "\t |Apellidos=                  |" + auxList[2].replaceAll("\\s", "") + " " + auxList[3].replaceAll("\\s", "")
				+ "\r\n" + "\t |Dni Logado=                 |" + auxList[1].replaceAll("\\s", "") + "\r\n"
				+ "\t |Id Sujeto Logado=           |" + auxList[0].replaceAll("\\s", "") + "\r\n"
				+ "\t |Id Rol Logado=              |" + auxList[5].replaceAll("\\s", "") + " | " + auxList[6].replaceAll("\\s", "")
				+ "\r\n" + "\t |Id Tipo Profesional=        |" + auxList[14].replaceAll("\\s", "") + "\r\n"
				+ "\t |Id Sujeto Entidad=          |" + auxList[16].replaceAll("\\s", "") + "\r\n"
				+ "\t |Id Tipo Entidad=            |" + auxList[15].replaceAll("\\s", "") + "\r\n"
				+ "\t |Nombre Entidad =            |" + auxList[17].replaceAll("\\s", "") + "\r\n"
				+ "\t |Tipo Relacion =             |" + auxList[19].replaceAll("\\s", "") + "\r\n"
				+ "\t |Tipo Organo =               |" + auxList[20].replaceAll("\\s", "") + "\r\n"
				+ "\t |Tipo Firma =                |" + auxList[13].replaceAll("\\s", "") + "\r\n\r\n";

		return aux + this.getImpersonationText(datosSessionSuplantacion);
	}

	/**
	 * Adds the authorised-user block only when fields 1, 0 and 5 are all non-blank after
	 * whitespace removal, and always ends with the certificate text. The string must split into at
	 * least 6 fields even when the block is absent, and into 21 when it is present.
	 */
	public final String getImpersonationText(String datosSessionSuplantacion) {
		LOG.debug("Inicio propiedadesUserSuplantacion.");

		String[] auxList = datosSessionSuplantacion.split(",");
		String aux = " ";
		if (!auxList[1].replaceAll("\\s", "").isEmpty()
				&& !auxList[0].replaceAll("\\s", "").isEmpty()
				&& !auxList[5].replaceAll("\\s", "").isEmpty()) {
			aux = "\r\n\t -------------------------------------\r\n" + "\t| Propiedades del usuario Autorizado |\r\n"
					+ "\t -------------------------------------\r\n\r\n";

			aux += "\t |Nombre=                     |" + auxList[4].replaceAll("\\s", "") + "\r\n"
					+ "\t |Apellidos=                  |" + auxList[2].replaceAll("\\s", "") + " "
					+ auxList[3].replaceAll("\\s", "") + "\r\n" + "\t |Dni Logado=                 |"
					+ auxList[1].replaceAll("\\s", "") + "\r\n" + "\t |Id Sujeto Logado=           |"
					+ auxList[0].replaceAll("\\s", "") + "\r\n" + "\t |Id Rol Logado=              |"
					+ auxList[5].replaceAll("\\s", "") + " | " + auxList[6].replaceAll("\\s", "") + "\r\n"
					+ "\t |Id Tipo Profesional=        |" + auxList[14].replaceAll("\\s", "") + "\r\n"
					+ "\t |Id Sujeto Entidad=          |" + auxList[16].replaceAll("\\s", "") + "\r\n"
					+ "\t |Id Tipo Entidad=            |" + auxList[15].replaceAll("\\s", "") + "\r\n"
					+ "\t |Nombre Entidad =            |" + auxList[17].replaceAll("\\s", "") + "\r\n"
					+ "\t |Tipo Relacion =             |" + auxList[19].replaceAll("\\s", "") + "\r\n"
					+ "\t |Tipo Organo =               |" + auxList[20].replaceAll("\\s", "") + "\r\n"
					+ "\t |Tipo Firma =                |" + auxList[13].replaceAll("\\s", "") + "\r\n\r\n";
		}
		aux += this.getCertificateText();
		return aux;
	}

	/**
	 * String.valueOf turns a null getter result into "null", so the subject block is printed only
	 * when both serial number and subject DN are set; a stored literal "null" counts as missing
	 * too. Each comma-separated DN component gets its own indented line, and the issuer block is
	 * printed independently of the subject block.
	 */
	public final String getCertificateText() {
		StringBuilder bld = new StringBuilder();

		if (!String.valueOf(getParametros().getCertSerialNumber()).equals("null")
				&& !String.valueOf(getParametros().getCertSubjectDN()).equals("null")) {
			String[] auxList = String.valueOf(getParametros().getCertSubjectDN()).split(",");
			bld.append("\r\n\t |Datos Certificado conectado:\r\n\r\n"
					+ "\t   |CERT_SERIAL_NUMBER=       |" + getParametros().getCertSerialNumber() + "\r\n\r\n"
					+ "\t   |CERT_SUBJECT_DN=          |" + "\r\n");
			for (int i = 0; i < auxList.length; i++) {
				bld.append("\t\t\t\t      |" + auxList[i].trim() + "\r\n");
			}
		}
		if (getParametros().getIssuerDN() != null) {
			bld.append("\r\n\t |IssuerDn=                   |\r\n");
			String[] auxList = String.valueOf(getParametros().getIssuerDN()).split(",");
			for (int i = 0; i < auxList.length; i++) {
				bld.append("\t\t\t\t      |" + auxList[i].trim() + "\r\n");
			}
		}
		return bld.toString();

	}

	/**
	 * Appends to the file named by txtSystemProperties, so an earlier report in the same file is
	 * kept. Any exception, including a session string with too few fields, is logged and reported
	 * to the user through showError.
	 */
	public final void writeIncidentTxt(String txtSystemProperties, String datosSesssion, String datosSessionSuplantacion) {
		LOG.debug("Inicio txtCreator.");
		File archivo = new File(txtSystemProperties);
		try (FileWriter escribir = new FileWriter(archivo, true);
				BufferedWriter bw = new BufferedWriter(escribir);
				PrintWriter wr = new PrintWriter(bw)) {

			// "webInicio" marks the start page, which has no session, so only the system
			// properties are written.
			if (!datosSesssion.equals("webInicio")) {
				wr.write(getUserSessionText(datosSesssion, datosSessionSuplantacion));
			}
			wr.append(getSystemPropertiesText());
			LOG.debug("Fin txtCreator");
		} catch (Exception e) {
			LOG.error("Se ha producido una excepción al intentar recoger las SystemProperties del usuario en"
					+ "el momento de la incidencia en un'.txt' ." + e);

			showError(AppConfig.getText("javaFX.error.propiedades.usuario", "Error al recuperar propiedades del usuario"));
			LOG.debug("Fin txtCreator");
		}
	}

	/**
	 * Packs the .log files from the log folder in the user's home together with the text report,
	 * screenshot and page dump into destino. The three incident files must already exist in
	 * currentUrl, or opening one fails inside zipFiles; with currentUrl unset nothing happens at
	 * all.
	 */
	public final void createIncidentZip(String txtSystemProperties, String destino) {
		LOG.debug("Inicio crearZip.");
		String screen = null;
		String html = null;
		if (getCurrentUrl() != null) {
			screen = getCurrentUrl() + "PantallaDeError.jpg";
			html = getCurrentUrl() + "PaginaDeError.html";
		}
		// The log folder is fixed under user.home, separate from currentUrl where the incident
		// files live.
		String logPath = System.getProperty("user.home") + File.separator + ".logs-LexNETEscritorio" + File.separator;

		if (screen != null && html != null) {
			ArrayList<String> sourceFiles = collectLogFiles(txtSystemProperties, screen, html, logPath);
			if (sourceFiles == null) {
				LOG.error("No existe ningún log en" + logPath);
				showError(AppConfig.getText("javaFX.error.reporte.incidencia",
						"Se ha producido un error al general el reporte de incidencia"));
				return;
			}
			zipFiles(sourceFiles, destino, txtSystemProperties, screen, html);
		}
	}

	/**
	 * Each entry is named by the last path segment of its source, read in 1 KB blocks. After the
	 * archive is written it shows an information dialog and deletes the three incident files; any
	 * failure, a failed deletion included, lands in the catch, which reports the error and tries
	 * each deletion separately.
	 */
	private void zipFiles(ArrayList<String> sourceFiles, String destino, String txtSystemProperties, String screen,
			String html) {
		FileInputStream fin = null;

		try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(destino))) {

			String[] arrayResources2Zip = sourceFiles.toArray(new String[sourceFiles.size()]);
			byte[] buffer = new byte[1024];
			ArrayList<String> namesFiles = new ArrayList<String>();
			for (int i = 0; i < arrayResources2Zip.length; i++) {
				String[] fichero = null;
				if (getOS().contains("windows")) {
					// On Windows the paths use backslashes, which split needs escaped as a regular
					// expression; elsewhere File.separator is "/", which needs no escaping.
					fichero = arrayResources2Zip[i].split("\\\\");
				} else {
					fichero = arrayResources2Zip[i].split(File.separator);
				}
				namesFiles.add(i, fichero[fichero.length - 1]);
				// Two sources with the same file name give the same entry name, and
				// ZipOutputStream then throws, which sends the whole process to the catch below.
				zout.putNextEntry(new ZipEntry(namesFiles.get(i)));
				fin = new FileInputStream(arrayResources2Zip[i]);
				int length;
				while ((length = fin.read(buffer)) > 0) {
					zout.write(buffer, 0, length);
				}
				zout.closeEntry();
				fin.close();
			}
			view.showFileInfo(new File(destino), AppConfig.getText("javaFX.info.MODEL_SHOWINFOOBJ_INFORMEINCIDENCIAWINDOW"),
					new File(destino).getParentFile().getAbsolutePath());
			LOG.debug("Fin crearZip");
			deleteFile(txtSystemProperties);
			deleteFile(screen);
			deleteFile(html);
		} catch (Exception e) {
			LOG.error("Se ha producido una excepcion al intentar recoger la informacion util del usuario "
					+ "en el momento de la incidencia en un'.zip' .", e);
			showError(AppConfig.getText("javaFX.error.reporte.incidencia",
					"Se ha producido un error al general el reporte de incidencia"));
			// Each deletion is attempted on its own, so one missing file doesn't stop the others
			// from being removed.
			deleteFileQuietly(txtSystemProperties);
			deleteFileQuietly(screen);
			deleteFileQuietly(html);
			LOG.debug("Fin crearZip");
		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					LOG.error("Error closin FileInputStream " + e);
				}
			}
		}
	}

	private void deleteFileQuietly(String txtSystemProperties) {
		try {
			deleteFile(txtSystemProperties);
		} catch (IOException e) {
			LOG.error("Exception type IOException: ", e);
		}
	}

	/**
	 * Returns null only when the log folder can't be listed, for example when it doesn't exist. An
	 * existing but empty folder still yields a list holding just the three incident files.
	 */
	private ArrayList<String> collectLogFiles(String txtSystemProperties, String screen, String html, String logPath) {
		ArrayList<String> valueToReturn = null;
		FileFilter logFilefilter = new FileFilter() {
			public boolean accept(File file) {
				if (file.getName().endsWith(".log")) {
					return true;
				}
				return false;
			}
		};

		File logPathFile = new File(logPath);
		if (logPathFile.listFiles(logFilefilter) == null) {
			return valueToReturn;
		}
		File[] listOfLogFiles = logPathFile.listFiles(logFilefilter);

		ArrayList<String> sourceFiles = new ArrayList<String>();
		for (int log = 0; log < listOfLogFiles.length; log++) {
			if (listOfLogFiles[log].isFile()) {
				sourceFiles.add(listOfLogFiles[log].toString());
			}
		}

		// The incident files come after the logs, so they are the last entries in the archive.
		sourceFiles.add(txtSystemProperties);
		sourceFiles.add(screen);
		sourceFiles.add(html);
		return sourceFiles;
	}

	/**
	 * Resolves the start page relative to the process's working directory; if the URL can't be
	 * formed it shows an error and returns an empty string.
	 */
	public final String getInitWebUrl() {
		try {
			LOG.debug("Inicio  initWeb");
			File initWeb = new File("./resources/webInicio/index.html");
			String myUrl = String.valueOf(initWeb.toURI().toURL());
			LOG.debug("Fin  initWeb");
			return myUrl;
		} catch (IOException e) {
			LOG.error("Se ha producido una excepcion al intentar crear la url de la web de inicio ", e);
			showError(AppConfig.getText("javaFX.error.url.inicio", "Se ha producido al cargar la URL de inicio"));
			LOG.debug("Fin  initWeb");
			return "";
		}
	}

	/**
	 * Files.delete throws when the file is missing, and callers rely on that exception to reach
	 * their error handling.
	 */
	public final void deleteFile(String nombreArchivo) throws IOException {
		Files.delete(Paths.get(nombreArchivo));
	}

	/**
	 * Sets currentUrl to a fixed incident folder under the user's Documents directory, adding the
	 * environment name to the folder name outside production, and creates the folder tree when it
	 * doesn't exist. A failed mkdirs isn't reported, so later writes into the folder fail on their
	 * own.
	 */
	public final void defaultFolders() {
		if (getEnvironment().equals("Produccion")) {
			setCurrentUrl(FileUtils.getUserDirectoryPath() + File.separator + "Documents" + File.separator + "LexNET"
					+ File.separator + "LexNET Incidencias" + File.separator);
		} else {
			setCurrentUrl(FileUtils.getUserDirectoryPath() + File.separator + "Documents" + File.separator + "LexNET" + "-"
					+ getEnvironment() + File.separator + "LexNET Incidencias" + File.separator);
		}
		if (getCurrentUrl() != null) {
			if (!Paths.get(getCurrentUrl()).toFile().exists()) {
				Paths.get(getCurrentUrl()).toFile().mkdirs();
			}
		}
	}

	public final void showLogin(boolean esLogin) {
		view.showLogin(esLogin);
	}

	/**
	 * Lower-cased so that callers can test with contains("windows") or contains("mac os").
	 */
	public String getOS() {
		return System.getProperty("os.name").toLowerCase();
	}


	/**
	 * Returns the key that picks the driver tables. On Windows, 64-bit hardware is detected from
	 * either environment variable ending in "64", and JVM bitness from os.arch. For example
	 * PROCESSOR_ARCHITECTURE "x86", PROCESSOR_ARCHITEW6432 "AMD64" and os.arch "x86" give
	 * "Windowsx64JVMx86". macOS always gives "macOS", Linux gives "Linux" and any other system
	 * gives null.
	 */
	public String detectOsArch(String sistemaOperativo) {
		if (sistemaOperativo.contains("windows")) {
			String arquitectura64bits = System.getenv("PROCESSOR_ARCHITECTURE");
			String arquitectura32bits = System.getenv("PROCESSOR_ARCHITEW6432");
			String arquitecturaJVM = System.getProperty("os.arch");
			// PROCESSOR_ARCHITEW6432 is set by Windows for 32-bit processes on 64-bit systems, so
			// checking both variables finds 64-bit hardware from either kind of JVM.
			if ((arquitectura64bits != null && arquitectura64bits.endsWith("64"))
					|| (arquitectura32bits != null && arquitectura32bits.endsWith("64"))) {
				if (arquitecturaJVM.endsWith("64")) {
					LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits]" + " [JVM: " + arquitecturaJVM
							+ " | 64 bits] " + "Windowsx64JVMx64");
					return "Windowsx64JVMx64";
				}
				LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits]" + " [JVM: " + arquitecturaJVM
						+ " | 32 bits] " + "Windowsx64JVMx86");
				return "Windowsx64JVMx86";
			}
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 32 bits]" + " [JVM: " + arquitecturaJVM + " | 32 bits] " + "Windowsx86JVMx86");
			return "Windowsx86JVMx86";
		}
		else if (sistemaOperativo.contains("mac os")) {
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits]" + " [JVM: " + "x64" + " | 64 bits] " + "macOS");
			return "macOS";
		}
		else if (sistemaOperativo.contains("linux")) {
			return "Linux";
		}
		return null;
	}

	/**
	 * Returns the driver file names for a key from detectOsArch, relative to the folder from
	 * getDllPath. The order must match getProviderNames entry by entry; the two 32-bit JVM tables
	 * are identical, and Linux and unknown keys give null.
	 */
	public String[] getDllNames(String sistemaOperativo) {
		String[] arrayDllNameTemp = null;
		String arquitecturaJVM = System.getProperty("os.arch");
		String[] arrayWindows64JVM64 = { "SafeCertCSP.dll", "aetpkss1.dll", "DNIe_P11_x64.dll", "FNMT_P11_x64.dll",
				"bit4xpki.dll", "bit4ipki.dll", "TIF_P11_x64.dll" };
		String[] arrayWindows64JVM32 = { "SafeCertCSP.dll", "aetpkss1.dll", "DNIe_P11.dll", "FNMT_P11.dll",
				"bit4xpki.dll", "bit4ipki.dll", "TIF_P11.dll" };
		String[] arrayWindows32JVM32 = { "SafeCertCSP.dll", "aetpkss1.dll", "DNIe_P11.dll", "FNMT_P11.dll",
				"bit4xpki.dll", "bit4ipki.dll", "TIF_P11.dll" };

		String[] arraymacOS64JVM64 = { "Libpkcs11-fnmtdnie/lib/libpkcs11-fnmtdnie.so",
				"bit4id/pkcs11/libbit4ipki.dylib" };
		String[] arrayLinux64JVM64 = null;

		switch (sistemaOperativo) {
		case "Windowsx64JVMx64":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
							+ " Listado de dlls a usar para la firma de documento: %n" + "-->"
							+ Arrays.toString(arrayWindows64JVM64));
			arrayDllNameTemp = arrayWindows64JVM64;
			break;
		case "Windowsx64JVMx86":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
							+ " Listado de dlls a usar para la firma de documento: %n" + "-->"
							+ Arrays.toString(arrayWindows64JVM32));
			arrayDllNameTemp = arrayWindows64JVM32;
			break;
		case "Windowsx86JVMx86":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 32 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
							+ " Listado de dlls a usar para la firma de documento: %n" + "-->"
							+ Arrays.toString(arrayWindows32JVM32));
			arrayDllNameTemp = arrayWindows32JVM32;
			break;
		case "macOS":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM
					+ " | 64 bits] " + " Listado de dlls a usar para la firma de documento: %n" + "-->"
					+ Arrays.toString(arraymacOS64JVM64));
			arrayDllNameTemp = arraymacOS64JVM64;
			break;
		case "Linux":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + "x64" + " | 64 bits] "
							+ " Listado de dlls a usar para la firma de documento: %n" + "-->"
							+ Arrays.toString(arrayLinux64JVM64));
			arrayDllNameTemp = arrayLinux64JVM64;
			break;
		default:
			arrayDllNameTemp = null;
			break;
		}
		return arrayDllNameTemp;
	}

	/**
	 * Folder holding the drivers for each key, always ending with a separator. A 32-bit JVM on
	 * 64-bit Windows uses syswow64, the folder Windows keeps for 32-bit libraries; Linux and
	 * unknown keys give null.
	 */
	public String getDllPath(String sistemaOperativo) {
		String path2DllFiles = null;
		String arquitecturaJVM = System.getProperty("os.arch");
		switch (sistemaOperativo) {
		case "Windowsx64JVMx64":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
							+ " Path donde estan los archivos para la firma de documento: %n" + "-->"
							+ LexnetConstants.WINDOWS_DIR + "\\system32\\");
			path2DllFiles = LexnetConstants.WINDOWS_DIR + "\\system32\\";
			break;
		case "Windowsx64JVMx86":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
							+ " Path donde estan los archivos para la firma de documento: %n" + "-->"
							+ LexnetConstants.WINDOWS_DIR + "\\syswow64\\");
			path2DllFiles = LexnetConstants.WINDOWS_DIR + "\\syswow64\\";
			break;
		case "Windowsx86JVMx86":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 32 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
							+ "Path donde estan los archivos para la firma de documento: %n" + "-->"
							+ LexnetConstants.WINDOWS_DIR + "\\system32\\");
			path2DllFiles = LexnetConstants.WINDOWS_DIR + "\\system32\\";
			break;
		case "macOS":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
							+ " Path donde estan los archivos para la firma de documento: %n" + "-->" + "/Library/");
			path2DllFiles = "/Library/";
			break;
		case "Linux":
			LOG.printf(Level.INFO,
					"[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
							+ " Listado de dlls a usar para la firma de documento: %n" + "-->");
			path2DllFiles = null;
			break;
		default:
			path2DllFiles = null;
			break;
		}
		return path2DllFiles;
	}

	/**
	 * Provider names for each key, used as the name line of the SunPKCS11 configuration. They must
	 * stay parallel to getDllNames, with the same length and order.
	 */
	public String[] getProviderNames(String sistemaOperativo) {
		String[] arrayDllNameTemp = null;
		String arquitecturaJVM = System.getProperty("os.arch");
		String[] arrayNameWindows64JVM64 = { "SafeCert CSP", "DRIVER-Windows-CAT-CERT-ACCV-version-64bits-JVM-64bits",
				"DRIVER-Windows-DNIe-version-64bits-JVM-64bits", "DRIVER-Windows-FNMT-version-64bits-JVM-64bits",
				"DRIVER-Windows-Bit4id-version-64bits-JVM-64bits",
				"DRIVER-Windows-Bit4id-Opt2-version-64bits-JVM-64bits",
				"DRIVER-Windows-TIF-version-64bits-JVM-64bits" };
		String[] arrayNameWindows64JVM32 = { "SafeCert CSP", "DRIVER-Windows-CAT-CERT-ACCV-version-64bits-JVM-32bits",
				"DRIVER-Windows-DNIe-version-64bits-JVM-32bits", "DRIVER-Windows-FNMT-version-64bits-JVM-32bits",
				"DRIVER-Windows-Bit4id-version-64bits-JVM-32bits",
				"DRIVER-Windows-Bit4id-Opt2-version-64bits-JVM-32bits",
				"DRIVER-Windows-TIF-version-64bits-JVM-32bits" };
		String[] arrayNameWindows32JVM32 = { "SafeCert CSP", "DRIVER-Windows-CAT-CERT-ACCV-version-32bits",
				"DRIVER-Windows-DNIe-version-32bits", "DRIVER-Windows-FNMT-version-32bits",
				"DRIVER-Windows-Bit4id-version-32bits", "DRIVER-Windows-Bit4id-Opt2-version-32bits",
				"DRIVER-Windows-TIF-version-32bits" };

		String[] arrayNameMacOS = { "DRIVER-macOS-FNMT-DNIe-version-64bits-JVM-64bits",
				"DRIVER-macOS-Bit4id-version-64bits-JVM-64bits" };
		String[] arrayNameLinux = null;

		switch (sistemaOperativo) {
		case "Windowsx64JVMx64":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
					+ "Nombre de proveedores a usar para la firma de documento: %n" + "-->" + Arrays.toString(arrayNameWindows64JVM64));
			arrayDllNameTemp = arrayNameWindows64JVM64;
			break;
		case "Windowsx64JVMx86":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
					+ "Nombre de proveedores a usar para la firma de documento: %n" + "-->" + Arrays.toString(arrayNameWindows64JVM32));
			arrayDllNameTemp = arrayNameWindows64JVM32;
			break;
		case "Windowsx86JVMx86":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 32 bits] [JVM: " + arquitecturaJVM + " | 32 bits] "
					+ "Nombre de proveedores a usar para la firma de documento: %n" + "-->" + Arrays.toString(arrayNameWindows32JVM32));
			arrayDllNameTemp = arrayNameWindows32JVM32;
			break;
		case "macOS":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
					+ "Nombre de proveedores a usar para la firma de documento: %n" + "-->" + Arrays.toString(arrayNameMacOS));
			arrayDllNameTemp = arrayNameMacOS;
			break;
		case "Linux":
			LOG.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] "
					+ "Nombre de proveedores a usar para la firma de documento: %n" + "-->" + Arrays.toString(arrayNameLinux));
			arrayDllNameTemp = arrayNameLinux;
			break;
		default:
			arrayDllNameTemp = null;
			break;
		}
		return arrayDllNameTemp;
	}

	/**
	 * The Windows certificate store provider is returned only for software certificates on
	 * Windows. Every other case builds a SunPKCS11 provider from the configuration text in driver,
	 * which must then be non-null.
	 */
	public Provider getProvider(boolean esSoftware, String driver) {
		if (getOS().contains("windows") && esSoftware) {
			return Security.getProvider("SunMSCAPI");
		}
		return createProvider(new ByteArrayInputStream(driver.getBytes()));
	}

	/**
	 * Returns null unless the SunPKCS11 class can be found and exposes a public no-argument
	 * constructor; only after both checks is the provider built from the configuration bytes.
	 */
	private Provider createProvider(ByteArrayInputStream configBytes) {
		Provider prov = null;
		if (!isProviderAvailable("PKCS11")) {
			return prov;
		}
		Class<?> pkcs11Class = loadPkcs11Class();

		if (pkcs11Class != null) {
			Constructor<?> c = getPkcs11Constructor(pkcs11Class);
			if (c != null) {
				prov = instantiateProvider(c, configBytes);
			}
		}
		return prov;
	}

	/**
	 * Only "PKCS11" is actually checked; any other type name counts as available.
	 */
	private boolean isProviderAvailable(String tipoDeProveedor) {
		try {
			if (tipoDeProveedor.equals("PKCS11")) {
				Class.forName("sun.security.pkcs11.SunPKCS11");
			}
		}
		catch (Exception e) {
			LOG.info("Exception in isProviderAvaiable() - Clase sun.security.pkcs11.SunPKCS11 NO se va a cargar.", e);
			return false;
		}
		LOG.info("Clase sun.security.pkcs11.SunPKCS11 SI se va a cargar.");
		return true;
	}

	private Provider instantiateProvider(Constructor<?> c, ByteArrayInputStream configBytes) {
		Provider prov = null;
		try {
			// For SunPKCS11, a configuration argument that starts with "--" is read as inline
			// configuration text rather than as a file name. configure returns a new provider
			// instance and doesn't register it with Security.
			prov = Security.getProvider("SunPKCS11").configure("--" + new String(configBytes.readAllBytes()));
		} catch (ProviderException | IllegalArgumentException e) {
			LOG.error("Archivo de configuracion del proveedor no encontrado.", e);
		}
		return prov;
	}

	private Constructor<?> getPkcs11Constructor(Class<?> pkcs11Class) {
		Constructor<?> c = null;
		try {
			c = pkcs11Class.getConstructor();
		} catch (NoSuchMethodException | SecurityException e1) {
			LOG.error("Exception in getConstructor()", e1);
		}
		return c;
	}

	private Class<?> loadPkcs11Class() {
		Class<?> pkcs11Class = null;
		try {
			pkcs11Class = Class.forName("sun.security.pkcs11.SunPKCS11");
		} catch (ClassNotFoundException e2) {
			LOG.error("Exception ClassNotFoundException in Class.forName(\"sun.security.pkcs11.SunPKCS11\")", e2);
		}
		return pkcs11Class;
	}

	/**
	 * Replaces progressWindow with a new window and shows it; progressNext and
	 * disablePantallaProgreso act on this instance.
	 */
	public void mostrarPantallaProgreso(int[] progressValues) {
		// The progress window of the receipts: three steps per receipt, in the window's own wording.
		progressWindow = new ProgressWindow(SimpleSwingBrowser.getPrincipalWindow(),
				AppConfig.getText(AppConfig.SEND_RECEIPTS_TITLE, "Firma y env\u00edo de recib\u00eds"),
				AppConfig.getText(AppConfig.SEND_RECEIPTS_TEXT, "Firmando y enviando los recib\u00eds"),
				AppConfig.getTexts(AppConfig.SEND_RECEIPTS_STEPS), progressValues, AppConfig.VALUE_2000);
		progressWindow.display();
	}

	/**
	 * Does nothing when no window is open, so steps reported after disablePantallaProgreso are
	 * ignored.
	 */
	public void progressNext() {
		if (progressWindow != null) {
			progressWindow.next();
		}
	}

	/**
	 * Clearing the field after closing makes later calls to progressNext and this method harmless.
	 */
	public void disablePantallaProgreso() {
		if (progressWindow != null) {
			progressWindow.doClose();
			progressWindow = null;
		}
	}

	public final void setSignaturePolicy(boolean conPoliticafirma) {
		parametros.setConPoliticaFirma(conPoliticafirma);
	}

	/**
	 * Copies the source file into the draft folder, creating the folder first and replacing a file
	 * with the same name, then points the page's link at the copy. A missing source is only
	 * logged; any other failure is logged and the page's procesandoOff function is called to end
	 * its busy state.
	 */
	public void copyAttachmentToDraft(String pathOrigen, String pathDestino, Integer num) {

		try {
			File ficheroCopiar = new File(pathOrigen);
			File ficheroDestino = new File(pathDestino);
			Path destinoPath = Paths.get(pathDestino);
			if (!destinoPath.toFile().exists()) {
				Files.createDirectories(Paths.get(pathDestino));
			}
			if (ficheroCopiar.exists()) {
				String ficheroCopiado = ficheroDestino.getAbsolutePath() + File.separator + ficheroCopiar.getName();
				Files.copy(Paths.get(ficheroCopiar.getAbsolutePath()), Paths.get(ficheroCopiado), StandardCopyOption.REPLACE_EXISTING);
				// The absolute path is Base64-encoded from the platform's default charset, so it
				// can be placed inside the single-quoted call without escaping.
				String onclick = "abrirDocumento('" + new String(Base64.getEncoder().encode(ficheroCopiado.getBytes())) + "')";
				// num 0 is the main document, which lives in the first attachments table and also
				// fills the docPrincipal field; in that field backslashes and double quotes are
				// escaped so that a path such as C:\a\b survives the JavaScript string.
				if (num == 0) {
					view.getPrincipalWindow().getEngine().executeScript("document.getElementsByClassName(\"tablaAdjuntos\")[0].getElementsByClassName(\"col-Adjuntos-2\")[0].getElementsByTagName(\"a\")[0].setAttribute(\"onclick\", \"" + onclick + "\")");
					view.getPrincipalWindow().getEngine().executeScript("document.getElementById(\"docPrincipal\").value = \"" + ficheroCopiado.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
				} else {
					// Attachments are in the second table, where every other col-Adjuntos-2 cell
					// holds a link, so num 1 uses cell 0 and num 3 uses cell 4.
					view.getPrincipalWindow().getEngine().executeScript("document.getElementsByClassName(\"tablaAdjuntos\")[1].getElementsByClassName(\"col-Adjuntos-2\")[" + ((num - 1) * 2) + "].getElementsByTagName(\"a\")[0].setAttribute(\"onclick\", \"" + onclick + "\")");
				}
			} else {
				LOG.info("El fichero " + pathOrigen + " no existe en el directorio.");
			}
		} catch (Exception e) {
			LOG.error("Error durante el proceso de guardado del borrador, en el equipo del usuario.", e);
			SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript("procesandoOff();");
		}

	}

	public void showWarn(String string) {
		LOG.debug("Inicio showWarn.");
		view.showWarning(string);

	}

	public int showQuestion(String string) {
		return view.showConfirm(string);
	}

	/**
	 * Tries each configuration in order: it loads the provider, opens its key store, then opens
	 * the same driver library as a native PKCS11 module and asks for slots with a token present.
	 * The first candidate with at least one such slot sets pkcs11 and slotId and returns its
	 * store. When none succeeds it falls back to controller.log2lexNETWeb(null).
	 */
	public KeyStore createKeyStore2SignProcess(Controller controller, List<String> configFileSunPKCS11) {
		KeyStore ks = null;
		// Reset first, so the flag is true only after a candidate has passed every check below.
		SignerController.setQualifiedCheckDisabled(false);
		Provider provider = null;
		logProviderConfigs(configFileSunPKCS11);
		for (String candidate : configFileSunPKCS11) {

			provider = SignatureHelper.loadProvider(controller, false, candidate);
			if (provider != null) {
				ks = SignatureHelper.createKeyStore(controller, false, provider);
				if (ks != null) {
					try {
						// The second line of the provider config is "library = <path>"
						pkcs11 = PKCS11.getInstance(candidate.split("\n")[1].substring("library = ".length()), "C_GetFunctionList", null, false);
						if (pkcs11 != null) {

							// Passing true asks only for slots that currently hold a token, so an
							// empty reader isn't picked.
							long[] slotList = pkcs11.C_GetSlotList(true);
							if (slotList != null && slotList.length > 0) {

								slotId = slotList[0];
								SignerController.setQualifiedCheckDisabled(true);
								return ks;
							}
						}
					} catch (IOException e) {
						LOG.error("Fallo de entrada salida de datos.", e);
					} catch (PKCS11Exception e) {
						LOG.error("Fallo de proveedor PKCS11.", e);
					}
				} else {
					// Only a provider whose key store couldn't be created is removed; a provider
					// whose store opened but had no usable slot stays registered while the loop
					// moves on.
					LOG.info("Provider " + provider.getName() + " se borra por no compatibilidad con keyStore");
					Security.removeProvider(provider.getName());
				}
			}
		}
		return controller.log2lexNETWeb(null);
	}

	/**
	 * Creates every missing folder on the path; an existing folder is not an error. Security and
	 * I/O failures each show their own dialog, and the drafts are then not saved.
	 */
	public void createDraftDirectory(String nuevaRutaDirectorio) {
		try {
			Files.createDirectories(Paths.get(nuevaRutaDirectorio));
		} catch (SecurityException e) {
			LOG.error("Error de seguridad durante el proceso de creación de la carpeta borradores.", e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFx.error.crearDirectorioSecurity",
					"No se guardaran los ficheros del borrador. Se ha producido un error durante la creación de la carpeta del borrador, seguramente debido a un problema con los permisos de acceso a la ruta especificada: " + nuevaRutaDirectorio));
		} catch (IOException e) {
			LOG.error("Error de entrada/salida durante el proceso de creación de la carpeta borradores.", e);
			SimpleSwingBrowser.showError(AppConfig.getText("javaFx.error.crearDirectorio",
					"No se guardaran los ficheros del borrador. Se ha producido un error durante la creación de la carpeta del borrador."));
		}
	}

	/**
	 * Acts only on directories: it empties the folder, deletes it and registers it for deletion at
	 * exit. A plain file or a missing path is ignored without any message.
	 */
	public void deleteDraft(File borrar) {
		if (borrar.isDirectory()) {
			try {
				FileUtils.cleanDirectory(borrar);
				FileUtils.deleteDirectory(borrar);
				FileUtils.forceDeleteOnExit(borrar);
			} catch (IllegalArgumentException | NullPointerException e) {
				LOG.error("Se intenta acceder a un fichero/directorio nulo: ", e);
				SimpleSwingBrowser.showError(AppConfig.getText("javaFx.error.deleteNulo",
						"Los directorios/archivos del borrador no han podido ser borrados de su sistema."));
			} catch (IOException e) {
				LOG.error("No tienes permisos para eliminar el directorio: " + borrar.getPath(), e);
				SimpleSwingBrowser.showError(AppConfig.getText("javaFx.error.deleteSecurity",
						"Los directorios/archivos del borrador no han podido ser borrados de su sistema. Su usuario carece de los permisos necesarios, o alguno de los ficheros esta siendo utilizado por otra aplicación."));
			}

		}
	}

	public String checkSmartCardReader() {
		return view.checkSmartCardReader();
	}

	public void checkErrorsFromSmartCard(int salida, String devicename) {
		view.checkErrorsFromSmartCard(salida, devicename);

	}

	public int selectOption(String string) {
		return view.showConfirmation(string);
	}


	public void showConfirmation(Controller controller) {
		LOG.debug("Entra en mostrarConfirmacion");
		view.showConfirmacionWindow(controller);
		LOG.debug("Sale de mostrarConfirmacion");

	}


	public void showDialog(String string, String string2) {
		view.showMessage(string, string2);
	}

	public void setHayExcesoCabida(String in) {
		LOG.info("ExcesoCabida");
		parametros.setHayExcesoCabida(in);
	}

	public void recargarVista() {
		view.recargarVista();
	}

	public void setNombreDocPrincipal(String in) {
		parametros.setNombreDocPrincipal(in);
	}

	public void setMainDocExt(String ext) {
		parametros.setMainDocExt(ext);
	}

	public void setAnexedDocExt(String ext) {
		parametros.setAnexedDocExt(ext);
	}

	public void setAnexedDocExt2(String ext) {
		parametros.setAnexedDocExt2(ext);
	}

	public void setSignProcess(String ext) {
		parametros.setJavaFXSignProcess(ext);
	}

	public void setjSessionID(String jSessionID) {
		parametros.setjSessionID(jSessionID);

	}

	public void setIpAddress(String ipAddress) {
		parametros.setIpAddress(ipAddress);

	}

	public String getJSessionId() {
		return parametros.getJSessionID();
	}

	public String getIpAddress() {
		return parametros.getIpAddress();
	}

}
