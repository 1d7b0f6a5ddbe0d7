/*
 * Sends each message to both the owning device's message list and a log4j logger: fatal, error,
 * warn and info always add it to the device, debug and trace never do, and the logger receives
 * anything only while the device reports logging as enabled.
 */
package ricoh.rxop.firmware;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

final class DeviceLogger {

	private RicohFwDevice device = null;
	private Logger logger = null;

	DeviceLogger(RicohFwDevice device, Logger logger) {
		this.device = device;
		this.logger = logger;
	}

	void fatal(String msg) {
		device.addMessage(msg);
		if (device.isLogging()) {
			logger.fatal(msg);
		}
	}

	void error(String msg) {
		device.addMessage(msg);
		if (device.isLogging()) {
			logger.error(msg);
		}
	}

	void warn(String msg) {
		device.addMessage(msg);
		if (device.isLogging()) {
			logger.warn(msg);
		}
	}

	void info(String msg) {
		device.addMessage(msg);
		if (device.isLogging()) {
			logger.info(msg);
		}
	}

	void debug(String msg) {
		if (device.isLogging()) {
			logger.debug(msg);
		}
	}

	void trace(String msg) {
		if (device.isLogging()) {
			logger.trace(msg);
		}
	}

	/**
	 * Lets the given object write its own details to the logger, and skips the call entirely when
	 * logging is off.
	 */
	void debugTo(Debuggable debug) {
		if (device.isLogging()) {
			debug.debug(logger);
		}
	}

	Logger getLogger() {
		return logger;
	}

	void setLevel(Level level) {
		logger.setLevel(level);
	}

}
