package model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JApplet;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class BeanParametros. Clase que recoge los parametros necesarios para la lógica de negocio del Applet Lex-net Escritorio.
 */
public class BeanParametros implements Serializable {

	/**
	 * Logger de la clase
	 */
	private static final Logger LOG = LogManager.getLogger(BeanParametros.class);

	/** Constante para hacer serializable la clase */
	private static final long serialVersionUID = -3412580269993911404L;

	/** Constante con la clave para el parámetro de la version del loadXML */
	private static final String VERSION_LOAD_XML = "version_LoadXML";

	/** Constante con la clave para el parámetro signMessageDigest */
	private static final String SIGN_MESSAGE_DIGEST = "signMessageDigest";

	/** Constante con la clave para el parámetro de la dll_jre_exception */
	private static final String DLL_JRE_EXCEPTION = "dll_jre_exception";

	/** Constante con la clave para el parámetro accessControl */
	private static final String ACCESS_CONTROL = "accessControl";

	/** Constante con la clave para el parámetro de la dll_off_empleado_publico */
	private static final String DLL_OFF_EMPLEADO_PUBLICO = "dll_off_empleado_publico";

	/** Constante con la clave para el parámetro de la proxy_java_system */
	private static final String PROXY_JAVA_SYSTEM = "proxy_java_system";

	/** Constante con la clave para el parámetro de la certificado_fisico_firma */
	private static final String CERTIFICADO_FISICO_FIRMA = "certificado_fisico_firma";

	/** Constante con la clave para el parámetro de la fich_subsanacion_pdf */
	private static final String FICH_SUBSANACION_PDF = "fich_subsanacion_pdf";

	/** Constante con la clave para el parámetro de la fich_recibi_pdf */
	private static final String FICH_RECIBI_PDF = "fich_recibi_pdf";

	/** Constante con la clave para el parámetro de la idMensajesPaDES */
	private static final String ID_MENSAJES_PADES = "idMensajesPaDES";

	/** Constante con la clave para el parámetro de la id_Tipo_Mensaje */
	private static final String ID_TIPO_MENSAJE = "id_Tipo_Mensaje";

	/** Constante con la clave para el parámetro de la firma_pades */
	private static final String FIRMA_PADES = "firma_pades";

	/** Constante con la clave para el parámetro de la csp_ie */
	private static final String CSP_IE = "csp_ie";

	/** Constante con la clave para el parámetro de la csp_mozilla */
	private static final String CSP_MOZILLA = "csp_mozilla";

	/** Constante con la clave para el parámetro de la excepcion_load_tipo_multiples */
	private static final String EXCEPCION_LOAD_TIPO_MULTIPLES = "excepcion_load_tipo_multiples";

	/** Constante con la clave para el parámetro de la excepcion_load_rol_multiples */
	private static final String EXCEPCION_LOAD_ROL_MULTIPLES = "excepcion_load_rol_multiples";

	/** Constante con la clave para el parámetro de la id_Sujeto_Logado */
	private static final String ID_SUJETO_LOGADO = "Id_Sujeto_Logado";

	/** Constante con la clave para el parámetro de la Id_Rol_Logado */
	private static final String ID_ROL_LOGADO = "Id_Rol_Logado";

	/** Constante con la clave para el parámetro de la Id_Sujeto_Entidad_Logado */
	private static final String ID_SUJETO_ENTIDAD_LOGADO = "Id_Sujeto_Entidad_Logado";

	/** Constante con la clave para el parámetro de la tiempo_max_bloqueo */
	private static final String TIEMPO_MAX_BLOQUEO = "tiempo_max_bloqueo";

	/** Constante con la clave para el parámetro de la app_classname */
	private static final String APP_CLASSNAME = "app_classname";

	/** Constante con la clave para el parámetro de la app_language */
	private static final String APP_LANGUAGE = "app_language";

	/** Constante con la clave para el parámetro de la cookies */
	private static final String COOKIES = "cookies";

	/** Constante con la clave para el parámetro de la CertSubjectDN */
	private static final String CERT_SUBJECT_DN = "CertSubjectDN";

	/** Constante con la clave para el parámetro de la CertSerialNumber */
	private static final String CERT_SERIAL_NUMBER = "CertSerialNumber";

	/** Constante con la clave para el parámetro de la IssuerDN */
	private static final String ISSUER_DN = "IssuerDN";

	/** Constante con la clave para el parámetro de la HttpsURL */
	private static final String HTTPS_URL = "HttpsURL";

	/** Constante con la clave para el parámetro de la ContextRoot */
	private static final String CONTEXT_ROOT = "ContextRoot";

	/** Constante con la clave para el parámetro de la PostSize */
	private static final String POST_SIZE = "PostSize";

	/** Constante con la clave para el parámetro de la mainDocExt */
	private static final String MAIN_DOC_EXT = "mainDocExt";

	/** Constante con la clave para el parámetro de la anexedDocExt */
	private static final String ANEXED_DOC_EXT = "anexedDocExt";

	/** Constante con la clave para el parámetro de la anexedDocExt2 */
	private static final String ANEXED_DOC_EXT2 = "anexedDocExt2";

	/** Constante con la clave para el parámetro de la maxMainDocSize */
	private static final String MAX_MAIN_DOC_SIZE = "maxMainDocSize";

	/** Constante con la clave para el parámetro de la maxTotalDocSize */
	private static final String MAX_TOTAL_DOC_SIZE = "maxTotalDocSize";

	/** Constante con la clave para el parámetro de la tipoFichero */
	private static final String TIPO_FICHERO = "tipoFichero";

	/** Constante con la clave para el parámetro de la strXML */
	private static final String STR_XML = "strXML";

	/** Constante con la clave para el parámetro de la bodyXML */
	private static final String BODY_XML = "bodyXML";

	/** Constante con la clave para el parámetro de la emailTo */
	private static final String EMAIL_TO = "emailTo";

	/** Constante con la clave para el parámetro de la emailFrom */
	private static final String EMAIL_FROM = "emailFrom";

	/** Constante con la clave para el parámetro de la messagerMaker */
	private static final String MESSAGER_MAKER = "messagerMaker";

	/** Constante con la clave para el parámetro de la messageType */
	private static final String MESSAGE_TYPE = "messageType";

	/** Constante con la clave para el parámetro de la messageVersion */
	private static final String MESSAGE_VERSION = "messageVersion";

	/** Constante con la clave para el parámetro de la pathDocPrincipal */
	private static final String PATH_DOC_PRINCIPAL = "pathDocPrincipal";

	/** Constante con la clave para el parámetro de la pathDocAnexos */
	private static final String PATH_DOC_ANEXOS = "pathDocAnexos";

	/** Constante con la clave para el parámetro de la nameDocPrincipal */
	private static final String NAME_DOC_PRINCIPAL = "nameDocPrincipal";

	/** Constante con la clave para el parámetro de la nameDocAnexos */
	private static final String NAME_DOC_ANEXOS = "nameDocAnexos";

	/** Constante con la clave para el parámetro de la asunto */
	private static final String ASUNTO = "asunto";

	/** Constante con la clave para el parámetro de la dirZip */
	private static final String DIR_ZIP = "dirZip";

	/** Constante con la clave para el parámetro de la dirXml */
	private static final String DIR_XML = "dirXml";

	/** Constante con la clave para el parámetro de la numNotificaciones */
	private static final String NUM_NOTIFICACIONES = "numNotificaciones";

	/** Constante con la clave para el parámetro de la path */
	private static final String PATH = "path";

	/** Constante con la clave para el parámetro de la navegador */
	private static final String NAVEGADOR = "navegador";

	/** Constante con la clave para el parámetro de la numMensajes */
	private static final String NUM_MENSAJES = "numMensajes";

