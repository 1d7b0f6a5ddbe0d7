package ricoh.rxop.firmware;

import org.apache.log4j.Logger;

/**
 * Something that can write its state to a logger at debug level.
 */
interface Debuggable {

	void debug(Logger logger);
}
