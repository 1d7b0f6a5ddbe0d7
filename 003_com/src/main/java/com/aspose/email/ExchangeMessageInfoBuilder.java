/*
 * Fills message summaries from message entries. parse creates a builder and copies the entry's
 * unique URI. It then scans only containers with one particular decoded name and routes each named
 * property through a ten-way switch into sender, recipients, subject, dates, read state or
 * attachment state. Each value is unescaped with HeaderEscaper first, and cases 0 to 8 catch their
 * own parse errors so one bad value does not stop the rest. The boolean result reports whether any
 * recognized field, the unique URI included, was seen.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

class ExchangeMessageInfoBuilder extends ExchangeMessageInfo {

	protected boolean attachmentFlag;
	private String uniqueUri;
	private boolean read;
	/**
	 * Maps each of ten normalized property names to a position from 0 to 9, which selects the
	 * switch case in parse. A lookup result of -1 falls into the case that ignores the property.
	 */
	private static final com.aspose.email.internal.runtime.StringSwitchMap propertyKeys = new com.aspose.email.internal.runtime.StringSwitchMap(
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}), 
			HiddenStringDecoder.decode(new byte[] {}));

	/**
	 * Private, so outside code obtains instances only through parse.
	 */
	private ExchangeMessageInfoBuilder() {
	}

	@Override
	public String getUniqueUri() {
		return uniqueUri;
	}

	@Override
	void setUniqueUri(String uniqueUri) {
		this.uniqueUri = uniqueUri;
	}

	@Override
	public boolean isRead() {
		return read;
	}

	@Override
	void setRead(boolean read) {
		this.read = read;
	}

	@Override
	public boolean hasAttachments() {
		return attachmentFlag;
	}

	@Override
	void setHasAttachments(boolean hasAttachments) {
		attachmentFlag = hasAttachments;
	}

	/**
	 * Takes a one-slot array as an out-parameter. Slot 0 is cleared first so a caller never sees a
	 * stale builder when the entry is null or has no containers; either case returns false.
	 */
	static boolean parse(MessageEntry entry, ExchangeMessageInfoBuilder[] infos) {
		infos[0] = null;
		boolean requisiteFieldsPresent = false;

		if (entry != null) {
			if (entry.getContainers() == null || entry.getContainers().length == 0) {
				return false;
			}
		} else {
			return false;
		}

		infos[0] = new ExchangeMessageInfoBuilder();

		// A unique URI alone is enough for a true result, even if no container holds a recognized
		// property.
		if (entry.getUniqueUri() != null) {
			infos[0].uniqueUri = entry.getUniqueUri();
			requisiteFieldsPresent = true;
		}

		for (ContainerInfo containerInfo : entry.getContainers()) {
			try {
				// Containers with any other name are skipped, and the name test ignores case.
				if (containerInfo.getName() != null && com.aspose.email.internal.common.StringHelper.equalsIgnoreCase(containerInfo.getName(),
						HiddenStringDecoder.decode(new byte[] {}))) {

					if (containerInfo.getContainer() != null && containerInfo.getContainer().getProperties() != null
							&& containerInfo.getContainer().getProperties().length > 0) {
						for (PropertyValue property : containerInfo.getContainer().getProperties()) {
							if (property.getName() != null) {
								String decodedLocalName = com.aspose.email.internal.common.StringHelper.normalize(property.getName());
								switch (propertyKeys.indexOf(decodedLocalName)) {
								case -1:
									break;
								// Each recognized key marks the result true before its value is
								// parsed, so a key whose value then fails to parse still counts.
								case 0:
									requisiteFieldsPresent = true;
									String unescapedFrom = HeaderEscaper.unescape(property.getValue());
									// If sanitizing throws, the unescaped text is stored as it is
									// instead of losing the sender.
									try {
										infos[0].info.setFrom(CharsetChecker.sanitize(unescapedFrom));
									} catch (RuntimeException ee) {
										infos[0].info.setFrom(unescapedFrom);
									}
									break;
								case 1:
									requisiteFieldsPresent = true;
									try {
										// The value goes through a MailAddressCollection so it is
										// parsed as an address. Only the first parsed address
										// becomes the sender, and a value that yields none leaves
										// the sender unchanged.
										MailAddressCollection addresses = new MailAddressCollection();
										addresses.add(HeaderEscaper.unescape(property.getValue()));
										if (addresses.size() > 0) {
											infos[0].info.setSender(addresses.get_Item(0));
										}
									} catch (RuntimeException e) {
									}
									break;
								case 2:
									requisiteFieldsPresent = true;
									try {
										// Each To value is appended, so repeated properties build
										// up the list, as they do for Cc and Bcc below. On
										// failure, the value and the unique URI go to the debug
										// log.
										infos[0].info.getTo().add(HeaderEscaper.unescape(property.getValue()));
									} catch (RuntimeException ee) {
										com.aspose.email.internal.diagnostics.DebugLog.write(HeaderEscaper.unescape(property.getValue()));
										com.aspose.email.internal.diagnostics.DebugLog.write(infos[0].getUniqueUri());
									}
									break;
								case 3:
									requisiteFieldsPresent = true;
									try {
										infos[0].info.getCc().add(HeaderEscaper.unescape(property.getValue()));
									} catch (RuntimeException ee2) {
									}
									break;
								case 4:
									requisiteFieldsPresent = true;
									try {
										infos[0].info.getBcc().add(HeaderEscaper.unescape(property.getValue()));
									} catch (RuntimeException ee3) {
									}
									break;
								case 5:
									requisiteFieldsPresent = true;
									try {
										infos[0].info.setSubject(HeaderEscaper.unescape(property.getValue()));
									} catch (RuntimeException ee4) {
									}
									break;
								case 6:
									requisiteFieldsPresent = true;
									try {
										infos[0].info.setDate(DateTime.parse(HeaderEscaper.unescape(property.getValue())).Clone());
									} catch (RuntimeException e) {
									}
									break;
								case 7:
									requisiteFieldsPresent = true;
									try {
										infos[0].setReceivedDate(DateTime.parse(HeaderEscaper.unescape(property.getValue())).Clone());
									} catch (RuntimeException e) {
									}
									break;
								case 8:
									requisiteFieldsPresent = true;
									try {
										// Read becomes true only when the unescaped value equals
										// one decoded string exactly, with case counted; any other
										// value sets it false.
										infos[0].read = HiddenStringDecoder.decode(new byte[] {}).equals(
												HeaderEscaper.unescape(property.getValue()));
									} catch (RuntimeException e) {
										com.aspose.email.internal.diagnostics.DebugLog.write(e.getMessage());
									}
									break;
								case 9:
									requisiteFieldsPresent = true;
									// This case has no try of its own, so an exception here
									// reaches the outer handler and ends the scan of this
									// container.
									infos[0].attachmentFlag = HiddenStringDecoder.decode(new byte[] {})
											.equals(HeaderEscaper.unescape(property.getValue()));
									break;
								}                                
							}
						}
					}
				}

			} catch (RuntimeException e) {
				// A runtime failure drops that container's remaining properties but keeps what was
				// already set, then moves on to the next container.
				continue;
			}
		}

		// infos[0] stays set even when this is false, so callers must check the result before
		// using the builder.
		return requisiteFieldsPresent;
	}

}