	/** Constante con la clave para el parámetro de la dirAcuse */
	private static final String DIR_ACUSE = "dirAcuse";

	/** Constante con la clave para el parámetro de la numSGP */
	private static final String NUM_SGP = "numSGP";

	/** Constante con la clave para el parámetro de la directorioEscan */
	private static final String DIRECTORIO_ESCAN = "directorioEscan";

	/** Constante con la clave para el parámetro de la idTipoSGP */
	private static final String ID_TIPO_SGP = "idTipoSGP";

	/** Constante con la clave para el parámetro de la cuotaLibre */
	private static final String CUOTA_LIBRE = "cuotaLibre";

	/** Constante con la clave para el parámetro de la init */
	private static final String INIT = "init";

	/** Constante con la clave para el parámetro de la userAgent */
	private static final String USER_AGENT = "userAgent";

	/** Constante con la clave para el parámetro de la visibleFirmaPades */
	private static final String VISIBLE_FIRMA_PADES = "visibleFirmaPades";

	/** Constante con la clave para el parámetro de la textoFirmaPades */
	private static final String TEXTO_FIRMA_PADES = "textoFirmaPades";

	/** Constante con la clave para el parámetro de la dni_Logado */
	private static final String DNI_LOGADO = "dni_Logado";

	/** Constante que identifica hard_certificate_login **/
	private static final String HARD_CERTIFICATE_LOGIN = "hard_certificate_login";

	/** Constante con la clave para el parámetro de la firmaEntidad */
	private static final String FIRMA_ENTIDAD = "firmaEntidad";

	/** Constante con la clave para el parámetro userTokenApplet */
	private static final String USER_TOKEN_APPLET = "userTokenApplet";

	/** Constante con la clave para el parámetro oidPoliticaFirma */
	public static final String OID_POLITICA_FIRMA = "oidPoliticaFirma";

	/** Constante para el exceso de cabida */
	private static final String EXCESO_CABIDA = "excesoCabida";

	/** Constante para ver si se usa el proceso de firma en JavaFX */
	private static final String JAVA_FX_SIGN_PROCESS = "javaFXSignProcess";

	/** Variable que contiene la versión del loadXML */
	private String versionLoadXML;

	/** Variable que contiene si se ha logado con hard_certificate_login */
	private Boolean hardCertificateLogin;

	/** Variable que indica el método de firma */
	private String signMessageDigest;

	/** Variable que contiene el valor dll_jre_exception */
	private String jreDdlException;

	/** Variable que contiene el valor accessControl */
	private String accessControl;

	/** Variable que contiene el valor dll_off_empleado_publico */
	private Boolean dllOffEmpleadoPublico;

	/** Variable que contiene el valor proxy_java_system */
	private Boolean proxyJavaSystem;

	/** Variable con el certificado para el parametro de certificado_fisico_firma */
	private String certificadoFisicoFirma;

	/** Variable para guardar el parámetro fich_subsanacion_pdf */
	private String fichSubsanacionPdf;

	/** Variable para guardar el parámetro fich_recibi_pdf */
	private String fichRecibiPdf;

	/** Variable para guardar el parámetro idMensajesPaDES */
	private String idMensajesPaDES;

	/** Variable para guardar el parámetro id_Tipo_Mensaje */
	private String idTipoMensaje;

	/** Variable con el identificador del CSP para IE */
	private String cspIe;

	/** Variable con el identificador del CSP mozilla */
	private String cspMozilla;

	/** Variable para guardar el parámetro firma_pades */
	private String firmaPades;

	/** Variable para guardar el parámetro excepcion_load_tipo_multiples */
	private String excepcionLoadTipoMultiples;

	/** Variable para guardar el parámetro excepcion_load_rol_multiples */
	private String excepcionLoadRolMultiples;

	/** Variable para guardar el parámetro id_Sujeto_Logado */
	private String idSujetoLogado;

	/** Variable para guardar el parámetro Id_Rol_Logado */
	private String idRolLogado;

	/** Variable para guardar el parámetro Id_Sujeto_Entidad_Logado */
	private String idSujetoEntidadLogado;

	/** Variable para guardar el parámetro tiempo_max_bloqueo */
	private String tiempoMaxBloqueo;

	/** Variable para guardar el parámetro app_classname */
	private String appClassname;

	/** Variable para guardar el parámetro app_language */
	private String appLanguage;

	/** Variable para guardar el parámetro cookies */
	private String cookies;

	/** Variable con el Subject DN del certificado */
	private String certSubjectDN;

	/** Variable con el Serial Number del certificado */
	private String certSerialNumber;

	/** Variable con el Issuer DN del certificado */
	private String issuerDN;

	/** Variable con el HttpsURL */
	private String httpsURL;

	/** Variable con el contextRoot */
	private String contextRoot;

	/** Variable con el Post Size */
	private String postSize;

	/** Variable para guardar el parámetro mainDocExt */
	private String mainDocExt;

	/** Variable para guardar el parámetro anexedDocExt */
	private String anexedDocExt;

	/** Variable con el atributo anexedDocExt2 */
	private String anexedDocExt2;

	/** Variable con el atributo maxMainDocSize */
	private Long maxMainDocSize;

	/** Variable con el atributo maxTotalDocSize */
	private Long maxTotalDocSize;

	/** Variable con el atributo strXML */
	private String strXML;

	/** Variable con el atributo bodyXML */
	private String bodyXML;

	/** Variable con el atributo emailTo */
	private String emailTo;

	/** Variable con el atributo emailFrom */
	private String emailFrom;

	/** Variable con el atributo messagerMaker */
	private String messagerMaker;

	/** Variable con el atributo messageType */
	private String messageType;

	/** Variable con el atributo messageVersion */
	private String messageVersion;

	/** Variable con el atributo pathDocPrincipal */
	private String pathDocPrincipal;

	/** Variable con el atributo pathDocAnexos */
	private String pathDocAnexos;

	/** Variable con el atributo nameDocPrincipal */
	private String nameDocPrincipal;

	/** Variable con el atributo nameDocAnexos */
	private String nameDocAnexos;

	/** Variable con el atributo asunto */
	private String asunto;

	/** Variable con el literal dirZip */
	private String dirZip;

	/** Variable con el literal dirXml */
	private String dirXml;

	/** Variable con el literal numNotificaciones */
	private String numNotificaciones;

	/** Lista de mensajes */
	private List<NotificationBean> nMensajes;

	/** Variable con el literal path */
	private String path;

	/** Variable con el literal navegador */
	private String navegador;

	/** Variable con el literal numMensajes */
	private String numMensajes;

	/** Variable con el literal dirAcuse */
	private String dirAcuse;

	/** Variable con el literal numSGP */
	private String numSGP;

	/** Variable con el literal directorioEscan */
	private String directorioEscan;

	/** Variable con el literal idTipoSGP */
	private String idTipoSGP;

	/** Variable con el literal cuotaLibre */
	private String cuotaLibre;

	/** Variable con el literal init */
	private boolean init;

	/** Variable con el literal tipoFichero */
	private int tipoFichero;

	/** Variable con el literal userAgent */
	private String userAgent;

	/** Variable con el literal visibleFirmaPades */
	private Integer visibleFirmaPades;

	/** Variable con el literal textoFirmaPades */
	private String textoFirmaPades;

	/** Variable con el literal dniLogado */
	private String dniLogado;

	/** Variable con el literal firmaEntidad */
	private String firmaEntidad;

	/** Token de usuario */
	private String csrfToken = "";

	/** Indica si la firma se genera con politica */
	protected boolean conPoliticaFirma;

	/** Indica si hay exceso de cabida */
	private String hayExcesoCabida;

	/** Variable con el literal excesoCabida */
	private String excesoCabida;

