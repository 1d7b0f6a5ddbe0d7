package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * Something that can write its state to a logger at debug level.
 */
interface Debuggable {

	/**
	 * The implementations here return without logging when the logger is null.
	 */
	void debug(Logger logger);
}
