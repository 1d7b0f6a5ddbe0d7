package dorsaZo.src.tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javafx.concurrent.Task;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tarea asíncrona para copiar un fichero sobre otro concreto, informando del progreso de la copia.
 */
public class FileCopyTask extends Task<Object> {

	private static final Logger LOG = LogManager.getLogger(FileCopyTask.class);
	
	//constantes para realizar la tarea.
	private static final int EOF = -1;
	private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
	
	//elementos relacionados con el archivo
	private InputStream source;
	private File destination;
	private int fileSize;

	//constructores
	public FileCopyTask(InputStream source, File destination, int fileSize) {
		super();
		this.source = source;
		this.destination = destination;
		this.fileSize = fileSize;
	}

	@Override
	protected String call() throws Exception {
		// Creates missing parent directories; the stream is not closed if a read or write throws.
		FileOutputStream output = FileUtils.openOutputStream(destination);
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		long count = 0;
		int n = 0;
		while (EOF != (n = source.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
				// Progress is a percentage: after 2048 of 8192 bytes it reports 25 of 100. A
				// fileSize of zero throws ArithmeticException.
				updateProgress(count*100/fileSize, 100);
		}
		output.close();
		return destination.getAbsolutePath();
	}
}