	/** Contiene el nombre del Documento Principal **/
	private String nombreDocPrincipal;

	private String jSessionID;

	private String ipAddress;

	/**
	 * Attribute that represents if the app has to use JavaFX to sign the documents
	 */
	protected boolean javaFXSignProcess = Boolean.FALSE;

	/**
	 * @return the javaFXSignProcess
	 */
	public boolean getJavaFXSignProcess() {
		// The field is a primitive, so the Boolean.FALSE it is initialised with is unboxed and
		// this never returns null.
		return javaFXSignProcess;
	}

	/**
	 * @param javaFXSignProcess the javaFXSignProcess to set
	 */
	public void setJavaFXSignProcess(String javaFXSignProcess) {
		// Boolean.valueOf returns false for null and for any text other than "true" (ignoring
		// case).
		this.javaFXSignProcess = Boolean.valueOf(javaFXSignProcess);
	}

	/**
	 * @return the hayExcesoCabida
	 */
	public String getHayExcesoCabida() {
		return hayExcesoCabida;
	}

	/**
	 * Gets the csrf token.
	 *
	 * @return the csrf token
	 */
	public final String getCsrfToken() {
		return csrfToken;
	}

	/**
	 * Sets the csrf token.
	 *
	 * @param csrf the new csrf token
	 */
	public final void setCsrfToken(final String csrf) {
		this.csrfToken = csrf;
	}

	/**
	 * Devolver el atributo versionLoadXML.
	 *
	 * @return the versionLoadXML
	 */
	public final String getVersionLoadXML() {
		return versionLoadXML;
	}

	/**
	 * Establecer el atributo versionLoadXML.
	 *
	 * @param versionLoadXMLP the versionLoadXML to set
	 */
	public final void setVersionLoadXML(final String versionLoadXMLP) {
		this.versionLoadXML = versionLoadXMLP;
	}

	/**
	 * @return hardCertificateLogin
	 */
	public final Boolean getHardCertificateLogin() {
		return hardCertificateLogin;
	}

	/**
	 * @param hardCertificateLoginP the hardCertificateLogin to set
	 */
	public final void setHardCertificateLogin(final Boolean hardCertificateLoginP) {
		this.hardCertificateLogin = hardCertificateLoginP;
	}

	/**
	 * @return signMessageDigest
	 */
	public final String getSignMessageDigest() {
		return signMessageDigest;
	}

	/**
	 * @param signMessageDigestP the signMessageDigest to set
	 */
	public final void setSignMessageDigest(final String signMessageDigestP) {
		this.signMessageDigest = signMessageDigestP;
	}

	/**
	 * Gets the jre ddl exception.
	 *
	 * @return the jre ddl exception
	 */
	public final String getJreDdlException() {
		return jreDdlException;
	}

	/**
	 * Sets the jre ddl exception.
	 *
	 * @param jreDdlExceptionP the new jre ddl exception
	 */
	public final void setJreDdlException(final String jreDdlExceptionP) {
		this.jreDdlException = jreDdlExceptionP;
	}

	/**
	 * Devolver el atributo accessControl.
	 *
	 * @return the accessControl
	 */
	public final String getAccessControl() {
		return accessControl;
	}

	/**
	 * Establecer el atributo accessControl.
	 *
	 * @param accessControlP the new access control
	 */
	public final void setAccessControl(final String accessControlP) {
		this.accessControl = accessControlP;
	}

	/**
	 * Devolver el atributo dllOffEmpleadoPublico.
	 *
	 * @return the dllOffEmpleadoPublico
	 */
	public final Boolean getDllOffEmpleadoPublico() {
		return dllOffEmpleadoPublico;
	}

	/**
	 * Establecer el atributo dllOffEmpleadoPublico.
	 *
	 * @param dllOffEmpleadoPublicoP the new dll off empleado publico
	 */
	public final void setDllOffEmpleadoPublico(final Boolean dllOffEmpleadoPublicoP) {
		this.dllOffEmpleadoPublico = dllOffEmpleadoPublicoP;
	}

	/**
	 * Gets the id mensajes pa DES.
	 *
	 * @return the id mensajes pa DES
	 */
	public final String getIdMensajesPaDES() {
		return idMensajesPaDES;
	}

	/**
	 * Sets the id mensajes pa DES.
	 *
	 * @param idMensajesPaDESP the new id mensajes pa DES
	 */
	public final void setIdMensajesPaDES(final String idMensajesPaDESP) {
		this.idMensajesPaDES = idMensajesPaDESP;
	}

	/**
	 * Gets the excepcion load tipo multiples.
	 *
	 * @return the excepcion load tipo multiples
	 */
	public final String getExcepcionLoadTipoMultiples() {
		return excepcionLoadTipoMultiples;
	}

	/**
	 * Sets the excepcion load tipo multiples.
	 *
	 * @param excepcionLoadTipoMultiplesP the new excepcion load tipo multiples
	 */
	public final void setExcepcionLoadTipoMultiples(final String excepcionLoadTipoMultiplesP) {
		this.excepcionLoadTipoMultiples = excepcionLoadTipoMultiplesP;
	}

	/**
	 * Gets the excepcion load rol multiples.
	 *
	 * @return the excepcion load rol multiples
	 */
	public final String getExcepcionLoadRolMultiples() {
		return excepcionLoadRolMultiples;
	}

	/**
	 * Sets the excepcion load rol multiples.
	 *
	 * @param excepcionLoadRolMultiplesP the new excepcion load rol multiples
	 */
	public final void setExcepcionLoadRolMultiples(final String excepcionLoadRolMultiplesP) {
		this.excepcionLoadRolMultiples = excepcionLoadRolMultiplesP;
	}

	/**
	 * Gets the cuota libre.
	 *
	 * @return the cuota libre
	 */
	public final String getCuotaLibre() {
		return cuotaLibre;
	}

	/**
	 * Sets the cuota libre.
	 *
	 * @param cuotaLibreP the new cuota libre
	 */
	public final void setCuotaLibre(final String cuotaLibreP) {
		this.cuotaLibre = cuotaLibreP;
	}

	/**
	 * Gets the tiempo max bloqueo.
	 *
	 * @return the tiempo max bloqueo
	 */
	public final String getTiempoMaxBloqueo() {
		return tiempoMaxBloqueo;
	}

	/**
	 * Sets the tiempo max bloqueo.
	 *
	 * @param tiempoMaxBloqueoP the new tiempo max bloqueo
	 */
	public final void setTiempoMaxBloqueo(final String tiempoMaxBloqueoP) {
		this.tiempoMaxBloqueo = tiempoMaxBloqueoP;
	}

	/**
	 * Gets the id sujeto logado.
	 *
	 * @return the id sujeto logado
	 */
	public final String getIdSujetoLogado() {
		return idSujetoLogado;
	}

	/**
	 * Sets the id sujeto logado.
	 *
	 * @param idSujetoLogadoP the new id sujeto logado
	 */
	public final void setIdSujetoLogado(final String idSujetoLogadoP) {
		this.idSujetoLogado = idSujetoLogadoP;
	}

	/**
	 * Gets the id rol logado.
	 *
	 * @return the id rol logado
	 */
	public final String getIdRolLogado() {
		return idRolLogado;
	}

	/**
	 * Sets the id rol logado.
	 *
	 * @param idRolLogadoP the new id rol logado
	 */
	public final void setIdRolLogado(final String idRolLogadoP) {
		this.idRolLogado = idRolLogadoP;
	}

	/**
	 * Gets the id sujeto entidad logado.
	 *
	 * @return the id sujeto entidad logado
	 */
	public final String getIdSujetoEntidadLogado() {
		return idSujetoEntidadLogado;
	}

