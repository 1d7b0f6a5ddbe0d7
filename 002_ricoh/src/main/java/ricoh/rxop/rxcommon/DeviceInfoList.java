package ricoh.rxop.rxcommon;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of known devices, replaced by the encrypted device list a package carries.
 */
public final class DeviceInfoList {

	/** Branch flag read by the XPath evaluators (off). */
	static boolean altFlow = false;
	/** Debug counting flag read by the RSA decryptor (off). */
	static boolean debugFlag = false;

	private static List<DeviceInfo> devices = Collections.emptyList();
	private static List<DeviceInfo> otherDevices = Collections.emptyList();

	private DeviceInfoList() {
	}

	/**
	 * Reads the encrypted device list of a package entry (its name is given for the caller's
	 * messages) and makes it the current list.
	 */
	public static synchronized void update(String entryName, InputStream in) throws IOException, GeneralSecurityException {
		DeviceConfigReader reader = new DeviceConfigReader(new SecureConfigLoader(in).openStream());
		devices = new ArrayList<DeviceInfo>(reader.getDevices());
		otherDevices = new ArrayList<DeviceInfo>(reader.getOtherDevices());
	}
}
