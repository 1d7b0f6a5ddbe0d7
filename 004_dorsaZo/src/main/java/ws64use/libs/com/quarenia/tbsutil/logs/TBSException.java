package ws64use.libs.com.quarenia.tbsutil.logs;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Error of the signer libraries; gives the stack trace of a throwable as text for the trace log.
 */
public class TBSException extends Exception {

	private static final long serialVersionUID = 1L;

	public TBSException(String message) {
		super(message);
	}

	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		// The text includes the causes and ends with a line break.
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