	/**
	 * Sets the id sujeto entidad logado.
	 *
	 * @param idSujetoEntidadLogadoP the new id sujeto entidad logado
	 */
	public final void setIdSujetoEntidadLogado(final String idSujetoEntidadLogadoP) {
		this.idSujetoEntidadLogado = idSujetoEntidadLogadoP;
	}

	/**
	 * Gets the idTipoSGP.
	 *
	 * @return the idTipoSGP
	 */
	public final String getIdTipoSGP() {
		return idTipoSGP;
	}

	/**
	 * Sets the idTipoSGP.
	 *
	 * @param idTipoSGPP the new idTipoSGP
	 */
	public final void setIdTipoSGP(final String idTipoSGPP) {
		this.idTipoSGP = idTipoSGPP;
	}

	/**
	 * Gets the numSGP.
	 *
	 * @return the numSGP
	 */
	public final String getNumSGP() {
		return numSGP;
	}

	/**
	 * Sets the numSGP.
	 *
	 * @param numSGPP the new numSGP
	 */
	public final void setNumSGP(final String numSGPP) {
		this.numSGP = numSGPP;
	}

	/**
	 * Gets the dirAcuse.
	 *
	 * @return the dirAcuse
	 */
	public final String getDirAcuse() {
		return dirAcuse;
	}

	/**
	 * Sets the dirAcuse.
	 *
	 * @param dirAcuseP the new dirAcuse
	 */
	public final void setDirAcuse(final String dirAcuseP) {
		this.dirAcuse = dirAcuseP;
	}

	/**
	 * Constructor de la clase BeanParametros
	 */
	public BeanParametros() {
		super();
		// This initialises the list so that addNMensaje and getNMensaje work on an instance built
		// without an applet.
		nMensajes = new ArrayList<>();
	}

	/**
	 * Gets the directorioEscan.
	 *
	 * @return the directorioEscan
	 */
	public final String getDirectorioEscan() {
		return directorioEscan;
	}

	/**
	 * Sets the directorioEscan.
	 *
	 * @param directorioEscanP the new directorioEscan
	 */
	public final void setDirectorioEscan(final String directorioEscanP) {
		this.directorioEscan = directorioEscanP;
	}

	/**
	 * Gets the cspIe.
	 *
	 * @return cspIe
	 */
	public final String getCspIe() {
		return cspIe;
	}

	/**
	 * @param cspIeP cspIe a establecer
	 */
	public final void setCspIe(final String cspIeP) {
		this.cspIe = cspIeP;
	}

	/**
	 * @return cspMozilla
	 */
	public final String getCspMozilla() {
		return cspMozilla;
	}

	/**
	 * @param cspMozillaP cspMozilla a establecer
	 */
	public final void setCspMozilla(final String cspMozillaP) {
		this.cspMozilla = cspMozillaP;
	}

	/**
	 * @return idTipoMensaje
	 */
	public final String getIdTipoMensaje() {
		return idTipoMensaje;
	}

	/**
	 * @param idTipoMensajeP2 idTipoMensaje a establecer
	 */
	public final void setIdTipoMensaje(final String idTipoMensajeP2) {
		this.idTipoMensaje = idTipoMensajeP2;
	}

	/**
	 * @return fichSubsanacionPdf
	 */
	public final String getFichSubsanacionPdf() {
		return fichSubsanacionPdf;
	}

	/**
	 * @param fichSubsanacionPdfP fichSubsanacionPdf a establecer
	 */
	public final void setFichSubsanacionPdf(final String fichSubsanacionPdfP) {
		this.fichSubsanacionPdf = fichSubsanacionPdfP;
	}

	/**
	 * @return fichRecibiPdf
	 */
	public final String getFichRecibiPdf() {
		return fichRecibiPdf;
	}

	/**
	 * @param fichRecibiPdfP fichRecibiPdf a establecer
	 */
	public final void setFichRecibiPdf(final String fichRecibiPdfP) {
		this.fichRecibiPdf = fichRecibiPdfP;
	}

	/**
	 * Gets the dniLogado.
	 *
	 * @return dniLogado
	 */
	public final String getDniLogado() {
		return dniLogado;
	}

	/**
	 * Sets the dniLogado.
	 *
	 * @param dniLogadoP dniLogado to set
	 */
	public final void setDniLogado(final String dniLogadoP) {
		this.dniLogado = dniLogadoP;
	}

	/**
	 * Gets the firmaEntidad.
	 *
	 * @return firmaEntidad
	 */
	public final String getFirmaEntidad() {
		return firmaEntidad;
	}

	/**
	 * Sets firmaEntidad.
	 *
	 * @param firmaEntidadP the new firmaEntidad
	 */
	public final void setFirmaEntidad(final String firmaEntidadP) {
		this.firmaEntidad = firmaEntidadP;
	}

