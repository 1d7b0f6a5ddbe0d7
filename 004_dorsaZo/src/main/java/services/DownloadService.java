package services;

import java.io.File;
import java.io.InputStream;

import dorsaZo.src.tasks.FileCopyTask;
import javafx.concurrent.Service;
import javafx.concurrent.Task;

/**
 * Downloads a stream into a file in the background, reporting progress; its value is the path of
 * the file written.
 */
public class DownloadService extends Service<Object> {

	private final InputStream source;

	private final File destination;

	/**
	 * This is an int, so a size above Integer.MAX_VALUE bytes can't be given.
	 */
	private final int fileSize;

	public DownloadService(InputStream source, File destination, int fileSize) {
		this.source = source;
		this.destination = destination;
		this.fileSize = fileSize;
	}

	@Override
	protected Task<Object> createTask() {
		// Service calls this on every start or restart, each time with the same source,
		// destination and size.
		return new FileCopyTask(source, destination, fileSize);
	}
}
