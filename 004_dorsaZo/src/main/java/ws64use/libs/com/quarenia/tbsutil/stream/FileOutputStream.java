package ws64use.libs.com.quarenia.tbsutil.stream;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * File stream the signer writes its log file through.
 */
public class FileOutputStream extends java.io.FileOutputStream {

	public FileOutputStream(File file, boolean append) throws FileNotFoundException {
		// With append false an existing file is truncated; with true, writing goes at its end.
		super(file, append);
	}
}
