package dorsaZo.src.certificate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * The Class FileUtil.
 */
public class FileUtil {

	private static final Logger LOGGER = LogManager.getLogger(FileUtil.class);
	private static final int CHAR_BUFFER_SIZE = 128;

	private static FileUtil instance;

	private static final int BUFFER_SIZE = 1024;

	/**
	 * Instarnce FileUtil.
	 *
	 * @return the FileUtil instance
	 */
	public static synchronized FileUtil getInstance() {
		// Lazy creation is safe across threads because the method is synchronized. Every call
		// takes the lock.
		if (instance == null) {
			instance = new FileUtil();
		}
		return instance;
	}

	/**
	 * Read file.
	 *
	 * @param fileName
	 *            the file name
	 * @return the string
	 * @throws FileNotFoundException
	 *             the file not found exception
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public String readFile(String fileName) throws FileNotFoundException, IOException {
		if (fileName == null) {
			throw new IllegalArgumentException("supplied filename to FileUtil was null");
		}
		// FileReader decodes with the platform default charset.
		try (FileReader reader = new FileReader(fileName)) {
			return readFromReader(reader);
		}
	}

	/**
	 * Read file.
	 *
	 * @param theFile
	 *            the the file
	 * @return the string
	 * @throws FileNotFoundException
	 *             the file not found exception
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public String readFile(File theFile) throws FileNotFoundException, IOException {
		if (theFile == null) {
			throw new IllegalArgumentException("supplied File object to FileUtil was null");
		}
		try (FileReader reader = new FileReader(theFile)) {
			return readFromReader(reader);
		}
	}

	/**
	 * Read from reader.
	 *
	 * @param theReader
	 *            the the reader
	 * @return the string
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public String readFromReader(Reader theReader) throws IOException {
		if (theReader == null) {
			throw new IllegalArgumentException("supplied Reader object to FileUtil was null");
		}
		try (StringWriter sw = new StringWriter()) {
			char[] text = new char[CHAR_BUFFER_SIZE];
			// The loop ends when read returns -1. Zero is only returned for a zero-length request,
			// which the fixed buffer never makes.
			for (int n; (n = theReader.read(text, 0, text.length)) > 0;) {
				sw.write(text, 0, n);
			}
			return sw.toString();
		}
	}

	/**
	 * Write file.
	 *
	 * @param fileName
	 *            the file name
	 * @param contents
	 *            the contents
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void writeFile(String fileName, String contents) throws IOException {

		if (fileName == null) {
			throw new IllegalArgumentException("supplied filename to FileUtil was null");
		}

		// FileWriter truncates an existing file and writes in the platform default charset.
		try (FileWriter writer = new FileWriter(fileName)) {
			this.writeContents(writer, contents);
		}
	}

	/**
	 * Write file.
	 *
	 * @param file
	 *            the file
	 * @param contents
	 *            the contents
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void writeFile(File file, String contents) throws IOException {

		if (file == null) {
			throw new IllegalArgumentException("supplied File object to FileUtil was null");
		}

		try (FileWriter writer = new FileWriter(file)) {
			this.writeContents(writer, contents);
		}
	}

	/**
	 * Write contents.
	 *
	 * @param fileWriter
	 *            the file writer
	 * @param contents
	 *            the contents
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void writeContents(Writer fileWriter, String contents) throws IOException {

		if (fileWriter == null) {
			throw new IllegalArgumentException("supplied FileWriter to FileUtil was null");
		}

		// A null contents throws NullPointerException from StringReader. The writer is not closed
		// here; closing it belongs to the caller.
		try (StringReader sr = new StringReader(contents)) {
			char[] text = new char[CHAR_BUFFER_SIZE];
			for (int n; (n = sr.read(text, 0, text.length)) > 0;) {
				fileWriter.write(text, 0, n);
			}
		}
	}

	/**
	 * Parse xml.
	 *
	 * @param fichero
	 *            the fichero
	 * @return the document
	 */
	public static Document parseXml(String fichero) {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document documento = null;
		try {
			// Using factory get an instance of document builder
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// External general and parameter entities are disabled, so the parser does not fetch
			// files or URLs referenced from the document.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Any failure, including a null file name, is logged and turns into a null return.
			// Callers must check for null.
			documento = builder.parse(new File(fichero));
		} catch (Exception e) {
			String message = "ERROR LEYENDO EL FICHERO XML " + fichero;
			LOGGER.error(message, e);
		}
		return documento;
	}

