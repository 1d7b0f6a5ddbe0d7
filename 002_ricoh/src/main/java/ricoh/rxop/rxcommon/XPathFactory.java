package ricoh.rxop.rxcommon;

/**
 * Makes the {@link XPath} of a device list reader.
 */
class XPathFactory {

	private final DeviceConfigReader reader;

	XPathFactory(DeviceConfigReader reader) {
		this.reader = reader;
	}

	XPath newXPath() {
		return new XPath(reader);
	}
}
