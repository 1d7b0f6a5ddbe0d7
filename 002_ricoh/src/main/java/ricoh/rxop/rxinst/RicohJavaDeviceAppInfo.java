package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

final class RicohJavaDeviceAppInfo implements Debuggable {
	private String appName = null;
	private String appId = null;
	private String appVersion = null;
	private String appVendor = null;
	private String description = null;
	private String icon = null;
	private RicohJavaDeviceAppState state = null;
	private RicohJavaDeviceAppPriority priority = null;
	private String startArgs = null;
	private String url = null;
	private String category = null;
	private String errorMessage = null;
	private String statusText = null;
	private String remarks = null;
	private String ownerName = null;
	private static final String[] TEXTS;

	// Unpacks the masked text table: each blob holds segments XOR-masked by position,
	// every segment after the first one preceded by a length character.
	static {
		String[] blobs = { "", "" };
		char[] firstLengths = { '\u001c', '\u0006' };
		int[] mask = { 70, 75, 110, 103, 15, 51, 72 };
		String[] texts = new String[29];
		int count = 0;
		for (int blobIndex = 0; blobIndex < blobs.length; blobIndex++) {
			String blob = blobs[blobIndex];
			int pos = 0;
			int len = firstLengths[blobIndex];
			while (true) {
				char[] chars = blob.substring(pos, pos + len).toCharArray();
				for (int n = 0; n < chars.length; n++) {
					chars[n] = (char) (chars[n] ^ mask[n % 7]);
				}
				texts[count++] = new String(chars).intern();
				pos += len;
				if (pos >= blob.length()) {
					break;
				}
				len = blob.charAt(pos);
				pos++;
			}
		}
		TEXTS = texts;
	}

	RicohJavaDeviceAppInfo(String appId,
			String appName,
			String appVersion,
			String appVendor,
			String description,
			String icon,
			RicohJavaDeviceAppState state,
			RicohJavaDeviceAppPriority priority,
			String startArgs,
			String url,
			String category,
			String errorMessage,
			String statusText,
			String remarks,
			String ownerName) {
		this.appId = appId;
		this.appName = appName;
		this.appVersion = appVersion;
		this.appVendor = appVendor;
		this.description = description;
		this.icon = icon;
		this.state = state;
		this.priority = priority;
		this.startArgs = startArgs;
		this.url = url;
		this.category = category;
		this.errorMessage = errorMessage;
		this.statusText = statusText;
		this.remarks	= remarks;
		this.ownerName = ownerName;
	}

	String getDescription() {
		return (description == null) ? "" : description;
	}

	boolean isDescriptionDefault() {
		return TEXTS[8].equals(description);
	}

	String getAppId() {
		return (appId == null) ? "" : appId;
	}

	String getAppVendor() {
		return (appVendor == null) ? "" : appVendor;
	}

	String getAppName() {
		return (appName == null) ? "" : appName;
	}

	String getAppVersion() {
		return (appVersion == null) ? "" : appVersion;
	}

	String getIcon() {
		return (icon == null) ? "" : icon;
	}

	String getStatusText() {
		return (statusText == null) ? "" : statusText;
	}

	String getUrl() {
		return (url == null) ? "" : url;
	}

	String getErrorMessage() {
		return (errorMessage == null) ? "" : errorMessage;
	}

	String getOwnerName() {
		return (ownerName == null) ? "" : ownerName;
	}

	RicohJavaDeviceAppPriority getPriority() {
		return priority;
	}

	boolean isEnabled() {
		return RicohJavaDeviceAppPriority.ENABLE == priority;
	}

	RicohJavaDeviceAppState getState() {
		return state;
	}

	boolean isActive() {
		return RicohJavaDeviceAppState.ACTIVE == state;
	}

	boolean isPaused() {
		return RicohJavaDeviceAppState.PAUSE == state;
	}

	boolean isInactive() {
		return RicohJavaDeviceAppState.INACTIVE == state;
	}

	String getCategory() {
		return (category == null) ? "" : category;
	}

	String getStartArgs() {
		return (startArgs == null) ? "" : startArgs;
	}

	boolean isSameApp(RicohJavaDeviceAppInfo ai) {
		boolean result =
			appId.equals(ai.appId) &&
			appName.equals(ai.appName)	   &&
			appVendor.equals(ai.appVendor) &&
			appVersion.equals(ai.appVersion);

		return result;
	}

	void appendTo(StringBuffer buf) {
		String ls = "\n";
		buf.append(TEXTS[19]);
		buf.append(TEXTS[27] + appId + ls);
		buf.append(TEXTS[11] + appName + ls);
		buf.append(TEXTS[10] + appVersion + ls);
		buf.append(TEXTS[15] + appVendor + ls);
		buf.append(TEXTS[25] + description + ls);
		buf.append(TEXTS[21] + icon + ls);
		buf.append(TEXTS[13] + state + ls);
		buf.append(TEXTS[18] + priority + ls);
		buf.append(TEXTS[7] + startArgs + ls);
		buf.append(TEXTS[26] + url + ls);
		buf.append(TEXTS[20] + category + ls);
		buf.append(TEXTS[17] + errorMessage + ls);
		buf.append(TEXTS[12] + statusText + ls);
	}

	@Override
	public void debug(Logger out) {
		if (out == null){
			return;
		}
		out.debug(TEXTS[0]);
		out.debug(TEXTS[16] + appId);
		out.debug(TEXTS[1] + appName);
		out.debug(TEXTS[5] + appVersion);
		out.debug(TEXTS[14] + appVendor);
		out.debug(TEXTS[4] + description);
		out.debug(TEXTS[23] + icon);
		out.debug(TEXTS[9] + state);
		out.debug(TEXTS[24] + priority);
		out.debug(TEXTS[3] + startArgs);
		out.debug(TEXTS[2] + url);
		out.debug(TEXTS[22] + category);
		out.debug(TEXTS[6] + errorMessage);
		out.debug(TEXTS[28] + statusText);
	}
}