	/**
	 * Parse xml.
	 *
	 * @param fichero
	 *            the fichero
	 * @return the document
	 * @throws SAXException
	 *             the SAX exception
	 */
	public static Document parseXml(File fichero) throws SAXException {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document documento = null;
		try {
			// Using factory get an instance of document builder
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			documento = builder.parse(fichero);
		} catch (Exception e) {
			String message = "ERROR LEYENDO EL FICHERO XML " + fichero.getName();
			LOGGER.error(message, e);
			// Unlike the String overload, failures here surface as a SAXException. A null argument
			// still ends up here, because fichero.getName() in the message throws first.
			throw new SAXException(message, e);
		}
		return documento;
	}

	/**
	 * Eliminar el listado de ficheros físicos.
	 *
	 * @param listFichero
	 *            the list fichero
	 */
	public static void deleteFiles(List<String> listFichero) {
		File fichDelete;
		try {
			// All deletions share one try block. The first failure stops the remaining files in
			// the list from being deleted.
			for (int i = 0; i < listFichero.size(); i++) {
				fichDelete = new File(listFichero.get(i));
				if (fichDelete.exists()) {
					// Files.delete throws on a missing path, so the exists check keeps
					// already-absent entries from aborting the loop.
					deleteFile(Paths.get(listFichero.get(i)));
				}
			}
		} catch (Exception e) {
			String msg = "ERROR ELIMINANDO EL FICHERO ";
			LOGGER.error(msg, e);
		}
	}

	/**
	 * Eliminar ficheros con un path dado.
	 *
	 * @param listFichero
	 *            the list fichero 
	 * @param ruta
	 *            the directory containing the files
	 */
	public static void deleteFiles(List<String> listFichero, String ruta) {
		File fichDelete;
		try {
			for (int i = 0; i < listFichero.size(); i++) {
				fichDelete = null;
				fichDelete = new File(ruta + File.separator + listFichero.get(i));
				// Files that exist but are not writable are skipped silently.
				if (fichDelete.exists() && fichDelete.canWrite()) {
					deleteFile(Paths.get(ruta + File.separator + listFichero.get(i)));
				}
			}
		} catch (Exception e) {
			String msg = "ERROR ELIMINANDO EL FICHERO ";
			LOGGER.error(msg, e);
		}
	}

	/**
	 * Eliminar un fichero de un directorio dado.
	 *
	 * @param pahtFichero
	 *            the file name
	 * @param ruta
	 *            the directory containing the file
	 */
	public static void deleteFileInDir(String pahtFichero, String ruta) {
		File fichDelete;
		try {
			fichDelete = new File(ruta + File.separator + pahtFichero);
			if (fichDelete.exists()) {
				deleteFile(Paths.get(ruta + File.separator + pahtFichero));
			}
		} catch (Exception e) {
			String msg = "ERROR ELIMINANDO EL FICHERO " + pahtFichero;
			LOGGER.error(msg, e);
		}
	}