	/**
	 * Constructor de la clase BeanParametros
	 *
	 * @param applet Contiene los parámetros enviados al Applet.
	 */
	public BeanParametros(final JApplet applet) {
		super();

		LOG.debug("Creación BeanParametros.");
		// When the parameter is missing, the token is "" rather than null, so callers can use it
		// without a null check.
		if (applet.getParameter(USER_TOKEN_APPLET) != null) {
			csrfToken = applet.getParameter(USER_TOKEN_APPLET);
		} else {
			csrfToken = "";
		}
		this.versionLoadXML = applet.getParameter(VERSION_LOAD_XML);
		this.accessControl = applet.getParameter(ACCESS_CONTROL);
		this.jreDdlException = applet.getParameter(DLL_JRE_EXCEPTION);
		this.signMessageDigest = applet.getParameter(SIGN_MESSAGE_DIGEST);
		this.dniLogado = applet.getParameter(DNI_LOGADO);

		// If the parameter is missing, the default is TRUE. Once present, any value other than
		// "true" (ignoring case) yields FALSE.
		if (applet.getParameter(DLL_OFF_EMPLEADO_PUBLICO) != null) {
			this.dllOffEmpleadoPublico = Boolean.valueOf(applet.getParameter(DLL_OFF_EMPLEADO_PUBLICO));
		} else {
			this.dllOffEmpleadoPublico = Boolean.TRUE;
		}

		// Missing or non-"true" values both give false. This matches the field's initial value.
		this.javaFXSignProcess = (applet.getParameter(JAVA_FX_SIGN_PROCESS) != null)
				? Boolean.valueOf(applet.getParameter(JAVA_FX_SIGN_PROCESS))
				: Boolean.FALSE;

		// This defaults to FALSE when absent, unlike dll_off_empleado_publico, which defaults to
		// TRUE.
		if (applet.getParameter(PROXY_JAVA_SYSTEM) != null) {
			this.proxyJavaSystem = Boolean.valueOf(applet.getParameter(PROXY_JAVA_SYSTEM));
		} else {
			this.proxyJavaSystem = Boolean.FALSE;
		}
		this.certificadoFisicoFirma = applet.getParameter(CERTIFICADO_FISICO_FIRMA);
		this.fichSubsanacionPdf = applet.getParameter(FICH_SUBSANACION_PDF);
		this.fichRecibiPdf = applet.getParameter(FICH_RECIBI_PDF);
		this.idMensajesPaDES = applet.getParameter(ID_MENSAJES_PADES);
		this.idTipoMensaje = applet.getParameter(ID_TIPO_MENSAJE);
		this.firmaPades = applet.getParameter(FIRMA_PADES);

		// Each CSP value is stored joined to the other with "~". For example, csp_ie="A" and
		// csp_mozilla="B" give cspIe "A~B" and cspMozilla "B~A". If csp_mozilla is missing, cspIe
		// holds only its own value. The `+ ""` turns a missing csp_ie into the text "null" rather
		// than a null reference, so cspIe is never null.
		if (applet.getParameter(CSP_MOZILLA) != null) {
			this.cspIe = applet.getParameter(CSP_IE) + "~" + applet.getParameter(CSP_MOZILLA);
		} else {
			this.cspIe = applet.getParameter(CSP_IE) + "";
		}

		// This mirrors the block above with the roles swapped. If both parameters are missing,
		// both fields end up as the string "null".
		if (applet.getParameter(CSP_IE) != null) {
			this.cspMozilla = applet.getParameter(CSP_MOZILLA) + "~" + applet.getParameter(CSP_IE);
		} else {
			this.cspMozilla = applet.getParameter(CSP_MOZILLA) + "";
		}

		this.excepcionLoadTipoMultiples = applet.getParameter(EXCEPCION_LOAD_TIPO_MULTIPLES);
		this.excepcionLoadRolMultiples = applet.getParameter(EXCEPCION_LOAD_ROL_MULTIPLES);
		this.idSujetoLogado = applet.getParameter(ID_SUJETO_LOGADO);
		this.idRolLogado = applet.getParameter(ID_ROL_LOGADO);
		this.idSujetoEntidadLogado = applet.getParameter(ID_SUJETO_ENTIDAD_LOGADO);
		this.tiempoMaxBloqueo = applet.getParameter(TIEMPO_MAX_BLOQUEO);
		this.appClassname = applet.getParameter(APP_CLASSNAME);
		this.appLanguage = applet.getParameter(APP_LANGUAGE);
		this.cookies = applet.getParameter(COOKIES);

		this.certSubjectDN = applet.getParameter(CERT_SUBJECT_DN);
		this.certSerialNumber = applet.getParameter(CERT_SERIAL_NUMBER);
		this.issuerDN = applet.getParameter(ISSUER_DN);
		this.httpsURL = applet.getParameter(HTTPS_URL);
		this.contextRoot = applet.getParameter(CONTEXT_ROOT);
		this.postSize = applet.getParameter(POST_SIZE);

		this.mainDocExt = applet.getParameter(MAIN_DOC_EXT);
		this.anexedDocExt = applet.getParameter(ANEXED_DOC_EXT);
		this.anexedDocExt2 = applet.getParameter(ANEXED_DOC_EXT2);

		// Both size limits are boxed Longs parsed from the applet text, and the getters return
		// whatever that parse produced.
		this.maxMainDocSize = CertificateUtils.parseMaxSize(applet.getParameter(MAX_MAIN_DOC_SIZE));
		this.maxTotalDocSize = CertificateUtils.parseMaxSize(applet.getParameter(MAX_TOTAL_DOC_SIZE));

		this.strXML = applet.getParameter(STR_XML);

		this.bodyXML = applet.getParameter(BODY_XML);

		this.emailTo = applet.getParameter(EMAIL_TO);
		this.emailFrom = applet.getParameter(EMAIL_FROM);

		this.messagerMaker = applet.getParameter(MESSAGER_MAKER);
		this.messageType = applet.getParameter(MESSAGE_TYPE);
		this.messageVersion = applet.getParameter(MESSAGE_VERSION);

		this.pathDocPrincipal = applet.getParameter(PATH_DOC_PRINCIPAL);
		this.pathDocAnexos = applet.getParameter(PATH_DOC_ANEXOS);
		this.nameDocPrincipal = applet.getParameter(NAME_DOC_PRINCIPAL);
		this.nameDocAnexos = applet.getParameter(NAME_DOC_ANEXOS);

		this.asunto = applet.getParameter(ASUNTO);
		this.dirZip = applet.getParameter(DIR_ZIP);
		this.dirXml = applet.getParameter(DIR_XML);
		this.numNotificaciones = applet.getParameter(NUM_NOTIFICACIONES);
		this.numSGP = applet.getParameter(NUM_SGP);
		this.directorioEscan = applet.getParameter(DIRECTORIO_ESCAN);
		this.idTipoSGP = applet.getParameter(ID_TIPO_SGP);
		this.cuotaLibre = applet.getParameter(CUOTA_LIBRE);

		this.path = applet.getParameter(PATH);
		this.navegador = applet.getParameter(NAVEGADOR);

		// Se cargan los parámetros secundarios del xml
		final int numMen = loadSecondaryParams(applet);
		// This appends to the list that loadSecondaryParams has just replaced with a new empty
		// one. Messages therefore come only from the indexed applet parameters.
		loadMessages(applet, numMen);
	}

	/**
	 * Metodo que carga los parametros recividos en applet a sus variables correspondientes
	 *
	 * @param applet Objeto con toda la información del applet.
	 * @return Numero de Mensajes que vienen en el Applet.
	 */
	private int loadSecondaryParams(final JApplet applet) {
		LOG.debug("Iniciando cargaParametrosSecundarios.");
		this.numMensajes = applet.getParameter(NUM_MENSAJES);
		this.dirAcuse = applet.getParameter(DIR_ACUSE);

		// This replaces any list created earlier, so the applet constructor starts its message
		// list empty before loadMessages fills it.
		this.nMensajes = new ArrayList<>();

		// Solo es false cuando llega el parámetro init con un valor distinto de true
		if (applet.getParameter(INIT) != null && !Boolean.parseBoolean(applet.getParameter(INIT))) {
			this.init = false;
		} else {
			this.init = true;
		}

		// This uses the same rule as init. hardCertificateLogin defaults to true when the
		// parameter is missing and becomes false only for a present value other than "true".
		if (applet.getParameter(HARD_CERTIFICATE_LOGIN) != null && !Boolean.parseBoolean(applet.getParameter(HARD_CERTIFICATE_LOGIN))) {
			this.hardCertificateLogin = false;
		} else {
			this.hardCertificateLogin = true;
		}

		this.userAgent = applet.getParameter(USER_AGENT);

		// When the parameter is absent, the default is the string "0", so firmaEntidad is never
		// null after applet construction.
		if (applet.getParameter(FIRMA_ENTIDAD) != null) {
			this.firmaEntidad = applet.getParameter(FIRMA_ENTIDAD);
		} else {
			this.firmaEntidad = "0";
		}
		// When the parameter is absent, excesoCabida is "" and never null. This is a separate
		// field from hayExcesoCabida, which is only set through its setter.
		if (applet.getParameter(EXCESO_CABIDA) != null) {
			this.excesoCabida = applet.getParameter(EXCESO_CABIDA);
		} else {
			this.excesoCabida = "";
		}

		// Both a missing parameter and an unparsable one fall back to AppConfig.INTEGER_ONE, so
		// this field is never null after construction from an applet.
		try {
			if (applet.getParameter(VISIBLE_FIRMA_PADES) != null) {
				this.visibleFirmaPades = Integer.parseInt(applet.getParameter(VISIBLE_FIRMA_PADES));
			} else {
				this.visibleFirmaPades = AppConfig.INTEGER_ONE;
			}
		} catch (final Exception e) {
			this.visibleFirmaPades = AppConfig.INTEGER_ONE;
		}

		this.textoFirmaPades = applet.getParameter(TEXTO_FIRMA_PADES);

		int numMen;
		try {
			// The message count comes from numNotificaciones, not from numMensajes.
			// Integer.valueOf throws NumberFormatException on null or non-numeric text, so a
			// missing or malformed value means no messages are loaded.
			numMen = Integer.valueOf(this.numNotificaciones);
		} catch (final Exception e) {
			numMen = 0;
		}
		try {
			// A missing or non-numeric tipoFichero falls back to 1.
			this.tipoFichero = Integer.valueOf(applet.getParameter(TIPO_FICHERO));
		} catch (final Exception e) {
			this.tipoFichero = 1;
		}
		return numMen;
	}

