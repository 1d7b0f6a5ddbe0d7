package dorsaZo.src.util;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Purges old files of a folder (the application's log folder).
 */
public final class FileCleaner {

	private static final Logger LOG = LogManager.getLogger(FileCleaner.class);

	/** Files older than this are deleted. */
	public static final long MAX_AGE_DAYS = 30;

	private FileCleaner() {
	}

	/**
	 * Deletes the files of the folder not modified for more than MAX_AGE_DAYS; sub-folders are
	 * left alone. A missing folder is nothing to do.
	 */
	public static void deleteOldFiles(File folder) {
		// listFiles gives null for a missing folder, a path that is not a folder, or an I/O error.
		File[] files = folder.listFiles(File::isFile);
		if (files == null) {
			return;
		}
		// For example, the limit is now minus 30 × 86,400,000 = 2,592,000,000 ms.
		long limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS);
		for (File f : files) {
			// A failed delete is only logged, and the remaining files are still tried.
			if (f.lastModified() < limit && !f.delete()) {
				LOG.warn("No se ha podido borrar el fichero antiguo " + f.getAbsolutePath());
			}
		}
	}
}