	/**
	 * Listado de ficheros disponibles en una ruta con una extensión dada.
	 *
	 * @param ruta
	 *            the directory to scan
	 * @param filtro
	 *            the required file name ending
	 * @return the file[]
	 */
	public static File[] listFiles(String ruta, String filtro) {
		File[] files = null;
		try {
			File dir = new File(ruta);
			FilenameFilter filter = (d, name) -> name.endsWith(filtro);

			// File.listFiles returns null when ruta is not a directory or cannot be read, and
			// callers get that null. The log below reports 0 in that case.
			files = dir.listFiles(filter);
		} catch (Exception e) {
			String msg = "ERROR AL ESCANEADO FICHEROS " + filtro + " EN DIRECTORIO " + ruta;
			LOGGER.error(msg, e);
		}
		LOGGER.info("Encontrados " + (files != null ? files.length : 0) + " ficheros en " + ruta + "  con filtro " + filtro);
		return files;
	}

	/**
	 * Listado de ficheros disponibles en una ruta con una extensión dada.
	 *
	 * @param ruta
	 *            the directory to scan
	 * @param filtro
	 *            the required file name ending
	 * @param contiene the contiene
	 * @return the file[]
	 */
	public static File[] listFilesContaining(String ruta, String filtro, String contiene) {
		File[] files = null;
		try {
			File dir = new File(ruta);

			FilenameFilter filter = (d, name) -> {
				// A null or empty contiene means only the suffix filter applies.
				if (contiene != null && !contiene.equals("")) {
					return name.contains(contiene) && name.endsWith(filtro);
				} else {
					return name.endsWith(filtro);
				}
			};

			// As above, the result is null rather than empty when ruta is not a readable
			// directory.
			files = dir.listFiles(filter);
		} catch (Exception e) {
			String msg = "ERROR AL ESCANEADO FICHEROS " + filtro + " EN DIRECTORIO " + ruta;
			LOGGER.error(msg, e);
		}
		return files;
	}

	/**
	 * Zippear un fichero dado en una ruta específica.
	 *
	 * @param fich
	 *            the fich
	 * @param pZipFile
	 *            the path file
	 */
	public static void zipFile(java.io.File fich, String pZipFile) {
		byte[] buffer = new byte[BUFFER_SIZE];
		try {
			// The output name is pZipFile + file name + ".zip" with no separator added, so
			// pZipFile must end with one to act as a directory. For example, "out/" and "a.xml"
			// give "out/a.xml.zip".
			try (InputStream fis = new FileInputStream(fich);
					FileOutputStream fos = new FileOutputStream(pZipFile + fich.getName() + ".zip");
					ZipOutputStream zipos = new ZipOutputStream(fos);) {
				ZipEntry zipEntry = new ZipEntry(fich.getName());
				zipos.putNextEntry(zipEntry);
				int len = 0;
				while ((len = fis.read(buffer, 0, buffer.length)) != -1) {
					zipos.write(buffer, 0, len);
				}
				zipos.flush();
			}
		} catch (Exception e) {
			try {
				throw e;
			} catch (Exception e1) {
				LOGGER.error("Exception in util.FileUtil.zippear()", e1);
			}
		}
	}

	/**
	 * Zippear un fichero dado.
	 *
	 * @param file
	 *            the file
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static void compressFile(File file) throws IOException {
		byte[] b = new byte[512];
		// The archive goes to the working directory under the bare file name. The source's
		// directory is ignored. This stream is closed through zout. If opening the input fails,
		// the output file has already been created.
		FileOutputStream out = new FileOutputStream(file.getName() + ".zip");
		try (ZipOutputStream zout = new ZipOutputStream(out);
				InputStream in = new FileInputStream(file);) {
			ZipEntry e = new ZipEntry(file.getName());
			zout.putNextEntry(e);
			int len = 0;
			while ((len = in.read(b)) != -1) {
				zout.write(b, 0, len);
			}
			zout.closeEntry();
		} catch (SecurityException | IOException | NullPointerException | IllegalArgumentException e) {
			LOGGER.error("Exception in util.FileUtil.compress()", e);
		}
	}

	/**
	 * Zipea el listado de ficheros pasandos por parametro.
	 *
	 * @param lista            
	 *            the lista
	 * @param pathDetino            
	 *            the path detino
	 * @param pathOrigen            
	 *            the path origen
	 * @param nombreZip            
	 *            the nombre zip
	 */
	public static void zipFiles(List<String> lista, String pathDetino, String pathOrigen, String nombreZip) {
		try {
			try (FileOutputStream fos = new FileOutputStream(pathDetino + File.separator + nombreZip + ".zip");
					ZipOutputStream zipos = new ZipOutputStream(fos);) {
				for (int i = 0; i < lista.size(); i++) {
					addFileToZip(pathOrigen + File.separator, lista.get(i), zipos, nombreZip, pathDetino);
				}
				LOGGER.info("Generado fichero Zip " + pathDetino + File.separator + nombreZip + ".zip");
			}
		} catch (Exception e) {
			LOGGER.error("Error zipeando por " + e.getMessage());
			try {
				throw e;
			} catch (Exception e1) {
				LOGGER.error("Error zipeando por ", e1);
			}
		}
	}

