package ricoh.rxop.rxcommon;

/**
 * Gives the {@link XPathFactory} bound to a device list reader.
 */
class XPathFactoryProvider {

	private final DeviceConfigReader reader;

	XPathFactoryProvider(DeviceConfigReader reader) {
		this.reader = reader;
	}

	XPathFactory newInstance() {
		return new XPathFactory(reader);
	}
}
