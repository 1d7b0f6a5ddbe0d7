/*
 * Reads, checks, writes and hashes a container laid out as one main header followed by a counted
 * run of attached files. Each static factory creates an instance and calls parseStream, which
 * reads the MainHeader, then exactly fileCount AttachedFile records, rejects trailing bytes and
 * optionally runs validate. The file-based loaders also record, for each attachment, the source
 * path and the offset where its data starts. Public attachment numbers start at 1 and count only
 * attachments whose header type is 3 or 5; getAttachment, getAttachmentData and countAttachments
 * share that rule. Hashing starts a writer on one end of a pipe and digests what arrives at the
 * other end.
 */
package contenedor.ficherocades;

import controller.connectionSSL.ConnectionLexnet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import dorsaZo.src.header.MainHeader;
import dorsaZo.src.ioexceptions.LexnetIOException;
import dorsaZo.src.ioexceptions.ProtocolIOException;
import dorsaZo.src.signature.SignatureServiceException;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class FicheroCAdES {

	/**
	 * The logger is obtained under ConnectionLexnet's class, so messages from here appear under
	 * that logger's name.
	 */
	private static final Logger LOG = LogManager.getLogger(ConnectionLexnet.class);

	private MainHeader cabeceraPrincipal;

	/**
	 * Holds every parsed attachment in stream order, including types other than 3 and 5. It stays
	 * null until a parse runs.
	 */
	private List<AttachedFile> ficherosAdjuntos;
	
	/**
	 * Only the file loaders set this; stream-based factories leave it null.
	 */
	private String fileName;

	
	public MainHeader getCabeceraPrincipal() {
		return cabeceraPrincipal;
	}

	public void setCabeceraPrincipal(MainHeader cabeceraPrincipal) {
		this.cabeceraPrincipal = cabeceraPrincipal;
	}

	public List<AttachedFile> getFicherosAdjuntos() {
		return ficherosAdjuntos;
	}

	public void setFicherosAdjuntos(List<AttachedFile> ficherosAdjuntos) {
		this.ficherosAdjuntos = ficherosAdjuntos;
	}

	/**
	 * Parses without validation and without reading attachment data. Afterwards each attachment
	 * knows its path and data offset.
	 */
	public static FicheroCAdES readFromFile(String fileName) throws IOException {
		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.loadFile(fileName);
		
		return ficheroCAdES;
	}
	
	
	/**
	 * The stream is closed by parseStream, so the caller cannot keep reading from it afterwards.
	 */
	public static FicheroCAdES readFromStream(InputStream stream) throws IOException {
		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.parseStream(stream, false, false);
		return ficheroCAdES;
	}
	
	/**
	 * readData is passed to AttachedFile.deserialize. validate decides whether the structural
	 * checks in validate() run after parsing.
	 */
	public static FicheroCAdES readFromStreamOptions(InputStream stream, boolean readData, boolean validate) throws IOException {
		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.parseStream(stream, readData, validate);
		return ficheroCAdES;
	}
	
	public static FicheroCAdES readFromStreamData(InputStream stream, boolean readData) throws IOException {

		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.parseStream(stream, readData, false);

		return ficheroCAdES;
	}
	
	/**
	 * A null name leaves file null, so opening the stream fails and is reported through the
	 * generic ProtocolIOException below.
	 */
	private void loadFile(String fileName) throws IOException {
		File file = null;
		if (fileName != null) {
			file = new File(fileName);
		}
		try(FileInputStream stream = new FileInputStream(file)) {
			this.fileName = fileName;
			// A zero-length file gets this specific message, and the first catch rethrows it
			// unchanged.
			if (file == null || !file.exists() || file.length() <= 0) {
				throw new ProtocolIOException("Error al cargar FicheroCAdES del fichero[" + fileName + "]: el fichero esta vacio o no extiste");
			}
			// parseStream already closes the stream, and try-with-resources closes it a second
			// time on exit.
			parseStream(stream, false, false);

			// offset walks the file record by record: each attachment's data starts after its own
			// header, and the next record starts after the attachment's full length. For example,
			// with a main header of 100, a first attachment with a 20-byte header and length 500,
			// and a second with a 30-byte header, the offsets are 120 and then 630.
			int offset = this.cabeceraPrincipal.getLength();
			// parseStream added exactly fileCount entries, so list index i matches the i-th record
			// in the file.
			for (int i = 0; i < this.cabeceraPrincipal.getFileCount(); i++) {
				AttachedFile ficheroAdjunto = this.ficherosAdjuntos.get(i);
				ficheroAdjunto.setFile(fileName);
				ficheroAdjunto.setOffset(offset + ficheroAdjunto.getHeader().getLength());
				offset += ficheroAdjunto.getLength();
			}
		} catch (ProtocolIOException ficheroCAdESParseException) {
			throw ficheroCAdESParseException;
		} catch (Exception e) {
			throw new ProtocolIOException("Error desconocido al deserializar FicheroCAdES", e);
		}
	}
	
	
	/**
	 * Same as readFromFile, except that the parsed structure must also pass validate().
	 */
	public static FicheroCAdES readValidatedFromFile(String fileName) throws IOException {
		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.loadValidatedFile(fileName);
		
		return ficheroCAdES;
	}
	
	
	public static FicheroCAdES readValidatedFromStream(InputStream stream) throws IOException {
		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.parseStream(stream, false, true);
		return ficheroCAdES;
	}
	
	
	public static FicheroCAdES readValidatedFromStreamData(InputStream stream, boolean readData) throws IOException {

		FicheroCAdES ficheroCAdES = new FicheroCAdES();
		ficheroCAdES.parseStream(stream, readData, true);

		return ficheroCAdES;
	}
	
	/**
	 * Same steps as loadFile, except that parseStream is called with validate set to true.
	 */
	private void loadValidatedFile(String fileName) throws IOException {
		File file = null;
		if (fileName != null) {
			file = new File(fileName);
		}
		try(FileInputStream stream = new FileInputStream(file)) {
			this.fileName = fileName;
			if (file == null || !file.exists() || file.length() <= 0) {
				throw new ProtocolIOException("Error al cargar FicheroCAdES del fichero[" + fileName + "]: el fichero esta vacio o no extiste");
			}
			parseStream(stream, false, true);

			int offset = this.cabeceraPrincipal.getLength();
			for (int i = 0; i < this.cabeceraPrincipal.getFileCount(); i++) {
				AttachedFile ficheroAdjunto = this.ficherosAdjuntos.get(i);
				ficheroAdjunto.setFile(fileName);
				ficheroAdjunto.setOffset(offset + ficheroAdjunto.getHeader().getLength());
				offset += ficheroAdjunto.getLength();
			}
		} catch (ProtocolIOException ficheroCAdESParseException) {
			throw ficheroCAdESParseException;
		} catch (Exception e) {
			throw new ProtocolIOException("Error desconocido al deserializar FicheroCAdES", e);
		}
	}


	/**
	 * numFicheroAdjunto is 1-based. An empty list or an out-of-range number is only logged: the
	 * lookup still runs and returns null.
	 */
	public byte[] getAttachmentData(int numFicheroAdjunto) {
		if (ficherosAdjuntos.isEmpty()) {
			LOG.error("Error al obtener los datos del fichero adjunto[" + numFicheroAdjunto + "]: no tiene ficheros adjutnos");
		}

		if (numFicheroAdjunto <= 0 || numFicheroAdjunto > ficherosAdjuntos.size()) {
			LOG.error("Error al obtener los datos del fichero adjunto[" + numFicheroAdjunto + "]: el numero del fichero adjutno es incorrecto");
		}

		return findAttachmentData(numFicheroAdjunto);
	}
	
	/**
	 * Counter i advances only on type 3 or 5 entries. With types [1,3,5] and number 2, the type 1
	 * entry is skipped, the type 3 entry moves i to 1, and the type 5 entry matches because i+1
	 * equals 2. Returns null when nothing matches.
	 */
	private byte[] findAttachmentData(int numFicheroAdjunto){
		int i = 0;
		byte[] data = null;
		for (AttachedFile ficheroAdjunto : this.ficherosAdjuntos) {
			if (i + 1 == numFicheroAdjunto && (ficheroAdjunto.getHeader().getType() == 3
					|| ficheroAdjunto.getHeader().getType() == 5)) {
				data = ficheroAdjunto.getData();
				// encoding 2 means the content is stored Base64-encoded
				if (ficheroAdjunto.getHeader().getEncoding() == 2) {
					data = Base64.decodeBase64(data);
				}
				break;
			}
	
			// only attachments of type 3 or 5 advance the counter
			if (ficheroAdjunto.getHeader().getType() != 3
					&& ficheroAdjunto.getHeader().getType() != 5) {
				continue;
			}	
			i++;
		}
		
		return data;		
	}
	

	/**
	 * The range check uses the total list size, not the count of type 3/5 entries. With types
	 * [1,3,5], number 3 passes the check, but the loop finds no match and null is returned.
	 */
	public AttachedFile getAttachment(int numFicheroAdjunto1)
			throws ProtocolIOException {
		try {

			if (ficherosAdjuntos == null || ficherosAdjuntos.isEmpty()) {
				throw new ProtocolIOException("Error al obtener el fichero adjunto["
						+ numFicheroAdjunto1 + "]: no tiene ficheros adjutnos");
			}

			if (numFicheroAdjunto1 <= 0 || numFicheroAdjunto1 > ficherosAdjuntos.size()) {
				throw new ProtocolIOException("Error al obtener el fichero adjunto["
						+ numFicheroAdjunto1 + "]: el numero del fichero adjutno es incorrecto");
			}

			final int numFicheroAdjunto = numFicheroAdjunto1;

			int i = 0;
			for (AttachedFile ficheroAdjunto : this.ficherosAdjuntos) {

				// only attachments of type 3 or 5 are numbered
				if (ficheroAdjunto.getHeader().getType() != 3
						&& ficheroAdjunto.getHeader().getType() != 5) {
					continue;
				}

				if (i + 1 == numFicheroAdjunto) {
					return ficheroAdjunto;
				}
				if (ficheroAdjunto.getHeader().getType() == 3
						|| ficheroAdjunto.getHeader().getType() == 5) {
					i++;
				}
			}

			return null;
		} catch (ProtocolIOException ficheroCAdESParseException) {
			throw ficheroCAdESParseException;
		} catch (Exception e) {
			throw new ProtocolIOException("Error desconocido al obtener los datos del fichero adjunto["
							+ numFicheroAdjunto1 + "]", e);
		}
	}	

	/**
	 * Sums the main header length and every attachment's full length, which gives the same total
	 * the loaders walk. The int sum wraps if it exceeds Integer.MAX_VALUE.
	 */
	public int getLength() {
		int length = this.cabeceraPrincipal.getLength();
		for (int i = 0; i < this.cabeceraPrincipal.getFileCount(); i++) {
			AttachedFile ficheroAdjunto = this.ficherosAdjuntos.get(i);
			length += ficheroAdjunto.getLength();
		}

		return length;
	}

	/**
	 * Counts only types 3 and 5, so the valid public numbers run from 1 to this count.
	 */
	public int countAttachments() {
		int num = 0;
		for (AttachedFile ficheroAdjunto : this.ficherosAdjuntos) {
			if (ficheroAdjunto.getHeader().getType() == 3
					|| ficheroAdjunto.getHeader().getType() == 5) {
				num++;
			}
		}

		return num;
	}

	/**
	 * The header must be parsed first because its fileCount drives the loop. The list is replaced,
	 * not appended to, so a repeated parse starts clean.
	 */
	private void parseStream(InputStream stream, boolean readFileData, boolean validate)
			throws ProtocolIOException { 

		try {
			
			this.cabeceraPrincipal = MainHeader.parse(stream);
			
			this.ficherosAdjuntos = new ArrayList<>();
			for (int i = 0; i < this.cabeceraPrincipal.getFileCount(); i++) {
				AttachedFile ficheroAdjunto = AttachedFile.deserialize(stream, readFileData);
				this.ficherosAdjuntos.add(ficheroAdjunto);
			}

			// available() counts only bytes that can be read without blocking, so this check sees
			// trailing data only as far as the stream reports it.
			if (stream.available() > 0) {
				throw new ProtocolIOException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
						+ ": el stream contiene mas datos de los esperados");
			}
			
			// Validation runs after the full read, so it can inspect every attachment header.
			if(validate){
				validate();
			}
		} catch (ProtocolIOException ficheroCAdESParseException) {
			throw ficheroCAdESParseException;
		} catch (Exception e) {
			throw new ProtocolIOException("Error desconocido al deserializar FicheroCAdES Exception", e);
		} finally {
			// Closes the stream on success as well as on failure. A failure to close is only
			// logged and does not change the result.
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				LOG.error("Error IOException FicheroCAdES", e);
			}
		}
	}
	
	/**
	 * Checks run in this order: attachment count, per-record numbering and non-empty content,
	 * first record type, the main attachment, and finally the version. A file with an unsupported
	 * version and bad attachments therefore reports the attachment error first.
	 */
	private void validate() throws ProtocolIOException{
		if (this.cabeceraPrincipal.getFileCount() == 0) {
			throw new ProtocolIOException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
					+ ". El fichero no contiene adjuntos");
		}
		if (this.cabeceraPrincipal.getFileCount() < 2) {
			throw new ProtocolIOException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
					+ ". El fichero debe contener al menos " + "2(XML_LEXNET+DOC_PRINCIPAL_FIRMADO)");
		}
		
		try {
			checkAttachmentNumbering();
			checkFirstIsXml(this.ficherosAdjuntos.get(0));
			AttachedFile ficheroAdjuntoPrincipal = this.getAttachment(1);
			checkMainAttachment(ficheroAdjuntoPrincipal);
		} catch (IllegalArgumentException e) {
			throw new ProtocolIOException(e.getMessage(), e);
		}

		// only versions 1 and 2 are supported
		if (this.cabeceraPrincipal.getVersion() == 1 ||
				this.cabeceraPrincipal.getVersion() == 2) {
		} else {
			throw new ProtocolIOException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
					+ ". La versi\ufffdn de fichero FicheroCAdES no est\ufffd soportada.");
		}
	}
	
	/**
	 * The rules apply only when the main attachment has type 3, so a type 5 main attachment
	 * passes. Version 1 needs a signature length greater than 0 in the header. Version 2 needs
	 * none, and the name must end in .PDF in any case, so "doc.pdf" passes.
	 */
	private void checkMainAttachment(AttachedFile ficheroAdjuntoPrincipal){
		if (ficheroAdjuntoPrincipal.getHeader().getType() == 3) {
		
			if ( ficheroAdjuntoPrincipal.getHeader().getCadesSignatureLength() <= 0 && this.cabeceraPrincipal.getVersion() == 1) {
				throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
						+ ". El adjunto debe contener en la cabecera la firma del documento principal");
			} else if (ficheroAdjuntoPrincipal.getHeader().getCadesSignatureLength() > 0 && this.cabeceraPrincipal.getVersion() == 2) {
					throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
							+ ". El adjunto no debe contener en la cabecera la firma del documento principal");
			}
	
			if (this.cabeceraPrincipal.getVersion() == 2)
			{
				if (!ficheroAdjuntoPrincipal.getHeader().getFileName().toUpperCase().endsWith(CAdESConstants.PDF_EXTENSION)) {
					throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
							+ ". El adjunto documento principal ha de ser un PDF");
				}
			}
		}
	}
	
	/**
	 * File numbers must be 1, 2, 3 and so on in list order. This covers every attachment, not only
	 * types 3 and 5, and each must have positive content length.
	 */
	private void checkAttachmentNumbering(){
		
		int i = 1;
		for (AttachedFile ficheroAdjunto : this.ficherosAdjuntos) {
			if (ficheroAdjunto.getHeader().getFileNumber() != i) {
				throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
						+ ". La numeracion de la cabecera y de la posicion en el fichero no coincide");
			}
			if (ficheroAdjunto.getHeader().getContentLength() <=0 ) { 
				throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
						+ ". El fichero adjunto no puede estar vacio");
			}
			i++;
		}
	}
	
	/**
	 * The first record in the list must have header type 1.
	 */
	private void checkFirstIsXml(AttachedFile ficheroAdjuntoXML){
		if (ficheroAdjuntoXML.getHeader().getType() != 1) {
			throw new IllegalArgumentException("Error al deserializar FicheroCAdES FicheroCAdESParseException Version:" + this.cabeceraPrincipal.getVersion()
					+ ". El primer documento del usuario no es el principal");
		}
	}


	/**
	 * Includes the CAdES signature, unlike computeHash, which leaves it out by default.
	 */
	public void writeTo(OutputStream stream) throws ProtocolIOException {
		writeToStream(stream, true);
	}
	
	/**
	 * Writes the header, with or without the signature, followed by each attachment in list order.
	 * A null list writes only the header. The caller's stream is always closed, both in the try
	 * block and again in finally.
	 */
	public void writeToStream(OutputStream stream, boolean includeFirmaCADES) throws ProtocolIOException {
		
		try {
			this.cabeceraPrincipal.writeWithSignature(stream, includeFirmaCADES);

			if (this.ficherosAdjuntos != null) {
				for (AttachedFile ficheroAdjunto : this.ficherosAdjuntos) {
					ficheroAdjunto.serialize(stream);
				}
			}

			stream.close();
		} catch (ProtocolIOException ficheroCAdESParseException) {
			throw ficheroCAdESParseException;
		} catch (Exception e) {
			throw new ProtocolIOException("Error desconocido al deserializar FicheroCAdES Exception", e); 
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				LOG.error("Error FicheroCAdES", e);
			}
		}

	}
	
	public byte[] computeHash(String algoritmo) throws LexnetIOException { 
		return computeHashWithOptions(false, algoritmo);
	}

	/**
	 * Digests the serialized form without buffering it whole. A writer object started below pushes
	 * bytes into readOut, and this method reads them from writeIn. A new BouncyCastle provider is
	 * created on each call.
	 */
	public byte[] computeHashWithOptions(boolean includeFirmaCADES, String algoritmo) throws LexnetIOException {
		MessageDigest messageDigest;
		byte[] digestval = null;
		DigestInputStream digestInputStream = null;

		try (PipedInputStream writeIn = new PipedInputStream(); PipedOutputStream readOut = new PipedOutputStream(writeIn)) {

			messageDigest = MessageDigest.getInstance(algoritmo, new BouncyCastleProvider());
			messageDigest.reset();
			
			// The digest is updated by every read on this wrapper, so reading the pipe is enough
			// to hash the content.
			digestInputStream = new DigestInputStream(writeIn, messageDigest);

			// a separate thread serializes this file into the pipe while it is digested here
			final SignatureServiceException rt = new SignatureServiceException(this, readOut, includeFirmaCADES);
			rt.start();

			boolean couldRead = true;
			// The bytes are read only to feed the digest; the buffer contents themselves are
			// discarded.
			final byte[] buffer = new byte[1024];
			// Reading stops at end of pipe or once the writer thread reports it has
			// finished and no bytes are left in the pipe.
			while (couldRead) {
				if (rt.isFinished() && digestInputStream.available() <= 0) {
					couldRead = false;
				} else {
					couldRead = digestInputStream.read(buffer) != -1;
				}
			}

			// If the writer produced nothing, this is the digest of zero bytes.
			digestval = messageDigest.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new LexnetIOException("Error NoSuchAlgorithmException desconocido al crear el hash del FicheroCAdES", e);
		} catch (IOException e) {
			throw new LexnetIOException("Error IOException desconocido al crear el hash del FicheroCAdES", e);
		} finally {
			try {
				if (digestInputStream != null) {
					digestInputStream.close();
				}
			} catch (IOException e) {
				LOG.error("Error FicheroCAdES", e);
			}
		}

		return digestval;
	}

	@Override
	public String toString() {
		return "FicheroCAdES [cabeceraPrincipal=" + cabeceraPrincipal
				+ ", ficherosAdjuntos=" + ficherosAdjuntos + ", fileName="
				+ fileName + "]";
	}
	
	/**
	 * Starts with the header's text, then appends each attachment after a line of '#' characters.
	 */
	public String toFullString() {
		StringBuilder sb = new StringBuilder(cabeceraPrincipal.toString());
		
		for (AttachedFile fich : ficherosAdjuntos){
			 sb.append("\n #########################");
			 sb.append("\n " + fich.toString());
		}
		
		return sb.toString();
	}

}