	/**
	 * Añade fichero al zip especificado.
	 *
	 * @param path            
	 *            the path
	 * @param nameFile            
	 *            the name file
	 * @param zipos            
	 *            the zipos
	 * @param nombreZip            
	 *            the nombre zip
	 * @param pathDetino            
	 *            the path detino
	 */
	private static void addFileToZip(String path, String nameFile, ZipOutputStream zipos, String nombreZip, String pathDetino) {
		InputStream fis = null;
		boolean ok = true;
		try {
			// A missing source file is logged and skipped. The archive is still produced with the
			// remaining entries, and it may end up empty.
			fis = new FileInputStream(path + nameFile);
			ok = true;
		} catch (FileNotFoundException fnfe) {
			LOGGER.error("EL FICHERO " + nameFile + " NO EXISTE " + fnfe.getMessage());
			ok = false;
		}
		if (ok) {
			// writeZipEntry closes fis, so this stream is owned and released there.
			writeZipEntry(nameFile, zipos, fis);
			LOGGER.info("Se incluye en zip " + pathDetino + File.separator + nombreZip + ".zip el fichero " + path + nameFile);
		}
	}

	/**
	 * Método encargado de escribir la entrada en el zip.
	 *
	 * @param fichero            
	 *            the fichero
	 * @param zipos            
	 *            the zipos
	 * @param fis            
	 *            the fis
	 */
	private static void writeZipEntry(String fichero, ZipOutputStream zipos, InputStream fis) {
		byte[] buffer = new byte[BUFFER_SIZE];
		try {
			ZipEntry zipEntry = new ZipEntry(fichero);
			zipos.putNextEntry(zipEntry);
			int len = 0;
			while ((len = fis.read(buffer, 0, buffer.length)) != -1) {
				zipos.write(buffer, 0, len);
			}
			zipos.flush();
		} catch (Exception e) {
			// Entry write failures are logged at debug level only, and zipping continues with the
			// next file.
			LOGGER.debug("NO ZIPEANDO LOS FICHEROS. " + e.getMessage());
		} finally {
			try {
				// The stream is closed here even when writing the entry fails. Callers must not
				// reuse it.
				fis.close();
			} catch (IOException e) {
				LOGGER.error("Exception type IOException in util.FileUtil.zipFiles()", e);
			}
		}
	}

