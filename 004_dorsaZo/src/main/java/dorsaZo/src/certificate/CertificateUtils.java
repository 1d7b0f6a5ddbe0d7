package dorsaZo.src.certificate;

import controller.sign.SignerController;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.FileNameMap;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.AuthProvider;
import java.security.Principal;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import javax.security.auth.login.LoginException;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import dorsaZo.src.exceptions.CertificateHardwareException;
import model.beans.CertificateBean;
import model.beans.BeanParametros;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.io.FileUtils;
import org.apache.http.Header;
import org.apache.http.client.methods.HttpPost;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CertificateUtils {

	private static final Logger LOGGER = LogManager.getLogger(CertificateUtils.class);

	public static final String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss";

	public static final String DATE_FORMAT_DMY = "dd-MM-yyyy";

	public static final String FILE_TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

	public static final String TIME_FORMAT = "HH:mm:ss";

	private static final String TIMEZONE_ID = "GMT+1";

	public static final String OID_PSEUDONYM_PREFIX="OID.2.5.4.65=";

	public static final String PSEUDONYM_SEPARATOR=", PSEUDONYM=";

	public static final String PSEUDONYM_OU="OU=CERTIFICADO ELECTRONICO DE EMPLEADO PUBLICO CON SEUDONIMO";

	public static final String LOCALHOST_NAME="localhost";

	public static final String PRIVATE_NET_PREFIX = "10.";

	/**
	 * Inserta un salto de linea cada N caracteres, eliminando los saltos de linea
	 * existentes
	 * 
	 * @param text       texto
	 * @param lineLength caracteres que componen una linea
	 */
	public static String insertLineBreaks(String text, int lineLength) {
		if (text == null) {
			return null;
		}

		// Existing CR and LF are removed first so the offsets below count only payload characters.
		StringBuilder sB = new StringBuilder(text.replaceAll("\r", "").replaceAll("\n", ""));
		int length = sB.length();
		int rest = length % lineLength;
		int iteractions = (length - rest) / lineLength;
		for (int i = 0; i < iteractions; i++) {
			// Each inserted "\r\n" adds 2 chars, so the i-th break goes at (i+1)*lineLength plus
			// 2*i. Example: 10 chars at lineLength 4 give 2 breaks at offsets 4 and 10,
			// "abcd\r\nefgh\r\nij". When the length is an exact multiple, the text ends with a
			// trailing "\r\n". A lineLength of 0 throws ArithmeticException.
			sB.insert(((i + 1) * lineLength) + (i * 2), "\r\n");
		}
		return sB.toString();
	}

	/**
	 * Anade una nueva etiqueta con contenido al arbol dom generado
	 * 
	 * @param strName tag name
	 * @param strCDATA value
	 */
	public static void appendCdataElement(Document dDocument,
			Element eRoot,
			String strName,
			String strCDATA) {
		Element eItem = null;

		if (strName != null && strCDATA != null) {
			eItem = dDocument.createElement(strName);
			eItem.appendChild(dDocument.createCDATASection(strCDATA));
			eRoot.appendChild(eItem);
		}
	}

	
	/** Convierte un ResourceBundle a un Properties. */
	public static Properties toProperties(ResourceBundle propiedades) {
		final Properties salida = new Properties();
		final Enumeration<String> claves = propiedades.getKeys();
		while (claves.hasMoreElements()) {
			final String clave = claves.nextElement();
			salida.put(clave, propiedades.getObject(clave));
		}
		return salida;
	}

	public static int mapTipoSgp(Integer idTipoSGP) {
		if (idTipoSGP.equals(1) || idTipoSGP.equals(2) || idTipoSGP.equals(5)) {
			return 1;
		} else if (idTipoSGP.equals(4) || idTipoSGP.equals(3)) {
			return 2;
		}
		return 0;
	}

	public static String getCurrentDateTimeText() {
		final Calendar fech = Calendar.getInstance();
		// Calendar field numbers are used directly: 5 is DAY_OF_MONTH, 2 is MONTH (0-based, hence
		// +1), 1 is YEAR, 10 is HOUR (12-hour clock), 12 is MINUTE and 13 is SECOND. Only day and
		// month are zero-padded, so 9:05:07 PM prints as "9:5:7".
		return (Integer.toString(fech.get(5)).length() == 1 ? "0" + Integer.toString(fech.get(5))
				: Integer.toString(fech.get(5))) + "/"
				+ (Integer.toString(fech.get(2) + 1).length() == 1 ? "0" + Integer.toString(fech.get(2) + 1)
						: Integer.toString(fech.get(2) + 1))
				+ "/" + Integer.toString(fech.get(1)) + " " + Integer.toString(fech.get(10)) + ":"
				+ Integer.toString(fech.get(12)) + ":" + Integer.toString(fech.get(13));
	}

	public static String readFileText(final File fFile) {
		String strText = null;
		byte[] abBuffer = new byte[52000];
		int iRead = -1;

		// An empty string is returned when the file cannot be read, and a partial read is
		// discarded.
		strText = "";

		try (FileInputStream fis = new FileInputStream(fFile); BufferedInputStream bis = new BufferedInputStream(fis);
				ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			// The loop reads from fis directly, so the BufferedInputStream wrapper is never used.
			// A read of 0 would also end the loop, but FileInputStream blocks rather than
			// returning 0.
			while ((iRead = fis.read(abBuffer)) > 0) {
				out.write(abBuffer, 0, iRead);
			}
			strText = out.toString("UTF-8");
		} catch (IOException e) {
			LOGGER.error("Exception type IOException in util.Utilidades.readAll()", e);
		}
		return strText;
	}

	/**
	 *
	 * @param tipo tipo del documento
	 * @return boolean
	 */
	public static boolean isRtfOrPdf(String tipo) {
		return tipo.equals("RTF") || tipo.equals("PDF");
	}

	/**
	 *
	 * @param tipo tipo del documento
	 * @return boolean
	 */
	public static boolean isAllowedDocType(String tipo) {
		return tipo.equals("RTF") || tipo.equals("PDF")
				|| tipo.equals("JPG") || tipo.equals("TIF")
				|| tipo.equals("XML") || tipo.equals("ODT")
				|| tipo.equals("ZIP");
	}

	/**
	 * Busca en 'extensionesPermitidas' la presencia de 'tipo'
	 * 
	 * @param tipo datos uso
	 * @param extensionesPermitidas separadas por '~'
	 * @return true si aparece la extension en la lista
	 */
	public static boolean matchesExtensionList(String tipo, String extensionesPermitidas) {
		String[] ext = extensionesPermitidas.split("~");
		boolean ok = false;
		for (int i = 0; ext.length > i; i++) {
			if (tipo.equalsIgnoreCase(ext[i])) {
				ok = true;
				break;
			}
		}
		return ok;
	}

	public static String getAttributeValue(Node nodo, String nombreAtt) {
		NamedNodeMap att = nodo.getAttributes();
		return att.getNamedItem(nombreAtt).getNodeValue();
	}

	public static void setAttributeValue(Node nodo, String nombreAtt, String valor) {
		NamedNodeMap att = nodo.getAttributes();
		att.getNamedItem(nombreAtt).setTextContent(valor);
	}

	public static boolean hasAttribute(Node nodo, String nombreAtt) {
		final boolean returnTrueValue = true;
		final boolean returnFalseValue = false;
		NamedNodeMap att = nodo.getAttributes();
		return (att.getNamedItem(nombreAtt) != null) ? returnTrueValue : returnFalseValue;
	}

	/**
	 * Dado un nodo, recupera el valor contenido en un hijo con el nombre
	 * 'strNodeName'
	 * 
	 * @param nNode nodo padre
	 * @param strNodeName nombre hijo
	 * @return valor del nodo hijo o "null si no lo ha encontrado
	 */
	public static String getChildValue(Node nNode, String strNodeName) {
		String strValue = null;
		Node nChild = null;

		if (nNode != null) {
			nChild = findChildByName(nNode, strNodeName);

			if (nChild != null) {
				strValue = nChild.getNodeValue();

				if (strValue == null && nChild.getFirstChild() != null) {
					strValue = nChild.getFirstChild().getNodeValue();
				}
			}
		}

		return strValue;
	}

	public static String getNodeText(Node nChild) {
		String strValue = null;

		if (nChild != null) {
			strValue = nChild.getNodeValue();

			if (strValue == null && nChild.getFirstChild() != null) {
				strValue = nChild.getFirstChild().getNodeValue();
			}
		}

		return strValue;
	}

	public static Node findChildByName(Node nNode, String strNodeName) {
		NodeList nl = null;
		int iLength = -1;
		Node nChild = null;
		Node nResult = null;

		if (nNode != null) {
			nl = nNode.getChildNodes();
			iLength = nl != null ? nl.getLength() : 0;

			for (int i = 0; nResult == null && i < iLength; i++) {
				nChild = nl.item(i);
				if (nChild.getNodeName().equals(strNodeName)) {
					nResult = nChild;
				}
			}
		}

		return nResult;
	}

	/**
	 * Date a Time sin ajustar
	 * 
	 * @param d fecha a formatear
	 * @return en formato 'HH:mm:ss'
	 */
	
	public static String formatTime(Date d) {
		String str = null;
		SimpleDateFormat sdf = null;
		TimeZone tz = null;
		Calendar c = null;

		try {
			// The clock time is shown in a fixed GMT+1 with no DST. The Calendar's zone does not
			// affect the output, though, because SimpleDateFormat formats the Date in the JVM
			// default zone.
			tz = TimeZone.getTimeZone(TIMEZONE_ID);
			c = Calendar.getInstance();
			c.setTime(d);
			c.setTimeZone(tz);
			sdf = new SimpleDateFormat(TIME_FORMAT);
			str = sdf.format(c.getTime());
		} catch (Exception e) {
			LOGGER.error(e);
			str = "";
		}
		return str;
	}

	/**
	 * Formatea un date para timestamp de fichero = yyyyMMdd_HHmmss
	 * 
	 * @param d date to format
	 * @return fecha formateada
	 */
	public static final String formatTimestamp(Date d) {
		String out = "";
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(FILE_TIMESTAMP_FORMAT);
			out = sdf.format(d);
		} catch (Exception e) {
			LOGGER.error(e);
			out = "";
		}
		return out;
	}

	public static String formatDateAdjusted(Date d) {
		String str = null;
		SimpleDateFormat sdf = null;
		Calendar c = null;

		try {
			c = Calendar.getInstance();
			int offset = c.get(Calendar.ZONE_OFFSET);
			int savings = c.get(Calendar.DST_OFFSET);
			// Subtracts the current default-zone offset plus DST from the instant before
			// formatting in the default zone, so the printed day is the one the instant falls on
			// in UTC. The offsets come from "now", not from d, which can shift the result by an
			// hour across a DST change.
			c.setTime(new Date(d.getTime() - offset - savings));
			sdf = new SimpleDateFormat(DATE_FORMAT_DMY);
			str = sdf.format(c.getTime());
		} catch (Exception e) {
			LOGGER.error(e);
			str = "";
		}
		return str;
	}

	

	/**
	 * Divide el nombre completo
	 * 
	 * @param name
	 */
	public static String[] splitNameParts(String name) {
		String auxSplit = "";
		auxSplit += name;
		// Triple underscores become " _" and double become single before spaces are removed. The
		// net effect is that "a___b" and "a__b" both split into ["a","b"]. A null name yields
		// ["null"] because of the "" + name concatenation.
		return auxSplit.replace("___", " _").replace("__", "_").replace(" ", "").split("_");
	}

	public static String getEntityTypeCode(Node nOrganismoID) {
		try {
			String organismoID = nOrganismoID.getTextContent();

			// A first character that is not a digit is treated as a one-letter prefix and dropped.
			// An empty text throws StringIndexOutOfBoundsException, which is logged and rethrown.
			if (isInteger(organismoID.substring(0, 1))) {
				return organismoID;
			} else {
				return organismoID.substring(1, organismoID.length());
			}
		} catch (Exception e) {
			final String msg = "ERROR OBTENIENDO TIPO ENTIDAD DESTINATARIO TEMIS CIRCE";
			LOGGER.error(msg, e);
			throw e;
		}
	}

	

	/**
	 * Chequea que el valor se puede almacenar como Integer
	 * 
	 * @param valor String
	 * @return true si se puede almacenar como Integer
	 */
	public static boolean isInteger(String valor) {
		boolean ok = false;
		try {
			Integer.parseInt(valor);
			ok = true;
		} catch (NumberFormatException e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * Checks is string is a long
	 * 
	 * @param valor String
	 * @return true if is long
	 */
	public static boolean isLong(String valor) {
		boolean ok = false;
		try {
			Long.parseLong(valor);
			ok = true;
		} catch (NumberFormatException e) {
			ok = false;
		}
		return ok;
	}

	public static boolean isLockExpired(String fecha, String tiempoMaximoBloqueo) {
		LOGGER.info("Inicio expiradoMaximoTiempoTrabajo()");
		final DateFormat myDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		Date fechaLock = new Date();
		final Date fechaActual = new Date();
		final boolean ok = false;
		final boolean valueFalseToReturn = false;
		final boolean valueTrueToReturn = true;

		long tiempoMax = 0;

		try {
			// A non-numeric timeout falls back to 10 minutes. Only a date parse error leads to the
			// false result below.
			tiempoMax = parseLockTimeout(tiempoMaximoBloqueo);
			fechaLock = myDateFormat.parse(fecha);

			// diferencia expresada en minutos
			final long diferencia = (fechaActual.getTime() - fechaLock.getTime()) / (60 * 1000);

			if (diferencia > tiempoMax) {
				return valueTrueToReturn;
			} else {
				return valueFalseToReturn;
			}
		} catch (ParseException e) {
			final String message = "Error al leer la fecha del fichero de bloqueo. \n Error: " + e;
			LOGGER.error(message);
		}

		LOGGER.info("Fin expiradoMaximoTiempoTrabajo(): " + ok);
		return ok;
	}

	private static long parseLockTimeout(String tiempoMaximoBloqueo) {
		long tiempoMax = 10;
		try {
			tiempoMax = Long.parseLong(tiempoMaximoBloqueo);
		} catch (Exception e) {
			LOGGER.error("Error al recuperar el tiempo m\ufffdximo de bloqueo");
			tiempoMax = 10;
		}
		return tiempoMax;
	}

	public static boolean isFileLocked(String nameFich, String ficheros) {
		LOGGER.info("Inicio contienteFichero()." + "Fichero Busqueda: " + nameFich + "\n lista ficheros: " + ficheros);

		boolean existe = false;

		try {
			// The lock list is '#'-separated, and names are compared by exact, case-sensitive
			// equality.
			final String[] arrFicheros = ficheros.split("#");
			for (String cand : arrFicheros) {
				if (cand.equals(nameFich)) {
					LOGGER.info("El fichero " + nameFich + " Est\ufffd siendo utilizado por otro usuario");
					existe = true;
					break;
				}
			}
		} catch (Exception e) {
			final String message = "Error al comprobar si el fichero " + nameFich + " esta en el fichero lockUsuario";
			LOGGER.error(message, e);
		}
		LOGGER.info("Fin contienteFichero()");
		return existe;
	}

	/**
	 * 
	 * @param param BeanParametros
	 * @return id_sujeto_logado # id_rol_logado # id_sujeto_entidad_logado
	 */
	public static String buildUserLockData(BeanParametros param) {
		LOGGER.debug("Inicio obtenerDatosUsuarioLock()." + "id_sujeto_logado:" + param.getIdSujetoLogado()
				+ ". id_rol_logado:" + param.getIdRolLogado() + ". id_sujeto_entidad_logado:"
				+ param.getIdSujetoEntidadLogado() + "");
		String datosUsuario = "";

		try {
			// The returned format is subject#role#entity, the same separator isFileLocked splits
			// on.
			datosUsuario = param.getIdSujetoLogado() + "#" + param.getIdRolLogado() + "#"
					+ param.getIdSujetoEntidadLogado();
		} catch (Exception e) {
			final String message = "Error al comprobar los datos de fichero: ";
			LOGGER.error(message);
		}
		LOGGER.debug("Fin obtenerDatosUsuarioLock(). datosUsurio:" + datosUsuario);
		return datosUsuario;
	}

	/**
	 * from long (ms) As 123456789
	 * 
	 * @param fechaIn Number to format"
	 * @return Dd-MM-aaaaTHH:mm:ss from long
	 */
	public static String formatDateForTemis(String fechaIn) {
		LOGGER.debug("Inicio formatoFechasTemis()" + fechaIn);
		String fechaOut = fechaIn;
		try {
			final SimpleDateFormat sdfTemis = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss");

			Date fechaTEMIS = null;

			// The input is epoch milliseconds. When it does not parse, the original text is
			// returned unchanged.
			fechaTEMIS = parseTemisDate(fechaIn);
			if (fechaTEMIS != null) {
				fechaOut = sdfTemis.format(fechaTEMIS);
			}
		} catch (Exception e) {
			final String message = "Error al parsear la fecha para TEMIS";
			LOGGER.error(message);
		}
		LOGGER.debug("fin formatoFechasTemis()" + fechaOut);
		return fechaOut;
	}

	private static Date parseTemisDate(String fechaIn) {
		Date fechaTEMIS = null;
		try {
			fechaTEMIS = new Date(Long.parseLong(fechaIn));
		} catch (Exception e) {
			LOGGER.error("Error formatoFechasTemis " + fechaIn, e);
		}
		return fechaTEMIS;
	}

	public static void renameCorruptFiles(String ficheros) {
		LOGGER.debug("Inicio renombrarFicherosMalFormados(): " + ficheros);
		String[] arrFich = null;
		try {
			arrFich = ficheros.split("#");
			for (String cand : arrFich) {
				LOGGER.debug("Renombrando fichero corrupto : " + cand);
				File file = new File(cand);
				// Appends ".corrupt" to each '#'-separated path. Renaming stops at the first
				// failed rename, so the later files are left as they are.
				if ((file.renameTo(new File(file.getAbsolutePath() + ".corrupt")))) {
					LOGGER.info("OK. Renombrado fichero corrupto : " + cand);
				} else {
					break;
				}
			}
		} catch (Exception e) {
			final String message = "Error al renombrer los ficheros desconocidos ";
			LOGGER.error(message, e);
		}
		LOGGER.debug("Fin renombrarFicherosMalFormados(). Ficheros renombrados: "
				+ (arrFich != null && !arrFich[0].isEmpty() ? arrFich.length : 0));
	}

	/**
	 * limita el tamano de id a tamano pasado
	 * 
	 * @param idLexnet id a truncar
	 * @param iLenght tamano de salida
	 * @return Identificador truncado
	 */
	public static String truncateId(String idLexnet, int iLenght) {
		String strAux = idLexnet;
		// Ids no longer than iLenght come back unchanged. An iLenght under 4 makes the substring
		// below throw.
		if (idLexnet.length() > iLenght) {
			// Keeps the first 4 characters and the last (iLenght - 4) characters, so the result is
			// exactly iLenght long. Example: a 12-char id truncated to 8 gives chars 0-3 plus
			// chars 8-11. The substring index is measured against the original length, which lines
			// up because strAux starts 4 characters in.
			strAux = idLexnet.substring(4, idLexnet.length());
			strAux = idLexnet.substring(0, 4) + strAux.substring(idLexnet.length() - iLenght);
		}
		return strAux;
	}

	/**
	 * Obtiene la parte solicitada del nombre del fichero
	 * 
	 * @param namefich partes del nombre
	 * @param indice
	 * @return dato referenciado por el indice
	 */
	public static String getNameFragment(String[] namefich, int indice) {
		LOGGER.debug("Inicio recuperarDeNombreFichero()" + indice);
		String res = "";
		try {
			res = namefich[indice];
		} catch (Exception e) {
			final String msg = "Error al recuperar el dato con indice " + indice + " del  nombre del fichero";
			LOGGER.error(msg, e);
			res = "";
		}
		LOGGER.debug("Fin recuperarDeNombreFichero()" + res);
		return res;
	}

	/**
	 * 
	 * @param file dir object
	 * @param cuotaLibre de espacio a dejar libre
	 * @return true si hay memoria libre
	 */
	public static boolean hasEnoughMemory(File file, String cuotaLibre) {
		LOGGER.debug("Inicio memoriaDisponible() con cuota del " + cuotaLibre);
		boolean ok = false;
		try {
			int elTanto = 0;
			if (cuotaLibre != null && isInteger(cuotaLibre)) {
				elTanto = Integer.parseInt(cuotaLibre);
			}
			if (file.isDirectory()) // Si es un directorio
			{
				if (elTanto > 0) {
					// Usable space must exceed elTanto percent of the total. Example: 500 GB total
					// at 10 means more than 50 GB must be free. A quota missing, zero or
					// non-numeric disables the check. A path that is not a directory always
					// returns false.
					long diezXciento = file.getTotalSpace() * elTanto / 100;
					LOGGER.debug("El tanto por ciento de memoria es: " + diezXciento
							+ ".\n El Usuario Dispone de " + file.getUsableSpace() + " espacio usable en "
							+ file.getAbsolutePath());
					if (diezXciento >= file.getUsableSpace()) {
						LOGGER.error("No se dispone de espacio suficiente en el directorio " + file.getAbsolutePath());
					} else {
						LOGGER.debug(
								"Dispone de " + file.getUsableSpace() + " espacio usable en " + file.getAbsolutePath());
						ok = true;
					}
				} else {
					LOGGER.debug(
							"No existe restriccion de espacio m\ufffdnima en unidades mapeadas para el directorio: "
									+ file.getAbsolutePath());
					ok = true;
				}
			}

		} catch (Exception e) {
			final String msg = "Error al comprobar si hay suficiente memoria disponible en " + file.getAbsolutePath();
			LOGGER.error(msg, e);
			ok = false;
		}
		LOGGER.debug("Fin memoriaDisponible() " + ok);
		return ok;
	}

	/**
	 * Recupera InputStream en un String, un caracter por byte
	 * 
	 * @param is byteIs
	 * @return contenido como String
	 */
	public static String readAllAsString(ByteArrayInputStream is) {
		// available() on a ByteArrayInputStream is the remaining byte count, so this reads
		// everything left. Each byte maps to the char with the same value (ISO-8859-1 style), not
		// UTF-8.
		int size = is.available();
		char[] theChars = new char[size];
		byte[] bytes = new byte[size];
		is.read(bytes, 0, size);
		int i = 0;
		int j;

		for (j = 0; i < size;) {
			theChars[i] = (char) (bytes[j] & 0xFF);
			i++;
			j++;
		}

		return new String(theChars);
	}

	/**
	 * Evalua si un texto alfanumérico es un número de DNI o NIE
	 * 
	 * @param dni String
	 * @return true si es un NIF valido
	 */
	public static boolean isValidDniOrNie(String dni) {
		boolean ok = false;
		try {
			if (dni.length() >= 9) {
				dni = dni.toUpperCase();
				final String letra = dni.substring(dni.length() - 1);
				// Takes the first 8 characters as the number and the last character as the control
				// letter. For a NIE the leading X/Y/Z becomes 0/1/2. Example: "12345678Z" gives
				// 12345678 % 23 = 14, and index 14 of the table is 'Z', so it is valid. A value
				// longer than 9 characters is checked only on those positions.
				String numero = dni.substring(0, 8);

				// Si es un NIE hay que cambiar la primera letra por 0, 1 ó 2 dependiendo de si
				// es X, Y o Z.
				String letraNie = numero.substring(0, 1);
				if (!isInteger(letraNie)) {
					if (numero.startsWith("X")) {
						numero = "0" + numero.substring(1, numero.length());
					} else if (numero.startsWith("Y")) {
						numero = "1" + numero.substring(1, numero.length());
					} else if (numero.startsWith("Z")) {
						numero = "2" + numero.substring(1, numero.length());
					}
				}
				// Any non-digit left over here throws, and that is caught and reported as false.
				final int modulo = Integer.parseInt(numero) % 23;
				final String letrasValidas = "TRWAGMYFPDXBNJZSQVHLCKE";
				final String letraCorrecta = String.valueOf(letrasValidas.charAt(modulo));
				if (letraCorrecta.equals(letra)) {
					ok = true;
				}
			}
			return ok;
		} catch (Exception e) {
			LOGGER.error("Error al comprobar si es DNI o NIE", e);
			LOGGER.error(e);
			return false;
		}
	}

	/**
	 * Devuelve un entero o -1 si no se puede parsear el dato. Si es
	 * "undefined" devuelve como valor "0"
	 * 
	 * @param valor String
	 */
	public static Integer parseIntOrDefault(String valor) {
		Integer idInSal = 0;
		try {
			// "undefined" maps to 0, and any other unparsable value or null maps to -1.
			idInSal = valor.equals("undefined") ? 0 : Integer.parseInt(valor);
		} catch (Exception e) {
			// suponemos que hay un error
			LOGGER.error("Error al parsear el String " + valor + " a num\ufffdrico", e);
			idInSal = -1;
		}
		return idInSal;
	}

	/**
	 * isSignedInPades
	 * 
	 * @param idTipoMensaje
	 * @param parametros
	 * @return true si se firma en Pades
	 */
	public static boolean isSignedInPades(Integer idTipoMensaje, BeanParametros parametros) {
		boolean res = false;
		try {
			// Obtenemos los idTiposMensajes que se firman en PaDES el Doc. Principal
			LOGGER.debug(" Obtenemos los idTiposMensajes que se firman en PaDES el Doc. Principal: "
					+ parametros.getIdMensajesPaDES());
			String[] idMensajes = parametros.getIdMensajesPaDES().split("~");

			for (String id : idMensajes) {
				// Any non-numeric entry in the '~' list aborts the search, returning false even if
				// a later entry would match.
				if (idTipoMensaje.equals(Integer.parseInt(id))) {
					LOGGER.info("El idTipoMensaje " + idTipoMensaje + " Se firma en PaDES el Doc. Principal");
					res = true;
					break;
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error en seFirmaEnPaDESMensaje idTipoMensaje " + idTipoMensaje, e);
			res = false;
		}
		return res;
	}

	/**
	 * Recuperamos el MimeType del fichero a partir de su URL y lo comparamos con
	 * los configurados en LexNet
	 * 
	 * @param ruta
	 * @return boolean esPDFDOC
	 */
	public static boolean isPdfDocument(String ruta) {
		boolean ok = false;
		try {
			final FileNameMap fileNameMap = URLConnection.getFileNameMap();
			LOGGER.info("El Fichero " + ruta + " tiene como ContentType: " + fileNameMap.getContentTypeFor(ruta));
			for (Object docContentType : AppConfig.PDF_MIME_TYPES) {
				// The content type is guessed from the name only, through the JDK file-name map.
				// An unknown extension gives null, which matches none of the configured types.
				if (docContentType.equals(fileNameMap.getContentTypeFor(ruta))) {
					ok = true;
					break;
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error en esDocPDF: " + ruta, e);
			throw e;
		}
		return ok;
	}

	public static boolean isEmpty(String in) {
		return in == null || in.length() == 0;
	}

	/**
	 * Extrae el grupo 1 de la ultima coincidencia en 'cadena' con el patron
	 * 'patron'
	 * 
	 * @param cadena
	 * @param patron
	 * @return grupo obtenido
	 */
	public static String extractFirstGroup(String cadena, String patron) {
		String out = "";
		try {
			final Pattern pattern1 = Pattern.compile(patron);
			final Matcher matcher1 = pattern1.matcher(cadena);
			// The outer loop runs once. Because the while loop keeps overwriting, the last match
			// wins, matching the method comment. The pattern must have a capture group, otherwise
			// group(1) throws and "" is returned.
			for (int i = 0; i < 1; i++) {
				while (matcher1.find()) {
					out = matcher1.group(1);
					LOGGER.info(matcher1.group(1));
				}
			}

		} catch (Exception e) {
			LOGGER.error("error en extraerDNICertificado", e);
		}
		return out;
	}

	private static String parseCnWithQuotes(String cn) {
		String surnames = "";
		String name = "";
		String dni = "";
		// Expects a quoted CN such as "SURNAMES, GIVENNAME=name, SERIALNUMBER=id,...". Surnames
		// run from after the opening quote up to the first comma. The output is "name surnames
		// dni", so the NIF is the last space-separated token.
		int pos = cn.indexOf(',');
		if (pos != -1)
			surnames = cn.substring(1, pos);
		pos = cn.indexOf("GIVENNAME=");
		if (pos != -1)
			cn = cn.substring(pos + 10, cn.length());
		pos = cn.indexOf(',');
		if (pos != -1)
			name = cn.substring(0, pos);
		pos = cn.indexOf("SERIALNUMBER=");
		if (pos != -1)
			cn = cn.substring(pos + 13, cn.length());
		pos = cn.indexOf(',');
		if (pos == -1)
			pos = cn.length();
		dni = cn.substring(0, pos);
		cn = name + " " + surnames + " " + dni;
		return cn;
	}

	/**
	 * 
	 * @param certificate certificado
	 * @return getSubjectDN y retorna el CN (valor del atributo Common Name del
	 *         titular del certificado
	 */
	public static String getCommonName(X509Certificate certificate) {

		String cn = null;

		if (certificate != null) {
			final String dn = certificate.getSubjectDN().getName().trim();

			final int index = dn.indexOf("CN=");
			if (index != -1) {
				cn = dn.substring(index + 3);
			}

			if (cn != null) {
				if (cn.startsWith("\"")) {
					cn = parseCnWithQuotes(cn);
				} else {
					// For an unquoted CN, only the part up to the first comma is kept, and the
					// label text ("- NIF", "NOMBRE ", "- CIF", "ENTIDAD ") is removed so the
					// identifier ends up last.
					cn = parseCnShort(dn.substring(index + 3));
				}
			}
		}

		return cn;
	}

	/**
	 * 
	 * @param subjectDN subjectDN
	 * @return getSubjectDN y retorna el CN (valor del atributo Common Name del
	 *         titular del certificado
	 */
	public static String getCommonName(String subjectDN) {

		String cn = null;

		if (subjectDN != null) {
			final String dn = subjectDN.trim();

			final int index = dn.indexOf("CN=");
			if (index != -1) {
				cn = dn.substring(index + 3);
			}

			if (cn != null) {
				if (cn.startsWith("\"")) {
					cn = parseCnWithQuotes(cn);
				} else {
					cn = parseCnShort(dn.substring(index + 3));
				}
			}
		}

		return cn;
	}

	private static String parseCnShort(String cn) {
		int index = cn.indexOf(',');
		if (index != -1) {
			cn = cn.substring(0, index);
		}
		final int indexCIF = cn.indexOf("- CIF ");
		if (indexCIF != -1) {
			String cif = cn.substring(indexCIF + 6);
			// Assumes a space after the CIF value. Without one, indexOf returns -1 and substring
			// throws.
			cif = cif.substring(0, cif.indexOf(' '));
			cn = cn.substring(0, indexCIF) + cif;
			cn = cn.replace("  ", " ");
			cn = cn.replaceFirst("ENTIDAD ", "");
		} else {
			cn = cn.replaceFirst("- NIF", "");
			cn = cn.replaceFirst(":", "");
			cn = cn.replace("  ", " ");
			cn = cn.replaceFirst("NOMBRE ", "");
		}
		return cn;
	}

	/**
	 * 
	 * @param certificate certificado X509
	 * @return obtiene el NIF del certificado
	 */
	public static String getNifFromCertificate(X509Certificate certificate) {
		String nif = null;
		if (certificate != null) {
			final String cn = getCommonName(certificate);
			if (cn != null) {
				// The NIF is the last space-separated token of the CN, keeping only its last 9
				// characters when it is longer.
				int pos = cn.lastIndexOf(' ');
				if (pos != -1) {
					nif = cn.substring(pos + 1);
				}
				if (nif != null && nif.length() > 9) {
					nif = nif.substring(nif.length() - 9, nif.length());
				}
			}
		}
		return nif;
	}

	/**
	 * 
	 * @param subjectDN subjectDN
	 * @return obtiene el NIF del certificado
	 */
	public static String getNifFromSubject(String subjectDN) {
		String nif = null;
		if (subjectDN != null) {
			final String cn = getCommonName(subjectDN);
			if (cn != null) {
				int pos = cn.lastIndexOf(' ');
				if (pos != -1) {
					nif = cn.substring(pos + 1);
				}
				if (nif != null && nif.length() > 9) {
					nif = nif.substring(nif.length() - 9, nif.length());
				}
			}
		}
		return nif;
	}

	/**
	 * Contruye el token de control de acceso a LEXNET
	 * 
	 * @param parametros BeanParametros
	 * @return token para LexNET
	 */
	public static String buildAccessControl(BeanParametros parametros) {
		String salida = null;
		try {
			final String aCodificar = parametros.getIdSujetoLogado() + "-" + parametros.getIdRolLogado() + "-"
					+ parametros.getIdSujetoEntidadLogado() + "-" + parametros.getDniLogado() + "-"
					+ parametros.getAccessControl();
			// Joins subject, role, entity, dni and the access-control value with '-', then
			// Base64-encodes the result with the platform default charset.
			final byte[] accesoCodificado = Base64.encodeBase64(aCodificar.getBytes());
			salida = new String(accesoCodificado);
		} catch (Exception e) {
			LOGGER.error("Error al obtener AccessControl", e);
		}
		return salida;
	}

	/**
	 * Devuelve true si la JVM es Java 6 o si la version de la jre empleada esta
	 * incluida en las excepciones indicadas
	 * 
	 * @param dllJreExceptions versiones de jre separadas por '~'
	 * @return true si la version jre empleada se incluye en las excepciones
	 */
	public static boolean isJreException(String dllJreExceptions) {
		boolean res = false;
		try {
			final String jreVersion = System.getProperty("java.version");
			final JavaVersion javaVersion = JavaVersion.fromVersion(System.getProperty("java.version"));
			// On Java 6 the result is always true. Otherwise it is true only when java.version
			// equals one of the '~'-separated entries exactly.
			final boolean java6 = javaVersion.ordinal() == JavaVersion.JVM_6.ordinal();

			if (!java6) {
				final String[] exceptions = ((dllJreExceptions != null) ? dllJreExceptions.split("~")
						: new String[] { "" });
				for (String candidato : exceptions) {
					if (jreVersion.equals(candidato)) {
						res = true;
						break;
					}
				}
			} else {
				res = true;
			}
		} catch (Exception e) {
			LOGGER.error("Error al detectar si la jre inclida en la excepciones de jre de dll", e);
		}
		return res;
	}

	/**
	 * Devuelve los nombres posibles del modulo DNIe separados por '~'. Las
	 * variantes con diacriticos se obtienen decodificando cadenas hexadecimales.
	 * 
	 * @return String nombre del proveedor
	 */
	public static String getProviderModuloP11Name() {
		String out = "FNMT-DNIE M\u00f3dulo P11";
		try {
			String hexString = "464e4d542d444e4945204df364756c6f20503131";
			byte[] bytes = Hex.decodeHex(hexString.toCharArray());
			String a1 = new String(bytes, StandardCharsets.UTF_8);

			hexString = "464e4d542d444e4945204d6fb464756c6f20503131";
			bytes = Hex.decodeHex(hexString.toCharArray());
			String a2 = new String(bytes, StandardCharsets.UTF_8);

			hexString = "464E4D542D444E4945204D6FCC8164756C6F20503131";
			bytes = Hex.decodeHex(hexString.toCharArray());
			String a3 = new String(bytes, StandardCharsets.UTF_8);

			// Returns the accepted PKCS#11 module names joined by '~', for use with
			// containsProvider. When decoding fails, only the single accented name is returned.
			out = "FNMT-DNIE Modulo P11~bit4id pkcs#11~" + a1 + "~" + a2 + "~" + a3;
			LOGGER.debug(out);
		} catch (DecoderException e) {
			LOGGER.error("getProviderModuloP11 ", e);

		}
		return out;
	}

	public static CertificateBean selectCertificate(Object parent, CertificateBean[] listaCert, String message,
			String title) {
		CertificateBean beanCertHard = null;
		Object seleccion = null;
		try {
			final URL logoLexnet = CertificateUtils.class.getResource("/resources/img/lexnet.gif");
			UIManager.put("OptionPane.isYesLast", true);
			seleccion = JOptionPane.showInputDialog((Component) parent, message, title, JOptionPane.INFORMATION_MESSAGE,
					logoLexnet != null ? new ImageIcon(logoLexnet) : null, listaCert, null);
			// Cancelling the dialog raises CertificateHardwareException, which is caught just
			// below, so the caller receives null.
			if (seleccion == null) {
				throw new CertificateHardwareException("err.select.cert.002",
						"El usuario no ha seleccionado Certificado alguno");
			} else {
				beanCertHard= (CertificateBean) seleccion;
				LOGGER.info("El usuario ha seleccionado el certificado  " + beanCertHard.toDebugString());
			}
		} catch (CertificateHardwareException e) {
			LOGGER.error("Error CertificateHardwareException en getCertificatesShowCombo ", e);
		}

		return beanCertHard;
	}

	/**
	 * isWithinValidity
	 * 
	 * @param fInit Date de inicio de validez
	 * @param fFin Date de fin de validez
	 * @return True dentro de validez. False fuera de validez.
	 */
	public static boolean isWithinValidity(Date fInit, Date fFin) {
		boolean ok = false;

		final Date hoy = new Date();

		if (fInit != null && fInit.before(hoy)) {
			if (fFin != null && fFin.after(hoy)) {
				ok = true;
			}
		}
		return ok;
	}

	/**
	 * Comprueba si en 'arrMod' existe el proveedor 'provider'
	 * 
	 * @param arrModules lista de proveedores
	 * @param provider nombre a buscar
	 * @return true si 'provider' esta en 'arModules'
	 */
	public static boolean containsProvider(String arrModules, String provider) {
		if (arrModules != null) {
			final String[] arrMod = arrModules.split("~");
			for (String cand : arrMod) {
				if (cand.equals(provider)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Recupera la informaci\ufffdn obtenida del certificado y la formatea en
	 * CertificadoHard
	 * 
	 * @param indKey key
	 * @param certificate remoto
	 * @return CertificadoHard
	 */
	public static CertificateBean parseCertificateHard(int indKey, String[] certificate) {
		CertificateBean beanCertHard = null;
		try {
			// Positions in the array are fixed: 0 issuer, 1 subject, 2 serial, 3 start, 4 end, 5
			// Base64 certificate, 6 private-key flag. A shorter array throws, is logged, and
			// leaves a partly filled bean to be returned.
			beanCertHard = new CertificateBean(String.valueOf(indKey), certificate[1]);
			beanCertHard.setIssuerDN(certificate[0]);
			beanCertHard.setCertSerialNumber(certificate[2]);
			beanCertHard.setFcInit(certificate[3]);
			beanCertHard.setFcFin(certificate[4]);
			beanCertHard.setPublicPart(certificate[5]);
			beanCertHard.setPrivateKey(new Boolean(certificate[6]));
			beanCertHard.setKeyUsages(getKeyUsagesFromPublicPart(certificate[5]));
			beanCertHard.setPseudonimo(isPseudonimoSubject(certificate[1]));
			LOGGER.info("parserCertificateHard In: " + arrayToString(certificate) + " Out: "
					+ beanCertHard.toDebugString());
		} catch (Exception e) {
			LOGGER.error("Error al parserCertificateHard " + ((certificate != null) ? Arrays.toString(certificate) : ""),
					e);
		}
		return beanCertHard;
	}

	/**
	 * Formatea un String array en una sola caden de texto
	 * 
	 * @param in
	 */
	public static String arrayToString(String[] in) {
		StringBuilder sb = new StringBuilder();

		try {
			if (in != null) {
				for (int i = 0; i < in.length; i++) {
					if ((i + 1) == in.length) {
						sb.append(" [" + in[i] + "] ;");
					} else {
						sb.append(" [" + in[i] + "] ");
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error(e);
		}
		return sb.toString();

	}

	/**
	 * Formatea un bidimensional String array en una sola caden de texto
	 * 
	 * @param in
	 */
	public static String matrixToString(String[][] in) {
		StringBuilder sb = new StringBuilder();

		try {
			if (in != null) {
				for (int i = 0; i < in.length; i++) {
					if ((i + 1) == in.length) {
						sb.append(" [ " + arrayToString(in[i]) + "] ;");
					} else {
						sb.append(" [ " + arrayToString(in[i]) + " ] ");
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error(e);
		}
		return sb.toString();

	}

	/**
	 * Muestra un mensaje del tipo indicado
	 * 
	 * @param title
	 * @param message
	 * @param typeMessage
	 */
	public static void showMessage(String title, String message, int typeMessage) {
		try {
			JOptionPane.showMessageDialog(null, message, title, typeMessage);
		} catch (Exception e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Mensaje de error
	 * 
	 * @param title
	 * @param message
	 */
	public static void showInfoMessage(String title, String message) {
		try {
			JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			LOGGER.error(e);
		}
	}

	/**
	 * isValidDateCertificate
	 * 
	 * @param beanCertHard
	 */
	public static boolean isValidDateCertificate(CertificateBean beanCertHard) {
		try {
			// "hh" is the 12-hour field. Lenient parsing still accepts 13-23, but a mismatch in
			// the stored format makes the method return false.
			final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			Date dateInit = sdf.parse(beanCertHard.getFcInit());
			Date dateFin = sdf.parse(beanCertHard.getFcFin());
			Date hoy = new Date();

			return (dateFin.after(hoy) && dateInit.before(hoy));
		} catch (Exception e) {
			LOGGER.error("Error al isValidDateCertificate "
					+ ((beanCertHard != null) ? beanCertHard.toDebugString() : ""), e);
			return false;
		}
	}

	public static String getSigningUsages(String publicPart) {
		String certificateUsages = "";
		try {

			X509Certificate x509cert = CertificateUtil.parseX509FromBase64(publicPart);

			// getKeyUsage returns null when the certificate has no KeyUsage extension. That throws
			// here, and whatever usages were collected so far are returned.
			boolean[] keyUsages = x509cert.getKeyUsage();

			if (keyUsages[0]) {
				certificateUsages += " digitalSignature; ";
			}
			if (keyUsages[1]) {
				certificateUsages += " nonRepudiation; ";
			}
			if (keyUsages[2]) {
				certificateUsages += " keyEncipherment; ";
			}
			if (keyUsages[3]) {
				certificateUsages += " dataEncipherment; ";
			}
			if (keyUsages[4]) {
				certificateUsages += " keyAgreement; ";
			}
			if (keyUsages[5]) {
				certificateUsages += " keyCertSign; ";
			}
			if (keyUsages[6]) {
				certificateUsages += " cRLSign; ";
			}
			if (keyUsages[7]) {
				certificateUsages += " encipherOnly; ";
			}
			if (keyUsages[8]) {
				certificateUsages += " decipherOnly; ";
			}
			LOGGER.info("certificateUsages:" + certificateUsages);
			return certificateUsages;

		} catch (Exception e) {
			LOGGER.error("Error al isSigningCertificate certificateUsages:" + certificateUsages, e);
			return certificateUsages;
		}
	}

	/**
	 * isValidForLogin
	 * 
	 * @param x509cert
	 * @return True para certificados válidos para LexNet.
	 */
	public static boolean isValidForLogin(X509Certificate x509cert) {
		// Valid unless the subject is a pseudonym or the dates fail. Exceptions leave the result
		// true.
		boolean ok = true;
		final String certificateUsages = "";
		try {
			if (isPseudonimo(x509cert) || !isValidDate(x509cert)) {
				ok = false;
			}
			LOGGER.info("******** " + (ok ? "Valid for Login" : "No Valid for Login") + "Certificate "
					+ x509cert.getSerialNumber().toString(16) + " " + x509cert.getSubjectDN().getName()
					+ "certificateUsages:" + getKeyUsagesText(x509cert) + " "
					+ Base64.encodeBase64(x509cert.getPublicKey().getEncoded()));

		} catch (Exception e) {
			LOGGER.error("Error al isSigningCertificate certificateUsages:" + certificateUsages, e);
		}
		LOGGER.info("itIsValidForLogin " + ok + " " + x509cert.getSerialNumber().toString(16) + " "
				+ x509cert.getSubjectDN().getName());
		return ok;
	}

	/**
	 * isValidDate
	 * 
	 * @param x509cert
	 */
	public static boolean isValidDate(X509Certificate x509cert) {
		// An exception while reading the dates leaves the result true.
		boolean ok = true;
		try {
			final Date today = new Date();
			final Date inicioValidezCert = x509cert.getNotBefore();
			final Date finValidezCert = x509cert.getNotAfter();
			if (inicioValidezCert.after(today) || finValidezCert.before(today)) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				LOGGER.info("********* Certificate expired or is not valid: " + x509cert.getSerialNumber().toString(16)
						+ " " + x509cert.getIssuerDN().getName() + " Init: " + sdf.format(inicioValidezCert) + " - End: "
						+ sdf.format(finValidezCert));
				ok = false;
			}
		} catch (Exception e) {
			LOGGER.error("Error itIsValidDate ", e);
		}
		return ok;
	}

	/**
	 * isPseudonimo
	 * 
	 * @param x509cert
	 */
	public static boolean isPseudonimo(X509Certificate x509cert) {
		boolean ok = false;
		try {
			if ((x509cert.getSubjectDN().getName().contains(OID_PSEUDONYM_PREFIX))
					|| (x509cert.getSubjectDN().getName().contains(PSEUDONYM_OU))
					|| (x509cert.getSubjectDN().getName().contains(PSEUDONYM_SEPARATOR))) {
				ok = true;
			}

			LOGGER.info("itIsPseudonimo " + ok + " " + x509cert.getSubjectDN() + " "
					+ x509cert.getSerialNumber().toString(16));
		} catch (Exception e) {
			LOGGER.error("Error itIsPseudonimo " + x509cert.toString(), e);
		}
		return ok;
	}

	/**
	 * isPseudonimo
	 * 
	 * @param subjectDN
	 */
	public static boolean isPseudonimoSubject(String subjectDN) {
		boolean ok = false;
		try {
			if (subjectDN.contains("OID.2.5.4.65=") 
					|| subjectDN.contains(PSEUDONYM_OU) 
					|| subjectDN.contains(", PSEUDONYM=")) {
				ok = true;
			}

			LOGGER.info("itIsPseudonimo " + ok + " " + subjectDN + " ");
		} catch (Exception e) {
			LOGGER.error("Error itIsPseudonimo " + subjectDN, e);
		}
		return ok;
	}

	public static String getKeyUsagesText(X509Certificate x509cert) {
		String certificateUsages = "";

		StringBuilder sb = new StringBuilder();
		String[] usesOfCertificate = { "DigitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
				"keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

		try {
			boolean[] keyUsages = x509cert.getKeyUsage();

			// The entries are formatted " Name; ". Indexes past 8 would overflow the names table.
			for (int i = 0; i < keyUsages.length; i++) {
				if (keyUsages[i]) {
					sb.append(" " + usesOfCertificate[i] + "; ");
				}
			}
			LOGGER.info("certificateUsages:" + sb.toString());
			return sb.toString();

		} catch (Exception e) {
			LOGGER.error("Error al isSigningCertificate certificateUsages:" + certificateUsages, e);
			return certificateUsages;
		}
	}

	/**
	 * hasKeyUsage
	 * 
	 * @param beanCertHard
	 * @param filterKeyUsages
	 */
	public static boolean hasKeyUsage(CertificateBean beanCertHard, String filterKeyUsages) {
		boolean ok = false;
		try {
			if (beanCertHard.getKeyUsages() != null) {
				
				// Splitting " A;  B; " keeps the surrounding spaces, so each part is also compared
				// trimmed, and a filter matches with or without the leading space (for example
				// " DigitalSignature" or "DigitalSignature").
				for (String keyUsage : beanCertHard.getKeyUsages().split(";")) {
					if (filterKeyUsages.equals(keyUsage) || filterKeyUsages.equals(keyUsage.trim())) {
						ok = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error en getKeyUsagesCerificate", e);
			ok = false;
		}
		return ok;
	}

	/**
	 * hasAnyKeyUsage
	 * 
	 * @param beanCertHard
	 * @param arrFilterKeyUsages
	 */
	public static boolean hasAnyKeyUsage(CertificateBean beanCertHard, String[] arrFilterKeyUsages) {
		boolean ok = false;
		try {
			for (String filterKeyUsages : arrFilterKeyUsages) {
				if (beanCertHard.getKeyUsages() != null) {
					
					for (String keyUsage : beanCertHard.getKeyUsages().split(";")) {
						if (filterKeyUsages.equals(keyUsage) || filterKeyUsages.equals(keyUsage.trim())) {
							ok = true;
							break;
						}
					}
				}
				if (ok) {
					break;
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error en getKeyUsagesCerificate", e);
			ok = false;
		}
		return ok;
	}

	public static String getKeyUsagesFromPublicPart(String publicPart) {

		StringBuilder sb = new StringBuilder();
		String[] usesOfCertificate = { "DigitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
				"keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };
		String certificateUsages = "";
		try {

			X509Certificate x509cert = CertificateUtil.parseX509FromBase64(publicPart);

			boolean[] keyUsages = x509cert.getKeyUsage();

			for (int i = 0; i < keyUsages.length; i++) {
				if (keyUsages[i]) {
					sb.append(" " + usesOfCertificate[i] + "; ");
				}
			}
			LOGGER.info("certificateUsages:" + sb.toString());
			return sb.toString();

		} catch (Exception e) {
			LOGGER.error("Error al isSigningCertificate certificateUsages:" + certificateUsages, e);
			return certificateUsages;
		}
	}
	
	
	/**
	 * Devuelve el tamano maximo de upload de ficheros
	 * 
	 * @param valor valor de texto
	 * @return valor numerico o valor por defecto (10MB en bytes)
	 */
	public static Long parseMaxSize(String valor) {
		// 10485760 bytes is 10 MiB, and it is used when valor is null or not a number.
		Long tam = 10485760L;
		try {
			if (valor != null) {
				tam = Long.valueOf(valor);
			}
		} catch (Exception e) {
			LOGGER.error("getMaxTamLong " + valor, e);
		}
		return tam;
	}

	public static String getOidHashSign(String valor) {
		String oid = "";

		final OsName osname = OsName.fromName(System.getProperty("os.name"));
		// On Windows XP SHA-256 is forced regardless of valor. An unknown name gives "".
		if (OsName.WINDOWSXP.equals(osname)) {
			LOGGER.info("######## Windows XP, se fuerza oidHashSign a SHA-256 ############");
			oid = "2.16.840.1.101.3.4.2.1";
		} else {
			if (valor.equals("SHA-1")) {
				oid = "1.3.14.3.2.26";
			} else if (valor.equals("SHA-256")) {
				oid = "2.16.840.1.101.3.4.2.1";
			} else if (valor.equals("SHA-512")) {
				oid = "2.16.840.1.101.3.4.2.3";
			}
		}

		return oid;
	}
	
	/**
	 * Dado un fichero obtiene su descripcion en Base_64
	 * 
	 * @param file origen
	 */
	 public static void logFileBase64(File file) {
		try {
			LOGGER.info("**** file processing " + new String(Base64.encodeBase64(FileUtils.readFileToByteArray(file)), StandardCharsets.UTF_8));
		} catch (IOException e1) {
			LOGGER.error("Exception type IOException in util.Utilidades.logPrintFich()", e1);
		}
	}
	
	/**
	 * Registra un fichero a partir de su nombre
	 * 
	 * @param namefile
	 */
	public static void logFileBase64FromName(String namefile) {
		try {
			final File file = new File(namefile);
			LOGGER.info(
					"**** file processing " + new String(Base64.encodeBase64(FileUtils.readFileToByteArray(file)), StandardCharsets.UTF_8));
		} catch (IOException e1) {
			LOGGER.error("Exception type IOException in util.Utilidades.logPrintFich()", e1);
		}
	}
	
	/**
	 * Comprueba si una lista de id contiene Integer o String repetidos
	 * 
	 * @param lista
	 */
	public static boolean hasRepeatedElements(List<String> lista) {
		boolean ok = false;
		try {

			for (int i = 0; i < lista.size(); i++) {
				String candidato = lista.get(i);
				LOGGER.error("cadidato " + candidato);
				if (i < lista.size()) {
					for (int j = i + 1; j < lista.size(); j++) {
						String candidato2 = lista.get(j);
						LOGGER.error("cadidato2 " + candidato2);
						if (candidato.equals(candidato2)
								|| Integer.parseInt(candidato) == Integer.parseInt(candidato2)) {
							LOGGER.error("Elementos repetidos en la lista -> cand1:" + candidato + " cand2:"
									+ candidato2);
							ok = true;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error elementosRepetidosEnlista ", e);
			ok = true;
		}
		return ok;
	}
	
	/**
	 * M\ufffdtodo que chequea condiciones de validez del certificado firmante y la
	 * configuraci\ufffdn de la entidad para firmar documentos.
	 * 
	 * @param tipoFirmaEntidad
	 * @param isCertPseudonimo
	 */
	public static final boolean isEntitySigningAllowed(String tipoFirmaEntidad, boolean isCertPseudonimo) {
		boolean salida = false;
		// Only type "1" together with a non-pseudonym certificate allows signing.
		if (tipoFirmaEntidad.equals("1") && !isCertPseudonimo) {
			salida = true;
		}
		return salida;
	}
	
	/**
	 * Retorna un Integer o "null" segun sea parseable 'in'
	 * 
	 * @param in valor
	 * @return Integer o null
	 */
	public static Integer parseIntegerOrNull(String in) {
		try {
			return Integer.parseInt(in);
		} catch (NumberFormatException e) {
			LOGGER.error("Is not number " + in);
			return null;
		}
	}
	
	/**
	 * Recupera el nombre del recurso para internalizaci\ufffdn de una cadena pasada
	 * 
	 * @param in Idioma del sujeto
	 * @return nombre del fichero de propiedades
	 */
	public static String getLanguageFile(String in) {
		String ficheroACargar = "/resources/LanguageClienteLexnet.properties";
		try {
			if ((in != null) && (in.equals("ca_ES"))) {

				ficheroACargar = "/resources/LanguageClienteLexnet_ca_es.properties";
			} else if ((in != null) && (in.equals("eu_ES"))) {
				ficheroACargar = "/resources/LanguageClienteLexnet_eu_es.properties";
			} else if ((in != null) && (in.equals("va_ES"))) {
				ficheroACargar = "/resources/LanguageClienteLexnet_va_es.properties";
			} else if ((in != null) && (in.equals("ga_ES"))) {
				ficheroACargar = "/resources/LanguageClienteLexnet_ga_es.properties";
			} else {
				ficheroACargar = "/resources/LanguageClienteLexnet.properties";
			}
		} catch (Exception e) {
			LOGGER.error("Error getFileLanguage " + in, e);
		}
		LOGGER.debug("getFileLanguage ->" + ficheroACargar);
		return ficheroACargar;
	}
	
	/**
	 * Se usa para evitar mostrar la lista de certificados al usuario cuando es
	 * unica y coincide con el numero de serie indicado
	 * 
	 * @param list
	 * @param serialNumber
	 */
	public static boolean shouldShowCertificateList(CertificateBean[] list, String serialNumber) {
		boolean ok = true;
		try {
			// The list is skipped only when it holds exactly one certificate whose serial matches.
			// A null or empty list logs an error and returns true.
			if ((list.length == 1) && list[0].getCertSerialNumber().equals(serialNumber)) {
				ok = false;
			}
		} catch (Exception e) {
			LOGGER.error("Error showCertificateListToUser ", e);
		}
		LOGGER.info("showCertificateListToUser " + ok);
		return ok;
	}

	/**
	 * Chequea si la direccion pasada es localhost o pertenece a la red 10.
	 * @param in host name
	 * @return true si es localhost o pertenece a la red 10.
	 */
	public static final boolean isPrivateHost(String in) {
		// This is a plain prefix test on the text. Any name starting with "10." matches, and a
		// null value throws.
		return (in.startsWith(PRIVATE_NET_PREFIX)
				|| in.equals(LOCALHOST_NAME));
	}
	
	/**
	 * Devuelve el header LOCATION de un HttpPost, si existe
	 * 
	 * @param postMethod
	 * 
	 * @return Header de la location
	 */
	public static String getLocationHeader(HttpPost postMethod) {
		
		String salida = "";

		try {
			Header header = postMethod.getLastHeader("Location");
			if (header != null)
				salida = header.getName() + ": " + header.getValue();
		} catch (Exception e) {
			LOGGER.error("getResponseHeaderLocation " + e);
		}

		return salida;
	}
	
	public static void main(String[] args) throws Exception {
		throw new UnsupportedOperationException();
	}
	
	public static String principalsToString(Principal[] issuers) {
		String str = "";
		
		try {
			final StringBuilder builder = new StringBuilder();
			
			for (final Principal p : issuers)
				builder.append(p.getName());
			
			str = builder.toString();
		} catch (Exception e) {
			LOGGER.error("Error parsertoString(Principal[]) ", e);
		}
		
		return str;
	}

	/**
	 * Devuelve en un byte[] el contenido de un InputStream.
	 * 
	 * @param in InputStream que queremos convertir a byte[].
	 * 
	 * @return Devuelve el byte[] con los datos del InputStream.
	 */
	public static byte[] readInputStreamBytes(final InputStream in) {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
	    final byte[] buffer = new byte[1024];
	    int len;
	    
	    try {
	    	while ((len = in.read(buffer)) != -1) {
	    		os.write(buffer, 0, len);
	    	}
	    } catch (IOException e) {
			LOGGER.error("Error IOException en inputStreamToString()", e);
			return new ByteArrayOutputStream().toByteArray();
		}
	    
	    return os.toByteArray();
	}
	
	/**
	 * Devuelve en un String el contenido de un InputStream.
	 * 
	 * @param input
	 *            InputStream que queremos convertir a String.
	 * 
	 * @return Devuelve el String con los datos del InputStream.
	 */
	public static String readInputStreamText(final InputStream input) {
		
		String salida;
		
		try (BufferedReader buffer = new BufferedReader(
				new InputStreamReader(input, StandardCharsets.UTF_8))) {
			salida = buffer.lines().collect(Collectors.joining("\n"));
		} catch (IOException e) {
			LOGGER.error("Error IOException en inputStreamToString()", e);
			return "";
		}
		
		return salida;
	}
	
	/**
	 *Comprobamos si es un zip valido
	 *@param file
	 *@return true si se puede abrir como zip
	 */
	public static boolean isValidZip(File file) {
		boolean control = Boolean.FALSE;
		// Opening succeeds only when the zip central directory is readable. The entries themselves
		// are not checked.
		try (ZipFile zipfile = new ZipFile(file)) {
			LOGGER.info("El fichero " + file.getName() + " es un archivo ZIP v\u00e1lido.");
			control = Boolean.TRUE;
		} catch (IOException e) {
			LOGGER.error("El fichero NO es un archivo ZIP v\u00e1lido.");

		}
		LOGGER.info("Fin validateZip");
		return control;
	}

	/**
	 * Comprobamos si contiene ficheros ejecutables.
	 * 
	 * @param file
	 *            que queremos comprobar si contiene ficheros ejecutables.
	 * @return true si no contiene ejecutables
	 */
	public static boolean hasNoExecutablesInZip(File file) {
		
		boolean control = Boolean.FALSE;
		
		try {
			if (FileUtil.hasForbiddenExtensionInZip(file.getAbsolutePath(), new String[] { "EXE" })) {
				LOGGER.error("El fichero " + file.getName() + " contiene ejecutables (.exe) en su interior");
			} else {
				control = Boolean.TRUE;
				LOGGER.info("El fichero " + file.getName() + " NO contiene ejecutables (.exe) en su interior");
			}
		} catch (Exception e) {
			LOGGER.error(
					"Se ha producido una excepci\ufffdn al intentar adjuntar el fichero comprimido'.exe'." + e);
		}
		LOGGER.debug("Fin validateZip");
		return control;
	}
	
	public static boolean isValidForExtension(String extension, Integer integer) {

		boolean control = false;

		switch (extension) {
		
			case "JPG":
			case "JPEG":
			case "TIF":
			case "ZIP":
			case "ODT":
			case "RTF":
			{
				// Every type here is allowed only when the document type is not 0, that is, as an
				// annex. Only PDF is accepted for type 0.
				control = isNotEqualToMask(integer, Integer.valueOf("0"));
				break;
			}
			case "PDF": {
				control = Boolean.TRUE;
				break;
			}
			default:
				control = Boolean.FALSE;
				break;
		}

		return control;
	}
	
	private static boolean isNotEqualToMask(int readInt, int mask) {
		return (readInt != mask);
	}
	
	public static boolean validateAttachment(File file, String extension, Integer tipo) {

		boolean control;

		switch (extension) {
		
			case "PDF":
				// Only type-0 (principal) PDFs are loaded to check them. Annex PDFs are accepted
				// without loading.
				control = tipo.intValue() == 0 ? isValidPdf(file) : Boolean.TRUE.booleanValue();
				break;
			case "ZIP":
				control = hasNoExecutablesInZip(file);
				break;
			case "JPG":
			case "JPEG":
			case "TIF":
			case "ODT":
			case "RTF":
				control = Boolean.TRUE;
				break;
			default:
				control = Boolean.FALSE;
				break;
		}
		
		if (control) {
			LOGGER.info("El fichero adjunto " + file.getName() + " es un archivo con extensi\u00f3n " + extension + " v\u00e1lido como documento " + (tipo.intValue()!=0?"anexo":"principal") +".");
		} else {
			LOGGER.error("El fichero adjunto " + file.getName() + " es un archivo con extensi\u00f3n " + extension + " NO es v\u00e1lido como documento " + (tipo.intValue()!=0?"anexo":"principal") +".");
		}
		
		return control;
	}

	/**
	 * Comprobar si la cadena contiene Diacriticos
	 * 
	 * @param arg
	 *            que queremos comprobar si contiene Diacriticos.
	 * @return boolean
	 */
	public static boolean containsDiacritics(String arg) {
		Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
		Matcher matcher = pattern.matcher(arg);
		return matcher.find();
	}
	/**
	 * Comprobar si el pdf es un pdf valido
	 * 
	 * @param file
	 *            pdf que queremos comprobar si es valido.
	 * @return boolean
	 */

	private static boolean isValidPdf(final File file) {
		boolean control;
		// Encrypted PDFs fail through InvalidPasswordException and are treated as invalid.
		try (PDDocument fich = PDDocument.load(file)) {
			// si no se produce excepci\ufffdn se considera v\ufffdlido
			control = (fich != null);
			return control;
		} catch (InvalidPasswordException e) {
			LOGGER.error("InvalidPasswordException", e);
		} catch (IOException e) {
			LOGGER.error("IOException", e);
		}
		return Boolean.FALSE;
	}

	public static String formatFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
        // Gives the 1024-power exponent. Example: 1536 gives log1024 = 1.06, which truncates to 1,
        // printing "1.5 kB". Sizes of 1024^5 or more overflow the units table.
        final int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
	
	/**
	 * Comprueba si el proveedor PKCS11 cargado es el de TIF
	 * 	
	 * @return boolean
	 */
	public static boolean isTifProviderLoaded() {
		StringBuilder sb= new StringBuilder();
		String name = getPkcs11LibName();
		if(name != null) {
		    appendArchitecture(sb);
		    // The architecture is only set on Windows, so other systems always report false.
		    if(!sb.toString().equals("")) {
		    	return isTifLibrary(name, sb);
		    } else {
		    	return Boolean.FALSE;
		    }
		} else {
			return Boolean.FALSE;
		}
	}

	private static String getPkcs11LibName() {
		for (final Provider p : Security.getProviders()) {
			if (p.getName().contains("PKCS11")) {
				if (p.getProperty("lib") != null) {
					return new File(p.getProperty("lib")).getName();
				}
			}
		}
		return null;
	}
	
	private static boolean isTifLibrary(String name, StringBuilder sb) {
		switch(sb.toString()) {
			// A 32-bit JVM on 64-bit Windows ("Windowsx64JVMx86") goes to the default branch and
			// is never treated as TIF.
			case "Windowsx64JVMx64":
				if(name.equals("TIF_P11_x64.dll")) {
					return Boolean.TRUE;
				}
				break;
			case "Windowsx86JVMx86":
				if(name.equals("TIF_P11.dll")) {
					return Boolean.TRUE;
				}
				break;
			default:
				LOGGER.info("No es TIF");
				break;
			
		}
		
		return Boolean.FALSE;
	}
	
	private static void appendArchitecture(StringBuilder sb) {
		if(System.getProperty("os.name").toLowerCase().contains("windows")) {
			final String arquitectura64bits = System.getenv("PROCESSOR_ARCHITECTURE");
	        final String arquitectura32bits = System.getenv("PROCESSOR_ARCHITEW6432");
	        final String arquitecturaJVM = System.getProperty("os.arch");
	        // PROCESSOR_ARCHITEW6432 is checked because a 32-bit process on 64-bit Windows sees
	        // PROCESSOR_ARCHITECTURE as x86.
	        if((arquitectura64bits != null && arquitectura64bits.endsWith("64")) || (arquitectura32bits != null && arquitectura32bits.endsWith("64"))) {
	        	if(arquitecturaJVM.endsWith("64")) {
	        		LOGGER.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 64 bits] " + "Windowsx64JVMx64");
	        		sb.append("Windowsx64JVMx64");
	        	} else {
	        		LOGGER.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 64 bits] [JVM: " + arquitecturaJVM + " | 32 bits] " + "Windowsx64JVMx86");
	        		sb.append("Windowsx64JVMx86");
	        	}
	        } else {
	        	LOGGER.printf(Level.INFO, "[SO: " + System.getProperty("os.name") + " | 32 bits] [JVM: " + arquitecturaJVM + " | 32 bits] " + "Windowsx86JVMx86");
	        	sb.append("Windowsx86JVMx86");
	        }
		}
	}
	
	/**
	 * M\ufffdtodo para borrar Providers
	 */
	public static void removePkcs11Providers() {
		LOGGER.info("Entramos en 'borrarProveedores'.");

		for (final Provider p : Security.getProviders()) {
			if (p.getName().contains("PKCS11")) {
				if (p.getProperty("lib") != null) {
					// The cast assumes every PKCS11 provider that has a "lib" property is an
					// AuthProvider. Logout failure is logged, and removal goes ahead anyway.
					final AuthProvider authP = (AuthProvider) p;
					LOGGER.info("Se procede a borrar el proveeedor: " + p.getName());
					try {
						authP.logout();
					} catch (LoginException e) {
						LOGGER.error("Signer.borrarproveedores() -> LoginException. No se ha podido borrar el proveedor: " + p.getName(), e);
					}
					Security.removeProvider(p.getName());
					p.clear();
				}
			}
		}

		LOGGER.info("Salimos de 'borrarProveedores'.");
	}
	
	public static void resetTifSigner(boolean b) {
		if(isTifProviderLoaded()) {
			removePkcs11Providers();
			// Both branches clear the last signer certificate, so b does not change the outcome.
			if(b) {
				SignerController.setLastSignerCertificate(null);
			} else {
				SignerController.setLastSignerCertificate(null);
			}
			
		}
	}

	public static void checkRecibiNumber(int lastRecibiToSign, int incomingRecibiNumber) {
		// Both paths reset the TIF signer when it is loaded, since resetTifSigner ignores its
		// flag.
		if(incomingRecibiNumber < lastRecibiToSign) {
			resetTifSigner(Boolean.TRUE);
		} else {
			resetTifSigner(Boolean.FALSE);
		}
		
	}

}
