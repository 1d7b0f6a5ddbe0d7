/*
 * Turns a device's application-list response into RicohJavaDeviceAppInfo entries and answers
 * questions about them by app name. The constructor parses only when the descriptor is both
 * completed and successful and a document is present; otherwise entries stays null. The query
 * methods handle that null case as "no apps": an empty array, null, or false. Every XPath
 * expression and log label is taken by index from the static paths table, so the indices must stay
 * in step with the order in which the static block fills it.
 */
package ricoh.rxop.rxinst;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.NodeList;
import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

final class AppListParser extends ResponseInfo {
	ArrayList entries = null;
	private static String matchValue;
	private static String matchResult;

	private static final String[] paths;
	static {
		// The strings are kept XOR-encoded in two blocks of chunks; the char after
		// each chunk holds the length of the next one.
		String[] uses = new String[26];
		// offset is the next free slot in uses; it runs on across both blocks, so the second
		// block's strings follow the first's.
		int offset = 0;
		String[] blocks = { "", "" };
		char[] firstLengths = { '\t', '%' };
		for (int block = 0; block < blocks.length; block++) {
			String str = blocks[block];
			int len = str.length();
			// Each block's first chunk length is not stored in the string itself, so it is
			// supplied here.
			int n = firstLengths[block];
			int at = -1;
			while (true) {
				// Steps past the length char; on the first pass this moves at from -1 to 0.
				at += 1;
				char[] chs = str.substring(at, at + n).toCharArray();
				for (int i = 0; i < chs.length; i++) {
					int mask;
					// The key depends on the position inside the chunk, cycling through seven
					// values, so it starts again at every chunk.
					switch (i % 7) {
						case 0:
							mask = 120;
							break;
						case 1:
							mask = 80;
							break;
						case 2:
							mask = 68;
							break;
						case 3:
							mask = 67;
							break;
						case 4:
							mask = 63;
							break;
						case 5:
							mask = 59;
							break;
						default:
							mask = 27;
							break;
					}
					chs[i] = (char) (chs[i] ^ mask);
				}
				uses[offset++] = new String(chs).intern();
				// at now points at the char after the chunk, which either ends the block or gives
				// the next chunk's length.
				at += n;
				if (at >= len) {
					break;
				}
				n = str.charAt(at);
			}
		}
		paths = uses;
		// These two values feed translate().
		matchValue = paths[24];
		matchResult = paths[10];
	}