	/**
	 * Cre un directorio en la ruta dada y con una estructura anio/mes.
	 *
	 * @param path            
	 *            the path
	 * @param idTipoSGP            
	 *            the id tipo SGP
	 * @return the string
	 */
	public static String createZipDestination(String path, String idTipoSGP) {
		String res = null;
		String msg = null;
		String ano = null;
		String mes = null;
		try {
			// For types "3" and "4", path is returned unchanged. Any other value gets a year-month
			// subfolder. A null idTipoSGP throws inside the try, so the method returns null.
			if ((!idTipoSGP.equals(String.valueOf(3))) && (!idTipoSGP.equals(String.valueOf(4)))) {
				Calendar hoy = Calendar.getInstance();
				ano = String.valueOf(hoy.get(Calendar.YEAR));
				// Calendar months run from 0, hence the +1. The result is padded to two digits, so
				// the third month gives "03" and the folder is named like "YYYY03".
				mes = String.valueOf(hoy.get(Calendar.MONTH) + 1);
				mes = mes.length() > 1 ? mes : "0" + mes;
				// The folder name is appended to path with no separator, so path must already end
				// with one. The returned value always ends with a separator.
				File file = new File(path + ano + mes);
				// If the directory cannot be created, this is only logged and the path is still
				// returned. Writing into it will then fail later.
				if (!file.exists() && !file.mkdir()) {
					logDirectoryError(file.getPath());
				}
				res = path + ano + mes + File.separator;
			} else {
				res = path;
			}
		} catch (Exception e) {
			msg = "ERROR AL CREAR EL DESTINO DE LOS ZIP" + e.getMessage();
			LOGGER.error(msg, e);
		}
		return res;
	}

	/**
	 * Log directory error.
	 *
	 * @param file            
	 *            the file
	 */
	private static void logDirectoryError(String file) {
		String msg = "ERROR GENERANDO DIRECTORIO " + file;
		LOGGER.error(msg);
	}

	/**
	 * Almacena un fichero que se han considerado corrupto, los zipea y guarda el zip de un path especificado.
	 *
	 * @param nameXML            
	 *            the name XML
	 * @param pathZip            
	 *            the path zip
	 * @param pathOrigen            
	 *            the path origen
	 * @param idTipoSgp            
	 *            the id tipo sgp
	 */
	public static void storeCorruptFile(String nameXML, String pathZip, String pathOrigen, String idTipoSgp) {
		LOGGER.info("Inicio AlmacenarCorruptos. " + nameXML);
		try {
			List<String> fichZipear = new ArrayList<>();
			fichZipear.add(nameXML);
			// The archive is named nameXML + ".corrupt.zip". zipFiles logs its own errors and does
			// not throw, so the deletion below runs only when the archive file is present.
			String destino = createZipDestination(pathZip, idTipoSgp);
			zipFiles(fichZipear, destino, pathOrigen, nameXML + ".corrupt");
			// The original file is removed only when it exists and is writable. Otherwise it stays
			// in pathOrigen.
			if (new File(destino + File.separator + nameXML + ".corrupt.zip").isFile()) {
				deleteFiles(fichZipear, pathOrigen);
			}
		} catch (Exception e) {
			LOGGER.error("Error almacenarCorruptos, No se han podido procesar el fichero " + nameXML, e);
		}
		LOGGER.info("Fin almacenarCorruptos");
	}

	/**
	 * Close quietly.
	 *
	 * @param fileInputStream            
	 *            the file input stream
	 */
	public static void closeQuietly(FileInputStream fileInputStream) {
		// Close failures are logged and not rethrown, so this can be used in cleanup paths without
		// masking an earlier exception.
		if (fileInputStream != null) {
			try {
				fileInputStream.close();
			} catch (IOException e) {
				LOGGER.error("Error fileInputStream.close()", e);
			}
		}
	}

	/**
	 * Delete the specified file, this method throw an exception if the path corresponds to a directory that is not empty.
	 *
	 * @param path the path
	 */
	public static void deleteFile(Path path) throws IOException {
		// Files.delete throws NoSuchFileException when the path is absent, which is why callers
		// check existence first.
		Files.delete(path);
	}

