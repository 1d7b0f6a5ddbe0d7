/*
 * Holds one storage medium of the device as three texts and writes them to a debug log through the
 * Debuggable interface.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * A storage medium of the device: name, mount state and free space.
 */
final class RicohJavaDeviceMedia implements Debuggable {

	private final String name;
	private final String mount;
	private final String freeSpace;

	RicohJavaDeviceMedia(String name, String mount, String freeSpace) {
		// A null name is stored as an empty text, so getName never returns null; mount and
		// freeSpace are kept as given and may be null.
		this.name = name == null ? "" : name;
		this.mount = mount;
		this.freeSpace = freeSpace;
	}

	String getName() {
		return name;
	}

	String getMount() {
		return mount;
	}

	String getFreeSpace() {
		return freeSpace;
	}

	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug("media " + name + " mount=" + mount + " free=" + freeSpace);
	}
}
