package ricoh.rxop.firmware;

/**
 * One firmware module as the device reports it.
 */
public class RicohDeviceFirmware {

	private final String moduleName;
	private final String partNumber;
	private final String version;

	RicohDeviceFirmware(String moduleName, String partNumber, String version) {
		this.moduleName = moduleName;
		this.partNumber = partNumber;
		this.version = version;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * A firmware file is the same firmware when it has the same part number, or the same module
	 * name and version.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof FirmwareFile) {
			FirmwareFile file = (FirmwareFile) object;
			return partNumber.equals(file.getPartNumber())
					|| (moduleName.equals(file.getModuleName()) && version.equals(file.getVersion()));
		}
		if (object instanceof RicohDeviceFirmware) {
			RicohDeviceFirmware other = (RicohDeviceFirmware) object;
			return partNumber.equals(other.partNumber)
					|| (moduleName.equals(other.moduleName) && version.equals(other.version));
		}
		return false;
	}

	@Override
	public int hashCode() {
		return moduleName.hashCode();
	}
}