	/**
	 * Create a uniquely named empty temporary directory. Note that the directory is not automatically removed after the JVM exits.
	 *
	 * @return the file
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static File createTempDirectory() throws IOException {
		Path tempPath = Files.createTempDirectory("");
		File temp = tempPath.toFile();

		// Files.createTempDirectory has already created the directory, so this check only catches
		// a path that is not a directory afterwards.
		if (!temp.isDirectory() && !temp.mkdir()) {
			throw new IOException("Could not create temp directory: " + temp.getAbsolutePath());
		}

		return temp;
	}

	/**
	 * Determine whether a path ends with the given extension, ignoring case.
	 *
	 * @param path the path
	 * @param extension the extension
	 * @return true, if is file extension
	 */
	public static boolean isFileExtension(String path, String extension) {
		boolean ok = false;
		try {
			// A dot is prepended, so the extension is given without it. "xml" matches "a.XML" but
			// not "axml". Comparison ignores case. A null path throws, and the exception is logged
			// and rethrown.
			ok = path.toUpperCase().endsWith(("." + extension).toUpperCase());
			LOGGER.info("isFileExtension " + path + " extension: " + extension + " result " + ok);
			return ok;
		} catch (Exception e) {
			LOGGER.error("Error isFileExtension " + path + " extension: " + extension, e);
			throw e;
		}
	}