	/**
	 * No exception is caught here, so an XPath failure aborts construction. A successful response
	 * that has no document still leaves entries null.
	 */
	AppListParser(AppDescriptor descr) throws XPathExpressionException {
		super(descr);
		if (descr.isCompleted()) {
			if (descr.isSuccessful()) {
				Document root_doc = getDocument();
				if (root_doc != null) {
					entries = new ArrayList();

					XPath xpath = XPathFactory.newInstance().newXPath();

					// 4 requests a single node, 3 a node set
					Node conf = (Node) xpath.evaluate(paths[18], root_doc, XPath.NODE);
					// The app nodes are found relative to the conf node from paths[18], not
					// relative to the document root.
					NodeList app_list = (NodeList) xpath.evaluate(paths[13], conf, XPath.NODESET);

					for (int i = 0; i < app_list.getLength(); i++) {
						Node app = (Node) app_list.item(i);

						Node app_name = (Node) xpath.evaluate(paths[0], app, XPath.NODE);
						// paths[17] is reused for each located field node to read its value as a
						// string.
						String name = xpath.evaluate(paths[8], app_name);

						Node app_id = (Node) xpath.evaluate(paths[22], app, XPath.NODE);
						String id = xpath.evaluate(paths[17], app_id);

						Node app_version = (Node) xpath.evaluate(paths[21], app, XPath.NODE);
						String version = xpath.evaluate(paths[17], app_version);
						// Text fields that come back null become "", so the entry always receives
						// non-null strings for them.
						if (version == null) {
							version = "";
						}

						// state and priority stay null when their node is absent or has no value.
						RicohJavaDeviceAppState state = null;
						Node app_state = (Node) xpath.evaluate(paths[4], app, XPath.NODE);
						if (app_state != null) {
							String state_string = xpath.evaluate(paths[17], app_state);
							if (state_string !=  null) {
								state = RicohJavaDeviceAppState.fromValue(state_string);
							}
						}

						Node app_icon = (Node) xpath.evaluate(paths[20], app, XPath.NODE);
						String icon = xpath.evaluate(paths[17], app_icon);
						if (icon == null) {
							icon = "";
						}

						Node app_desc = (Node) xpath.evaluate(paths[7], app, XPath.NODE);
						String desc = xpath.evaluate(paths[17], app_desc);
						if (desc == null) {
							desc = "";
						}

						RicohJavaDeviceAppPriority priority = null;
						Node app_priority = (Node) xpath.evaluate(paths[2], app, XPath.NODE);
						if (app_priority != null) {
							String priority_string = xpath.evaluate(paths[17], app_priority);
							if (priority_string != null) {
								priority = RicohJavaDeviceAppPriority.fromValue(priority_string);
							}
						}

						Node app_avail_url = (Node) xpath.evaluate(paths[11], app, XPath.NODE);
						String avail_url = xpath.evaluate(paths[17], app_avail_url);
						if (avail_url == null) {
							avail_url = "";
						}

						Node app_expired_url = (Node) xpath.evaluate(paths[12], app, XPath.NODE);
						String expired_url = xpath.evaluate(paths[17], app_expired_url);
						if (expired_url == null) {
							expired_url = "";
						}

						Node app_url_last_modified = (Node) xpath.evaluate(paths[6], app, XPath.NODE);
						String url_last_modified = xpath.evaluate(paths[17], app_url_last_modified);
						if (url_last_modified == null) {
							url_last_modified = "";
						}

						Node app_ownership = (Node) xpath.evaluate(paths[3], app, XPath.NODE);
						String ownership = xpath.evaluate(paths[17], app_ownership);
						if (ownership == null) {
							ownership = "";
						}

						// One variable is reused to look up four optional nodes. Each value
						// defaults to "" when its node is missing.
						Node app_autostart_args = null;
						String memory_stats = "";
						String autostart_args_old_struct = "";
						String autostart_args_new_struct = "";

						app_autostart_args = (Node) xpath.evaluate(paths[9], app, XPath.NODE);
						if (app_autostart_args != null) {
							autostart_args_old_struct = app_autostart_args != null ? xpath.evaluate(paths[17], app_autostart_args) : "";
							if (autostart_args_old_struct == null) {
								autostart_args_old_struct = "";
							}
						}
						app_autostart_args = (Node) xpath.evaluate(paths[25], app, XPath.NODE);
						if (app_autostart_args != null) {
							autostart_args_new_struct = xpath.evaluate(paths[17], app_autostart_args);
							if (autostart_args_new_struct == null) {
								autostart_args_new_struct = "";
							}
						}
						String category = "";
						app_autostart_args = (Node) xpath.evaluate(paths[1], app, XPath.NODE);
						if (app_autostart_args != null) {
							category = xpath.evaluate(paths[17], app_autostart_args);
							if (category == null) {
								category = "";
							}
						}
						app_autostart_args = (Node) xpath.evaluate(paths[19], app, XPath.NODE);
						if (app_autostart_args != null) {
							memory_stats = xpath.evaluate(paths[17], app_autostart_args);
							if (memory_stats == null) {
								memory_stats = "";
							}
						}
						// The argument order differs from the order of parsing: the new-struct
						// autostart args come before the version, and the old-struct args come
						// after ownership.
						RicohJavaDeviceAppInfo new_entry = new RicohJavaDeviceAppInfo(id, name, icon, desc, autostart_args_new_struct, version, state, priority, avail_url, expired_url, url_last_modified, ownership, autostart_args_old_struct, category, memory_stats);
						entries.add(new_entry);
					}
				}
			}
		}
	}
	/**
	 * Copies into a new array in document order, or returns an empty array when nothing was
	 * parsed.
	 */
	RicohJavaDeviceAppInfo[] getEntries() {
		RicohJavaDeviceAppInfo[] result;

		if (entries == null) {
			result = new RicohJavaDeviceAppInfo[0];
		} else {
			result = new RicohJavaDeviceAppInfo[entries.size()];
			for (int i = 0; i < entries.size(); i++) {
				result[i] = (RicohJavaDeviceAppInfo) entries.get(i);
			}
		}
		return result;
	}
	/**
	 * Returns the first match in document order. appName must be non-null because equals is called
	 * on it.
	 */
	RicohJavaDeviceAppInfo findEntry(String appName) {
		RicohJavaDeviceAppInfo entry = null;
		if (entries != null) {
			for (Iterator entriesIterator = entries.iterator(); entriesIterator.hasNext();) {
				entry = (RicohJavaDeviceAppInfo) entriesIterator.next();
				if (appName.equals(entry.getAppName())) {
					return entry;
				}
			}
		}
		return null;
	}
	boolean containsEntry(String appName) {
		boolean z = false;
		RicohJavaDeviceAppInfo entry = null;
		if (entries != null) {
			for (Iterator entriesIterator = entries.iterator(); entriesIterator.hasNext();) {
				entry = (RicohJavaDeviceAppInfo) entriesIterator.next();
				if (appName.equals(entry.getAppName())) {
					z = true;
					return z;
				}
			}
		}
		return z;
	}
	/**
	 * Reports the entry's isActive value, and false when no entry has this name.
	 */
	boolean isEnabledFor(String appName) {
		RicohJavaDeviceAppInfo entry = findEntry(appName);
		if (entry == null) {
			return false;
		}
		return entry.isActive();
	}
	/**
	 * Returns the matching entry's isEnabled value, and false when no entry matches.
	 */
	boolean isHiddenFor(String appName) {
		RicohJavaDeviceAppInfo entry = findEntry(appName);
		if (entry == null) {
			return false;
		}
		return entry.isEnabled();
	}
	@Override
	public void debug(Logger log) {
		if (log == null) {
			return;
		}
		log.debug(paths[14]);
		// The primary text is logged at trace level, while the other fields are logged at debug
		// level.
		log.trace(paths[15] + getPrimaryText());
		log.debug(paths[16] + getTertiaryText());
		log.debug(paths[5] + getSecondaryText());
		log.debug(paths[23] + getStatusCode());
		if (entries != null) {
			for (Iterator entriesIterator = entries.iterator(); entriesIterator.hasNext();) {
				((RicohJavaDeviceAppInfo) entriesIterator.next()).debug(log);
			}
		}
	}
	/**
	 * Returns matchResult only when text equals matchValue exactly, and "" for anything else. text
	 * must be non-null.
	 */
	static String translate(String text) {
		String result = "";
		if (text.equals(matchValue)) {
			result = matchResult;
		}
		return result;
	}
}