	/**
	 * Rellena la lista de mensajes
	 *
	 * @param applet JApplet original.
	 * @param numMen Número de mensajes.
	 */
	private void loadMessages(final JApplet applet, final int numMen) {
		LOG.debug("Iniciando rellenarMensaje.");

		NotificationBean mensajeAux;

		// Indices start at 0. Some keys use the "_NN" + i suffix and others use only "_" + i. For
		// message 2, that gives "strXML_NN2" but "idLexnet_2".
		for (int i = 0; i < numMen; i++) {

			mensajeAux = new NotificationBean();
			mensajeAux.setXmlName(applet.getParameter("xmlName_NN" + i));
			mensajeAux.setStrXML(applet.getParameter("strXML_NN" + i));
			mensajeAux.setBodyXML(applet.getParameter("bodyXML_NN" + i));
			mensajeAux.setEmailTo(applet.getParameter("emailTo_NN" + i));
			mensajeAux.setEmailFrom(applet.getParameter("emailFrom_NN" + i));

			mensajeAux.setPathDocPrincipal(applet.getParameter("pathDocPrincipal_NN" + i));
			mensajeAux.setPathDocAnexos(applet.getParameter("pathDocAnexos_NN" + i));

			mensajeAux.setNumDecanato(applet.getParameter("numDecanato_NN" + i));
			mensajeAux.setAsunto(applet.getParameter("asunto_NN" + i));

			mensajeAux.setIdLexnet(applet.getParameter("idLexnet_" + i));
			mensajeAux.setErrorEnServidor(applet.getParameter("errorEnServidor_" + i));
			mensajeAux.setTipoMensaje(applet.getParameter("tipoMensaje_" + i));
			mensajeAux.setDirDestino(applet.getParameter("dirDestino_" + i));
			mensajeAux.setXmlCbcName(applet.getParameter("xmlCbcName_" + i));
			mensajeAux.setXmlCbcStr(applet.getParameter("xmlCbcStr_" + i));
			mensajeAux.setFirmas(applet.getParameter("firmas_" + i));
			mensajeAux.setTraslados(applet.getParameter("traslados_" + i));
			mensajeAux.setDocPrincipal(applet.getParameter("docPrincipal_" + i));

			final String sNumAdjuntos = applet.getParameter("numAdjunto_" + i);
			int numAjuntos = 0;

			if (sNumAdjuntos != null && !sNumAdjuntos.equals("")) {
				// Only null and "" are treated as zero attachments. Any other non-numeric text
				// throws NumberFormatException here, which is not caught and escapes from the
				// constructor.
				numAjuntos = Integer.valueOf(sNumAdjuntos);
			}

			final List<String> listaAdj = new ArrayList<>();

			for (int j = 0; j < numAjuntos; j++) {
				// Keys take the form docAdjunto_<message>_<attachment>, for example
				// docAdjunto_1_0. A missing key adds a null entry, so the list size always equals
				// numAdjunto.
				listaAdj.add(applet.getParameter("docAdjunto_" + i + "_" + j));
			}
			mensajeAux.setEsrecibi(applet.getParameter("esrecibi_" + i));
			mensajeAux.setTipoAcuse(applet.getParameter("tipoAcuse_" + i));
			mensajeAux.setVersionXsd(applet.getParameter("versionXsd_" + i));
			mensajeAux.setIdDestinoAcuse(applet.getParameter("idDestinoAcuse_" + i));
			mensajeAux.setDocAdjuntos(listaAdj);

			// The first message that reports empty ends the loop. Any later indices are skipped
			// even if their parameters are present, so the list can be shorter than
			// numNotificaciones.
			if (mensajeAux.isEmpty()) {
				break;
			} else {
				this.nMensajes.add(mensajeAux);
			}
		}
	}

	/**
	 * Gets the context root.
	 *
	 * @return the context root
	 */
	public final String getContextRoot() {
		return contextRoot;
	}

	/**
	 * Sets the context root.
	 *
	 * @param contextRootP the new context root
	 */
	public final void setContextRoot(final String contextRootP) {
		this.contextRoot = contextRootP;
	}

	/**
	 * Gets the num mensajes.
	 *
	 * @return the num mensajes
	 */
	public final String getNumMensajes() {
		return numMensajes;
	}

	/**
	 * Sets the num mensajes.
	 *
	 * @param numMensajesP the new num mensajes
	 */
	public final void setNumMensajes(final String numMensajesP) {
		this.numMensajes = numMensajesP;
	}

	/**
	 * @return nMensajes
	 */
	public final List<NotificationBean> getNMensajes() {
		return nMensajes;
	}

	/**
	 * Devuelve un mensaje de la lista
	 *
	 * @param posicion Numero de mensaje a recuperar.
	 * @return un mensaje de la lista
	 */
	public final NotificationBean getNMensaje(final int posicion) {
		// A position past the end returns null instead of throwing. A negative position still
		// throws IndexOutOfBoundsException from List.get.
		if (posicion >= this.nMensajes.size()) {
			return null;
		}
		return this.nMensajes.get(posicion);
	}

	/**
	 * @param nMensajeP2 nMensaje a establecer
	 */
	public final void setNMensajes(final List<NotificationBean> nMensajeP2) {
		// The given list is stored as-is, not copied. Passing null makes later addNMensaje and
		// getNMensaje calls throw NullPointerException.
		this.nMensajes = nMensajeP2;
	}

	/**
	 * Método que añade un mensaje a la lista de notificaciones
	 *
	 * @param beanParametrosNMensaje El mensaje a añadir.
	 */
	public final void addNMensaje(final NotificationBean beanParametrosNMensaje) {
		// This appends to whatever list is currently held, which may be one supplied by the caller
		// through setNMensajes.
		this.nMensajes.add(beanParametrosNMensaje);
	}

	/**
	 * @return init
	 */
	public final boolean getInit() {
		return init;
	}

	/**
	 * @param initP init a establecer
	 */
	public final void setInit(final boolean initP) {
		this.init = initP;
	}

	/**
	 * @return proxyJavaSystem
	 */
	public final Boolean getProxyJavaSystem() {
		return proxyJavaSystem;
	}

	/**
	 * @param proxyJavaSystemP proxyJavaSystem a establecer
	 */
	public final void setProxyJavaSystem(final Boolean proxyJavaSystemP) {
		this.proxyJavaSystem = proxyJavaSystemP;
	}

	/**
	 * @return certificadoFisicoFirma
	 */
	public final String getCertificadoFisicoFirma() {
		return certificadoFisicoFirma;
	}

	/**
	 * @param certificadoFisicoFirmaP certificadoFisicoFirma a establecer
	 */
	public final void setCertificadoFisicoFirma(final String certificadoFisicoFirmaP) {
		this.certificadoFisicoFirma = certificadoFisicoFirmaP;
	}

	/**
	 * Gets the firmaPades.
	 *
	 * @return firmaPades
	 */
	public final String getFirmaPades() {
		return firmaPades;
	}

	/**
	 * Sets the firmaPades.
	 *
	 * @param firmaPadesP firmaPades to set
	 */
	public final void setFirmaPades(final String firmaPadesP) {
		this.firmaPades = firmaPadesP;
	}

	/**
	 * Gets the app classname.
	 *
	 * @return the app classname
	 */
	public final String getAppClassname() {
		return appClassname;
	}

	/**
	 * Sets the app classname.
	 *
	 * @param appClassnameP the new app classname
	 */
	public final void setAppClassname(final String appClassnameP) {
		this.appClassname = appClassnameP;
	}

	/**
	 * Gets the app language.
	 *
	 * @return the app language
	 */
	public final String getAppLanguage() {
		return appLanguage;
	}

	/**
	 * Sets the app language.
	 *
	 * @param appLanguageP the new app language
	 */
	public final void setAppLanguage(final String appLanguageP) {
		this.appLanguage = appLanguageP;
	}

