/*
 * Holds one application's fields as the device configuration lists them and writes them to a
 * logger at debug level; the name and the product id are never null.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * One application as the device configuration lists it.
 */
final class AppEntry implements Debuggable {

	private final String name;
	private final String productId;
	private final String version;
	private final String path;
	private final String autoRun;
	private final String size;
	private final RicohJavaDeviceAppType type;
	private final String alias;

	AppEntry(String name, String productId, String version, String path, String autoRun, String size,
			RicohJavaDeviceAppType type, String alias) {
		// A null name or product id becomes an empty text, so the getters for them return no null;
		// the other fields keep null as given.
		this.name = name == null ? "" : name;
		this.productId = productId == null ? "" : productId;
		this.version = version;
		this.path = path;
		this.autoRun = autoRun;
		this.size = size;
		this.type = type;
		this.alias = alias;
	}

	String getName() {
		return name;
	}

	/**
	 * @return the product id, by which the device configuration finds the application
	 */
	String getId() {
		return productId;
	}

	String getProductId() {
		return productId;
	}

	String getVersion() {
		return version;
	}

	String getPath() {
		return path;
	}

	String getAutoRun() {
		return autoRun;
	}

	String getSize() {
		return size;
	}

	/**
	 * @return the expiry date; the configuration lists none, so null
	 */
	String getExpDate() {
		return null;
	}

	RicohJavaDeviceAppType getType() {
		return type;
	}

	String getAlias() {
		return alias;
	}

	@Override
	public void debug(Logger logger) {
		// A null logger makes debug do nothing instead of throwing.
		if (logger == null) {
			return;
		}
		// Null fields print as the text null in the line.
		logger.debug("app " + productId + " name=" + name + " version=" + version + " type=" + type + " alias=" + alias
				+ " path=" + path + " autoRun=" + autoRun + " size=" + size);
	}
}
