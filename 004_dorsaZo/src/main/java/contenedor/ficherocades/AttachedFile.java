package contenedor.ficherocades;

import controller.connectionSSL.ConnectionLexnet;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import dorsaZo.src.header.FileHeader;
import dorsaZo.src.ioexceptions.LexnetIOException;
import dorsaZo.src.ioexceptions.ProtocolIOException;
import dorsaZo.src.streams.BinaryReader;
import dorsaZo.src.streams.BinaryWriter;
import dorsaZo.src.streams.PipeWriter;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttachedFile {
    /**
     * The logger is registered under the ConnectionLexnet category, so this class's messages
     * appear under that name.
     */
    private static final Logger LOG = LogManager.getLogger(ConnectionLexnet.class);

    private FileHeader header;
    private byte[] data;
    private int offset;
    private String file;
    private String cachedHash;

    public FileHeader getHeader() {
        return header;
    }

    public void setHeader(FileHeader cabeceraFichero) {
        this.header = cabeceraFichero;
    }

    public byte[] getData() {

        // With no file set, the in-memory bytes are returned as they are. With a file, fileLength
        // bytes are read starting at offset on every call, and null is returned if the file cannot
        // be opened or read.
        if (file == null) {
            return data;
        }

        byte[] dataVar = null;

        try (InputStream inputStream = new FileInputStream(file)) {
            dataVar = BinaryReader.readFromOffset(inputStream, offset, this.getHeader()
                .getFileLength());
        } catch (FileNotFoundException e) {
            LOG.error("Exception type FileNotFoundException in contenedor.ficherocades.FicheroAdjunto.getData()", e);
            return dataVar;
        } catch (IOException e) {
            LOG.error("Exception type IOException in contenedor.ficherocades.FicheroAdjunto.getData()", e);
            return dataVar;
        }
        return dataVar;
    }

    public void setData(byte[] data) {
        this.data = data;
        this.cachedHash = null;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Es el equivalente a una deserialización. Construye el objeto a partir del stream pasado como parámetro. Se
     * deserializará cada componente con su deserialización correspondiente.
     * @param readData si true se leen los datos del fichero; si false se saltan en el stream.
     */
    public static AttachedFile deserialize(InputStream stream, boolean readData) throws ProtocolIOException {
        // When readData is false, the data is skipped in the stream and neither data nor file is
        // set, so getData returns null.
        AttachedFile attachedFile = new AttachedFile();
        attachedFile.parseStream(stream, readData);
        return attachedFile;
    }

    /**
     * Lee la cabecera y, si se pide, los datos del fichero desde el stream.
     */
    private void parseStream(InputStream stream, boolean readData) throws ProtocolIOException {
        try {
            // An empty stream is a protocol error rather than an empty attachment; available() is
            // only an estimate, so a stream that reports 0 but still has bytes is rejected too.
            if (stream.available() > 0) {
                header = FileHeader.parse(stream);
                byte[] dataArray;
                if (readData && header.getFileLength() > 0) {
                    dataArray = BinaryReader.writeContent(stream, header.getFileLength());
                    this.data = dataArray;
                    // For format 2 the bytes must already be Base64 text; this check runs only
                    // when the data was actually read, never when it was skipped.
                    if (header.getFormat() == 2 && !Base64.isBase64(new String(dataArray))) {
                        throw new ProtocolIOException(
                            "Error al deserializar FicheroAdjunto: los datos del fichero no esta codificado en Base64");
                    }
                } else {
                    // skip may skip fewer bytes than asked, so it is repeated until the whole of
                    // this file's data is passed or the stream ends.
                    long remaining = header.getFileLength();
                    while (remaining > 0) {
                        long bytesSkipped = stream.skip(remaining);
                        if (bytesSkipped < 0) {
                            LOG.info("Skipped data from cabeceraFichero.getLongFichero() ");
                        }
                        if (bytesSkipped <= 0) {
                            if (stream.read() == -1) {
                                break;
                            }
                            bytesSkipped = 1;
                        }
                        remaining -= bytesSkipped;
                    }
                }
            } else {
                throw new ProtocolIOException("Error al deserializar FicheroAdjunto: el stream no contiene mas datos");
            }
        } catch (ProtocolIOException ficheroCAdESParseException) {
            throw ficheroCAdESParseException;
        } catch (Exception e) {
            throw new ProtocolIOException("Error desconocido al deserializar FicheroAdjunto", e);
        }
    }

    public void serialize(OutputStream stream) throws ProtocolIOException {
        try {
            header.write(stream);
        } catch (ProtocolIOException e) {
            throw new ProtocolIOException("Error desconocido al serializar FicheroAdjunto", e);
        }
        // Nothing is written after the header when fileLength is 0, or when there are neither
        // bytes in memory nor a file.
        if (header.getFileLength() > 0 && ((data != null && data.length > 0) || file != null)) {
            // In-memory data takes precedence over the file. A read error here is logged and
            // thrown as a ProtocolIOException.
            if (file != null && data == null) {
                try (InputStream inputStream = new FileInputStream(file)) {
                    BinaryWriter.copyRange(inputStream, stream, offset,
                        this.getHeader().getFileLength());
                } catch (IOException e) {
                    LOG.error("Exception type IOException in contenedor.ficherocades.FicheroAdjunto.writeObject()", e);
                    throw new ProtocolIOException("Error desconocido al serializar FicheroAdjunto", e);
                }
            } else {
                BinaryWriter.writeBytes(stream, data);
            }
        }
    }

    /**
     * Unlike serialize, the file takes precedence over in-memory data here, and a file error is
     * thrown instead of logged.
     */
    public void writeContent(OutputStream stream) throws ProtocolIOException {
        if (file == null) {
            BinaryWriter.writeBytes(stream, getData());
        } else {
            try (InputStream inputStream = new FileInputStream(file)) {
                BinaryWriter.copyRange(inputStream, stream, offset,
                    this.getHeader().getFileLength());
            } catch (Exception e) {
                throw new ProtocolIOException("Error desconocido al escribir los datos del fichero adjunto["
                        + this + "]", e);
            }
        }
    }

    /**
     * @return Tamaño total del objeto parseable a byte[]
     */
    public int getLength() {
        // Example: a header of 40 bytes with fileLength 1000 gives 1040. This assumes the data is
        // stored exactly fileLength bytes long.
        int length = header.getLength();
        length += header.getFileLength();
        return length;
    }

    /**
     * Operación que obtiene el hash del fichero en hexadecimal. Calcula el hash del fichero CAdES utilizando el algoritmo
     * pasado como parámetro. El resultado se guarda en caché.
     * @throws LexnetIOException
     *
     */

    public String getHash(String algoritmo) throws LexnetIOException {
        // The cached hash ignores the algorithm argument: once set, a later call with a different
        // algorithm returns the first result. Only setData clears it; setFile, setOffset and
        // setHeader leave it in place.
        if (this.cachedHash != null) {
            return this.cachedHash;
        }
        DigestInputStream digestInputStream = null;
        try (PipedInputStream writeIn = new PipedInputStream();
                PipedOutputStream readOut = new PipedOutputStream(writeIn)) {
            MessageDigest messageDigest = MessageDigest.getInstance(algoritmo);
            messageDigest.reset();
            digestInputStream = new DigestInputStream(writeIn, messageDigest);

            // Iniciaremos un hilo para el escritor.
            // El resultado es que podamos leer también.
            // Si no lo hacemos de esta forma, puede interbloquearse.
            PipeWriter rt = new PipeWriter(this, readOut);

            rt.start();

            boolean continuar = true;
            byte[] buffer = new byte[1024];
            while (continuar) {
                // When the writer thread reports it has stopped, the bytes it already wrote and
                // still buffered in the pipe are read into the digest before the loop ends.
                if (rt.isStopped()) {
                    while (digestInputStream.available() > 0) {
                        digestInputStream.read(buffer);
                    }
                    continuar = false;
                    continue;
                }
                // A read of -1 means the writer closed its end of the pipe; reading here on the
                // calling thread while PipeWriter writes on its own keeps the bounded pipe buffer
                // from filling with no reader.
                continuar = digestInputStream.read(buffer) != -1;
            }

            this.cachedHash = new String(Hex.encodeHex(messageDigest.digest()));

        } catch (NoSuchAlgorithmException e) {
            throw new LexnetIOException(
                "Error desconocido al crear el hash del FicheroCAdES -> Exception type NoSuchAlgorithmException", e);
        } catch (IOException e) {
            throw new LexnetIOException("Error desconocido al crear el hash del FicheroCAdES -> Exception type IOException",
                    e);
        } finally {
            try {
                if (digestInputStream != null) {
                    digestInputStream.close();
                }
            } catch (IOException e) {
                LOG.error("Exception type IOException in contenedor.ficherocades.getHash()", e);
            }
        }
        return this.cachedHash;
    }

    /**
     * Calcula el hash binario del fichero utilizando el algoritmo pasado como parámetro.
     * @param algoritmo algoritmo de hash
     * @throws LexnetIOException
     */
    public byte[] getBinaryHash(String algoritmo) throws LexnetIOException {
        DigestInputStream digestInputStream = null;
        try (PipedInputStream writeIn = new PipedInputStream();
                PipedOutputStream readOut = new PipedOutputStream(writeIn)) {
            MessageDigest messageDigest = MessageDigest.getInstance(algoritmo);
            messageDigest.reset();
            digestInputStream = new DigestInputStream(writeIn, messageDigest);
            // Iniciaremos un hilo para el escritor.
            // El resultado es que podamos leer también.
            // Si no lo hacemos de esta forma, puede interbloquearse.
            PipeWriter rt = new PipeWriter(this, readOut);
            rt.start();
            boolean continuar = true;
            byte[] buffer = new byte[1024];
            while (continuar) {
                if (rt.isStopped()) {
                    while (digestInputStream.available() > 0) {
                        digestInputStream.read(buffer);
                    }
                    continuar = false;
                    continue;
                }
                continuar = digestInputStream.read(buffer) != -1;
            }
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new LexnetIOException(
                "Error desconocido al crear el hash Binary del FicheroCAdES type NoSuchAlgorithmException", e);
        } catch (IOException e) {
            throw new LexnetIOException("Error desconocido al crear el hash Binary del FicheroCAdES type IOException",
                    e);
        } finally {
            try {
                if (digestInputStream != null) {
                    digestInputStream.close();
                }
            } catch (IOException e) {
                LOG.error("Error FicheroAdjunto", e);
            }
        }
    }

    /**
     * Operación que obtiene el hash binario de los datos del fichero, previamente decodificados de Base64, utilizando
     * el algoritmo pasado como parámetro.
     */
    public byte[] getDecodedHash(String algoritmo) throws LexnetIOException {
        byte[] arrFich = null;
        try {
            // The hash covers the decoded bytes, not the Base64 text stored in the attachment;
            // getData may be null if the file cannot be read.
            arrFich = Base64.decodeBase64(this.getData());
            MessageDigest messageDigest = MessageDigest.getInstance(algoritmo);
            messageDigest.reset();
            messageDigest.update(arrFich);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new LexnetIOException("Error desconocido al crear el hash binary de un fichero de texto del FicheroCAdES",
                    e);
        }
    }

    @Override
    public String toString() {
        return "FicheroAdjunto [cabeceraFichero=" + header + ", offset=" + offset + ", file=" + file + "]";
    }
    
    public String getHeaderText() {
    	return this.header.describe();
    }
}