	/**
	 * Gets the cookies.
	 *
	 * @return the cookies
	 */
	public final String getCookies() {
		return cookies;
	}

	/**
	 * Sets the cookies.
	 *
	 * @param cookiesP the new cookies
	 */
	public final void setCookies(final String cookiesP) {
		this.cookies = cookiesP;
	}

	/**
	 * Gets the cert subject DN.
	 *
	 * @return the cert subject DN
	 */
	public final String getCertSubjectDN() {
		return certSubjectDN;
	}

	/**
	 * Sets the cert subject DN.
	 *
	 * @param certSubjectDNP the new cert subject DN
	 */
	public final void setCertSubjectDN(final String certSubjectDNP) {
		this.certSubjectDN = certSubjectDNP;
	}

	/**
	 * Gets the cert serial number.
	 *
	 * @return the cert serial number
	 */
	public final String getCertSerialNumber() {
		return certSerialNumber;
	}

	/**
	 * Sets the cert serial number.
	 *
	 * @param certSerialNumberP the new cert serial number
	 */
	public final void setCertSerialNumber(final String certSerialNumberP) {
		this.certSerialNumber = certSerialNumberP;
	}

	/**
	 * Gets the issuer DN.
	 *
	 * @return the issuer DN
	 */
	public final String getIssuerDN() {
		return issuerDN;
	}

	/**
	 * Sets the issuer DN.
	 *
	 * @param issuerDNP the new issuer DN
	 */
	public final void setIssuerDN(final String issuerDNP) {
		this.issuerDN = issuerDNP;
	}

	/**
	 * Gets the https URL.
	 *
	 * @return the https URL
	 */
	public final String getHttpsURL() {
		return httpsURL;
	}

	/**
	 * Sets the https URL.
	 *
	 * @param httpsURLP the new https URL
	 */
	public final void setHttpsURL(final String httpsURLP) {
		this.httpsURL = httpsURLP;
	}

	/**
	 * Gets the post size.
	 *
	 * @return the post size
	 */
	public final String getPostSize() {
		return postSize;
	}

	/**
	 * Sets the post size.
	 *
	 * @param postSizeP the new post size
	 */
	public final void setPostSize(final String postSizeP) {
		this.postSize = postSizeP;
	}

	/**
	 * @return mainDocExt
	 */
	public final String getMainDocExt() {
		return mainDocExt;
	}

	/**
	 * @param mainDocExtP The mainDocExt to set.
	 */
	public final void setMainDocExt(final String mainDocExtP) {
		this.mainDocExt = mainDocExtP;
	}

	/**
	 * @return anexedDocExt
	 */
	public final String getAnexedDocExt() {
		return anexedDocExt;
	}

	/**
	 * @param anexedDocExtP The anexedDocExt to set.
	 */
	public final void setAnexedDocExt(final String anexedDocExtP) {
		this.anexedDocExt = anexedDocExtP;
	}

	/**
	 * @return anexedDocExt2
	 */
	public final String getAnexedDocExt2() {
		return anexedDocExt2;
	}

	/**
	 * @param anexedDocExt2P anexedDocExt2 a establecer
	 */
	public final void setAnexedDocExt2(final String anexedDocExt2P) {
		this.anexedDocExt2 = anexedDocExt2P;
	}

	/**
	 * @return maxMainDocSize
	 */
	public final Long getMaxMainDocSize() {
		return maxMainDocSize;
	}

	/**
	 * @param maxMainDocSizeP maxMainDocSize a establecer
	 */
	public final void setMaxMainDocSize(final Long maxMainDocSizeP) {
		this.maxMainDocSize = maxMainDocSizeP;
	}

	/**
	 * @return maxTotalDocSize
	 */
	public final Long getMaxTotalDocSize() {
		return maxTotalDocSize;
	}

	/**
	 * @param maxTotalDocSizeP maxTotalDocSize a establecer
	 */
	public final void setMaxTotalDocSize(final Long maxTotalDocSizeP) {
		this.maxTotalDocSize = maxTotalDocSizeP;
	}

	/**
	 * @return strXML
	 */
	public final String getStrXML() {
		return strXML;
	}

	/**
	 * @param strXMLP strXML a establecer
	 */
	public final void setStrXML(final String strXMLP) {
		this.strXML = strXMLP;
	}

	/**
	 * @return bodyXML
	 */
	public final String getBodyXML() {
		return bodyXML;
	}

	/**
	 * @param bodyXMLP bodyXML a establecer
	 */
	public final void setBodyXML(final String bodyXMLP) {
		this.bodyXML = bodyXMLP;
	}

	/**
	 * @return emailTo
	 */
	public final String getEmailTo() {
		return emailTo;
	}

	/**
	 * @param emailToP emailTo a establecer
	 */
	public final void setEmailTo(final String emailToP) {
		this.emailTo = emailToP;
	}

	/**
	 * @return emailFrom
	 */
	public final String getEmailFrom() {
		return emailFrom;
	}

	/**
	 * @param emailFromP emailFrom a establecer
	 */
	public final void setEmailFrom(final String emailFromP) {
		this.emailFrom = emailFromP;
	}

	/**
	 * @return messagerMaker
	 */
	public final String getMessagerMaker() {
		return messagerMaker;
	}

	/**
	 * @param messagerMakerP messagerMaker a establecer
	 */
	public final void setMessagerMaker(final String messagerMakerP) {
		this.messagerMaker = messagerMakerP;
	}

	/**
	 * @return messageType
	 */
	public final String getMessageType() {
		return messageType;
	}

	/**
	 * @param messageTypeP messageType a establecer
	 */
	public final void setMessageType(final String messageTypeP) {
		this.messageType = messageTypeP;
	}

	/**
	 * @return messageVersion
	 */
	public final String getMessageVersion() {
		return messageVersion;
	}

	/**
	 * @param messageVersionP messageVersion a establecer
	 */
	public final void setMessageVersion(final String messageVersionP) {
		this.messageVersion = messageVersionP;
	}

	/**
	 * @return pathDocPrincipal
	 */
	public final String getPathDocPrincipal() {
		return pathDocPrincipal;
	}

	/**
	 * @param pathDocPrincipalP pathDocPrincipal a establecer
	 */
	public final void setPathDocPrincipal(final String pathDocPrincipalP) {
		this.pathDocPrincipal = pathDocPrincipalP;
	}

	/**
	 * @return pathDocAnexos
	 */
	public final String getPathDocAnexos() {
		return pathDocAnexos;
	}

	/**
	 * @param pathDocAnexosP pathDocAnexos a establecer
	 */
	public final void setPathDocAnexos(final String pathDocAnexosP) {
		this.pathDocAnexos = pathDocAnexosP;
	}

	/**
	 * @return nameDocPrincipal
	 */
	public final String getNameDocPrincipal() {
		return nameDocPrincipal;
	}

	/**
	 * @param nameDocPrincipalP nameDocPrincipal a establecer
	 */
	public final void setNameDocPrincipal(final String nameDocPrincipalP) {
		this.nameDocPrincipal = nameDocPrincipalP;
	}

	/**
	 * @return nameDocAnexos
	 */
	public final String getNameDocAnexos() {
		return nameDocAnexos;
	}

	/**
	 * @param nameDocAnexosP nameDocAnexos a establecer
	 */
	public final void setNameDocAnexos(final String nameDocAnexosP) {
		this.nameDocAnexos = nameDocAnexosP;
	}

	/**
	 * @return asunto
	 */
	public final String getAsunto() {
		return asunto;
	}

	/**
	 * @param asuntoP asunto a establecer
	 */
	public final void setAsunto(final String asuntoP) {
		this.asunto = asuntoP;
	}