	/**
	 * Check whether a path that is not a ZIP has one of the given extensions.
	 *
	 * @param path the path
	 * @param extensiones the extensiones
	 * @return true, if is allowed extension
	 */
	public static boolean isAllowedExtension(String path, String[] extensiones) {
		boolean ok = false;
		try {
			// Logging the array prints its identity, not its elements.
			LOGGER.info("allowedExtensionForFiles " + path + " extensiones " + extensiones);
			for (String ext : extensiones) {
				// An entry whose own name ends in ".zip" is never allowed, whatever the list
				// holds, so a nested archive always fails the check.
				if (!path.toUpperCase().endsWith(".ZIP".toUpperCase())) {
					if (isFileExtension(path, ext)) {
						ok = true;
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error("Error allowedExtensionForFiles " + path + " extensiones: " + extensiones, e);
			throw e;
		}
		return ok;
	}

	/**
	 * Determine whether all the files have an specific extension inside the zip file.
	 *
	 * @param path the path
	 * @param extensiones the extensiones
	 * @return true, if successful
	 */
	public static boolean allEntriesHaveExtensions(String path, String[] extensiones) {
		ZipInputStream zipInputStream = null;
		boolean ok = true;
		File zipFile = null;
		if (path != null) {
			zipFile = new File(path);
		}
		int cont = 0;
		// A null path leaves zipFile null, and the stream constructor then throws
		// NullPointerException. The IOException handler below does not catch it.
		try (FileInputStream zipFileInputStream = new FileInputStream(zipFile);) {
			FileNameMap fileNameMap = URLConnection.getFileNameMap();
			LOGGER.info("extensionsCheckFileContentsInZip " + path + " tiene como ContentType: " + fileNameMap.getContentTypeFor(path));
			zipInputStream = new ZipInputStream(zipFileInputStream);
			ZipEntry entrada;
			// The scan stops at the first file entry whose extension is not allowed. Directory
			// entries are not checked and do not count towards cont.
			while ((entrada = zipInputStream.getNextEntry()) != null) {
				if (!entrada.isDirectory()) {
					cont++;
					// true if the entry has one of the extensions in the String[] extensions
					ok = isAllowedExtension(entrada.getName(), extensiones);
					if (!ok) {
						break;
					}
				}
				zipInputStream.closeEntry();
			}
		} catch (IOException e) {
			LOGGER.error("extensionsCheckFileContentsInZip " + path + " extensions: " + extensiones, e);
			ok = false;
			try {
				// The rethrown exception is caught straight away, so no IOException leaves this
				// method. A read failure midway makes the method return false.
				throw e;
			} catch (IOException e1) {
				LOGGER.error("Exception type IOException in util.FileUtil.extensionsCheckFileContentsInZip()", e1);
			}
		} finally {
			if (zipInputStream != null) {
				try {
					zipInputStream.close();
				} catch (IOException e) {
					LOGGER.error("Exception type IOException in util.FileUtil.extensionsCheckFileContentsInZip()", e);
				}
			}
		}
		LOGGER.info("extensionsCheckFileContentsInZip " + path + " ok " + ok + " cont" + cont);
		// A ZIP with no file entries (empty, or holding only directories) gives false, even though
		// no entry failed the check.
		return ok && (cont > 0);
	}

	/**
	 * Determines whether not allowed extensions are inside a zip file.
	 *
	 * @param path the path
	 * @param extensiones the extensiones
	 * @return true, if is extensions no allowed in zip
	 */
	public static boolean hasForbiddenExtensionInZip(String path, String[] extensiones) {
		ZipInputStream zipInputStream = null;
		boolean ok = false;
		File zipFile = null;
		if (path != null) {
			zipFile = new File(path);
		}
		int cont = 0;
		try (FileInputStream zipFileInputStream = new FileInputStream(zipFile);) {
			FileNameMap fileNameMap = URLConnection.getFileNameMap();
			LOGGER.info("extensionsCheckFileContentsInZip " + path + " tiene como ContentType: " + fileNameMap.getContentTypeFor(path) + " extensiones no permitidas: "
					+ extensiones);
			Charset iso88591charset = Charset.forName("ISO-8859-1");
			// Entry names are decoded as ISO-8859-1, so reading never fails on names that are not
			// valid UTF-8. This differs from allEntriesHaveExtensions, which uses the default
			// UTF-8 decoding.
			zipInputStream = new ZipInputStream(zipFileInputStream, iso88591charset);
			ZipEntry entrada;
			// ok stays false when the file cannot be opened, because that error is logged and not
			// rethrown. A read failure sets ok, so a damaged archive is reported as having
			// forbidden entries.
			while ((entrada = zipInputStream.getNextEntry()) != null) {
				LOGGER.info("getNextEntry (" + cont + ") in ZIP " + entrada.getName());

				// Only file entries can match. A directory whose name ends in a forbidden
				// extension is skipped. cont counts every entry read before the first match,
				// directories included.
				if (!entrada.isDirectory() && matchesAnyExtension(entrada.getName(), extensiones)) {
					ok = true;
					break;
				} else {
					cont++;
					zipInputStream.closeEntry();
				}
			}
		} catch (FileNotFoundException e) {
			LOGGER.error("extensionsCheckFileContentsInZip " + path + " extensions: " + extensiones, e);
			try {
				throw e;
			} catch (FileNotFoundException e1) {
				LOGGER.error("Exception type FileNotFoundException in util.FileUtil.isExtensionsNoAllowedInZip()", e1);
			}
		} catch (IOException e) {
			LOGGER.error("extensionsCheckFileContentsInZip " + path + " extensions: " + extensiones, e);
			ok = true;
			try {
				throw e;
			} catch (IOException e1) {
				LOGGER.error("Exception type IOException in util.FileUtil.isExtensionsNoAllowedInZip()", e1);
			}
		} finally {
			if (zipInputStream != null) {
				try {
					zipInputStream.close();
				} catch (IOException e) {
					LOGGER.error("Exception type IOException in util.FileUtil.isExtensionsNoAllowedInZip()", e);
				}
			}
		}
		LOGGER.info("extensionsCheckFileContentsInZip " + path + " ok " + ok + " cont " + cont);
		return ok;
	}

	/**
	 * Matches any extension.
	 *
	 * @param fileToCheck the file to check
	 * @param extensiones the extensiones
	 * @return true, if successful
	 */
	private static boolean matchesAnyExtension(String fileToCheck, String[] extensiones) {
		for (String ext : extensiones) {
			try {
				if (isFileExtension(fileToCheck, ext)) {
					return true;
				}
			} catch (Exception e) {
				LOGGER.error("Exception in isFileExtension()", e);
			}
		}
		return false;
	}
}