	/**
	 * @return dirZip
	 */
	public final String getDirZip() {
		return dirZip;
	}

	/**
	 * @param dirZipP dirZip a establecer
	 */
	public final void setDirZip(final String dirZipP) {
		this.dirZip = dirZipP;
	}

	/**
	 * @return dirXml
	 */
	public final String getDirXml() {
		return dirXml;
	}

	/**
	 * @param dirXmlP dirXml a establecer
	 */
	public final void setDirXml(final String dirXmlP) {
		this.dirXml = dirXmlP;
	}

	/**
	 * @return numNotificaciones
	 */
	public final String getNumNotificaciones() {
		return numNotificaciones;
	}

	/**
	 * @param numNotificacionesP numNotificaciones a establecer
	 */
	public final void setNumNotificaciones(final String numNotificacionesP) {
		this.numNotificaciones = numNotificacionesP;
	}

	/**
	 * Gets the path.
	 *
	 * @return path
	 */
	public final String getPath() {
		return path;
	}

	/**
	 * @param pathP path a establecer
	 */
	public final void setPath(final String pathP) {
		this.path = pathP;
	}

	/**
	 * Gets the navegador.
	 *
	 * @return navegador
	 */
	public final String getNavegador() {
		return navegador;
	}

	/**
	 * @param navegadorP navegador a establecer
	 */
	public final void setNavegador(final String navegadorP) {
		this.navegador = navegadorP;
	}

	/**
	 * @return the tipoFichero
	 */
	public final int getTipoFichero() {
		return tipoFichero;
	}

	/**
	 * @param tipoFicheroP the tipoFichero to set
	 */
	public final void setTipoFichero(final int tipoFicheroP) {
		this.tipoFichero = tipoFicheroP;
	}

	/**
	 * Gets the user agent.
	 *
	 * @return the user agent
	 */
	public final String getUserAgent() {
		return userAgent;
	}

	/**
	 * Sets the user agent.
	 *
	 * @param userAgentP the new user agent
	 */
	public final void setUserAgent(final String userAgentP) {
		this.userAgent = userAgentP;
	}

	/**
	 * Gets the visible firma pades.
	 *
	 * @return the visible firma pades
	 */
	public final Integer getVisibleFirmaPades() {
		return visibleFirmaPades;
	}

	/**
	 * Sets the visible firma pades.
	 *
	 * @param visibleFirmaPadesP the new visible firma pades
	 */
	public final void setVisibleFirmaPades(final Integer visibleFirmaPadesP) {
		this.visibleFirmaPades = visibleFirmaPadesP;
	}

	/**
	 * Gets the texto firma pades.
	 *
	 * @return the texto firma pades
	 */
	public final String getTextoFirmaPades() {
		return textoFirmaPades;
	}

	/**
	 * Sets the texto firma pades.
	 *
	 * @param textoFirmaPadesP the new texto firma pades
	 */
	public final void setTextoFirmaPades(final String textoFirmaPadesP) {
		this.textoFirmaPades = textoFirmaPadesP;
	}

	/**
	 * return BeanParametros.
	 */
	@Override
	public final String toString() {
		// The text is built from the current field values, including csrfToken, cookies and the
		// toString of every message in nMensajes. Its length grows with the number of messages.
		return "BeanParametros [hard_certificate_login=" + hardCertificateLogin + ", csrfToken=" + csrfToken + ", jre_ddl_exception=" + jreDdlException
				+ ", SignMessageDigest=" + signMessageDigest + ", accessControl=" + accessControl + ", dll_off_empleado_publico=" + dllOffEmpleadoPublico
				+ ", proxy_java_system=" + proxyJavaSystem + ", certificado_fisico_firma=" + certificadoFisicoFirma + ", fich_subsanacion_pdf=" + fichSubsanacionPdf
				+ ", fich_recibi_pdf=" + fichRecibiPdf + ", idMensajesPaDES=" + idMensajesPaDES + ", id_Tipo_Mensaje=" + idTipoMensaje + ", firma_pades="
				+ firmaPades + ", firmaEntidad=" + firmaEntidad + ", csp_ie=" + cspIe + ", csp_mozilla=" + cspMozilla
				+ ", excepcion_load_tipo_multiples=" + excepcionLoadTipoMultiples + ", excepcion_load_rol_multiples=" + excepcionLoadRolMultiples
				+ ", id_Sujeto_Logado=" + idSujetoLogado + ", id_Rol_Logado=" + idRolLogado + ", id_Sujeto_Entidad_Logado=" + idSujetoEntidadLogado
				+ ", tiempo_max_bloqueo=" + tiempoMaxBloqueo + ", appClassname=" + appClassname + ", appLanguage=" + appLanguage + ", cookies=" + cookies
				+ ", certSubjectDN=" + certSubjectDN + ", certSerialNumber=" + certSerialNumber + ", issuerDN=" + issuerDN + ", httpsURL="
				+ httpsURL + ", ContextRoot=" + contextRoot + ", postSize=" + postSize + ", mainDocExt=" + mainDocExt + ", anexedDocExt=" + anexedDocExt
				+ ", anexedDocExt2=" + anexedDocExt2 + ", maxMainDocSize=" + maxMainDocSize + ", maxTotalDocSize=" + maxTotalDocSize + ", strXML="
				+ strXML + ", bodyXML=" + bodyXML + ", emailTo=" + emailTo + ", emailFrom=" + emailFrom + ", messagerMaker=" + messagerMaker
				+ ", messageType=" + messageType + ", messageVersion=" + messageVersion + ", pathDocPrincipal=" + pathDocPrincipal + ", pathDocAnexos="
				+ pathDocAnexos + ", nameDocPrincipal=" + nameDocPrincipal + ", nameDocAnexos=" + nameDocAnexos + ", asunto=" + asunto + ", dirZip=" + dirZip
				+ ", dirXml=" + dirXml + ", numNotificaciones=" + numNotificaciones + ", nMensaje=" + nMensajes + ", path=" + path
				+ ", navegador=" + navegador + ", numMensajes=" + numMensajes + ", dirAcuse=" + dirAcuse + ", numSGP=" + numSGP
				+ ", directorioEscan=" + directorioEscan + ", idTipoSGP=" + idTipoSGP + ", cuotaLibre=" + cuotaLibre + ", init=" + init
				+ ", tipoFichero=" + tipoFichero + ", userAgent=" + userAgent + ", visibleFirmaPades=" + visibleFirmaPades
				+ ", textoFirmaPades=" + textoFirmaPades + ", dni_Logado=" + dniLogado + ", versionLoadXML=" + versionLoadXML + ", javaFXSignProcess="
						+ javaFXSignProcess + ", nombreDocPrincipal=" + nombreDocPrincipal + "]";
	}

	/**
	 * Sets the con politica.
	 *
	 * @param conPoliticafirma para indicar si genera firma con o sin politica
	 */
	public void setConPoliticaFirma(final boolean conPoliticafirma) {
		this.conPoliticaFirma = conPoliticafirma;
	}

	/**
	 * Sets the exceso cabida.
	 *
	 * @param in indica si hay exceso de cabida o no
	 */
	public void setHayExcesoCabida(String in) {
		this.hayExcesoCabida = in;
	}

	/**
	 * Sets the nombreDocPrincipal.
	 *
	 * @param in nombreDoc a fijar
	 */
	public void setNombreDocPrincipal(String in) {
		this.nombreDocPrincipal = in;
	}

	/**
	 * Gets the nombreDocPrincipal.
	 *
	 * @return the nombreDocPrincipal
	 */
	public String getNombreDocPrincipal() {
		return this.nombreDocPrincipal;
	}

	public String getJSessionID() {
		return this.jSessionID;
	}

	public void setjSessionID(String jSessionID) {
		this.jSessionID = jSessionID;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
