/*
 * Loads, verifies and records a product license, and answers whether the current thread runs
 * licensed. A license file or stream is parsed as XML, its RSA signature is checked over the
 * license element, and its fields are copied into this object. loadLicense then checks them under
 * a shared lock against a signed embedded list of rejected licensee names, the product name, the
 * build release date and the current time, and marks the object validated. The accepted object is
 * kept in a static field, and isLicensed and checkLicensed read it back, with a per-thread entry
 * taking precedence when one is registered.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.lang.Convert;
import com.aspose.email.internal.platform.PlatformHelper;
import com.aspose.email.internal.threading.ManagedThread;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlElement;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlNodeList;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class LicenseManager {
	
	/**
	 * Parses BuildInfo.releaseDate; the only parse call runs inside loadLicense's synchronized
	 * block.
	 */
	private static final SimpleDateFormat fixedDateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}));
	/**
	 * Parses the issue and expiry texts in getDate, which is reached here through readFields under
	 * loadLicense's lock.
	 */
	private static final SimpleDateFormat licenseDateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}));
	/**
	 * Serializes whole license loads, so two threads never run readFields and the checks on shared
	 * state at the same time.
	 */
	private static Object lock = new Object();
	private String[] productNames;
	private int licenseType;
	private String licenseeName;
	/**
	 * readFields overwrites these in place with CloneTo rather than replacing the references.
	 */
	private DateTime issueDate = new DateTime();
	private DateTime expiryDate = new DateTime();
	/**
	 * Set to 1 only after every check in loadLicense passes; the licensed queries treat any
	 * nonzero value as licensed.
	 */
	private int validated = 0;
	/**
	 * Per-thread overrides keyed by the thread id narrowed to int; a key here wins over the static
	 * instance in both licensed queries.
	 */
	private static Dictionary<Integer, LicenseManager> instances = new Dictionary<Integer, LicenseManager>();
	/**
	 * The process-wide license; replaced by loadFromStream, or set to an unvalidated object by
	 * loadFile when no file name is given.
	 */
	private static LicenseManager instance;
	/**
	 * Filled once from the embedded signed resource; loadLicense rejects any licensee whose name
	 * equals an entry.
	 */
	private static ArrayList trustedNames = new ArrayList();	
	private static final String basePath = StringDecoder.decodeString(new byte[]{});

	/**
	 * Pairs of product names: readFields replaces a name equal to a pair's first string with its
	 * second, so licenses naming an alias still match in loadLicense.
	 */
	private static StringPair[] productAliases = new StringPair[] { 
		new StringPair(StringUtil.concat(new String[] { LicenseManager.basePath, StringDecoder.decodeString(new byte[]{}) }),
				StringUtil.concat(new String[] {})),
		new StringPair(StringUtil.concat(new String[] {}),
				StringUtil.concat(new String[] {})),
		new StringPair(StringUtil.concat(new String[] {}),
				StringUtil.concat(new String[] { LicenseManager.basePath, StringDecoder.decodeString(new byte[]{}) })),
		new StringPair(StringUtil.concat(new String[] {}),
				StringUtil.concat(new String[] {})),
		new StringPair(StringUtil.concat(new String[] {}),
				StringUtil.concat(new String[] {})) };

	void loadFile(String fileName, Class licenseFile) {
		switch (0) {
			case 0: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			case 1: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		String exceptionMessage;
		switch (0) {
			case 0:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			case 1:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		// Any other file name is opened and validated; the stream is disposed in finally even when
		// validation throws, and a thrown check leaves the static instance unchanged.
		if (!StringUtil.equals(fileName, StringDecoder.decodeString(new byte[0]))) {
			Stream stream = openStream(fileName, licenseFile);
			try {
				loadFromStream(stream);
			} finally {
				if (stream != null) {
					stream.dispose();
				}
			}
		} else {
			// With no file to read, this object becomes current without being validated, so both
			// licensed queries return 0 unless a per-thread entry says otherwise.
			instance = this;
		}
		String savedMessage = exceptionMessage;
	}

	static LicenseManager loadLicense(Stream stream, LicenseManager instance) {
		switch (0) {
			case 0: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			case 1: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		String exceptionMessage;
		switch (0) {
			case 0:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			case 1:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		if (stream == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		LicenseManager result = null;
		// Everything from state update to setting validated happens under the one lock, so a
		// concurrent load cannot interleave field reads with another load's checks.
		synchronized (lock) {
			LicenseState.update();

			XmlDocument dataReader = new XmlDocument();
			dataReader.load(stream);
			// readFields verifies the signature before reading any field, so a tampered file
			// throws here before any date or name is trusted.
			instance.readFields(dataReader);

			// The rejected-name list is loaded lazily on the first license load; if the resource
			// holds no name elements it stays empty and is reloaded on every call.
			if (trustedNames.size() == 0) {
				loadTrustedNames();
			}

			// a licensee found in this list is rejected
			for (int i = 0; i < trustedNames.size(); i++) {
				if (StringUtil.equals((String) trustedNames.get_Item(i), instance.licenseeName)) {
					throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
				}
			}

			int state = LicenseState.getState();

			// A positive state returns null without throwing; loadFromStream then stores that null
			// as the static instance, dropping any earlier license.
			if (state > 0) {
				return null;
			}

			boolean licencedProductFound = false;

			// The first product name that matches any accepted name ends the search; a license
			// listing only other products fails below.
			for (String productName : instance.productNames) {
				if (StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))
						|| StringUtil.equals(productName, BuildInfo.productName)
						|| StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))) {
					licencedProductFound = true;
					break;
				} else if (StringUtil.equals(productName, StringUtil.concat(new String[] {}))
						|| StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))
						|| StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))
						|| StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))
						|| StringUtil.equals(productName, StringDecoder.decodeString(new byte[]{}))) {
					licencedProductFound = true;
					break;
				}
			}

			if (!licencedProductFound) {
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
			}

			DateTime fixedDate = null;
			try {
				// An unparseable release date is reported as an InvalidOperationException rather
				// than a ParseException, so callers see one failure type.
				fixedDate = DateTime.fromJava(fixedDateFormat.parse(BuildInfo.releaseDate));
			} catch (ParseException p) {
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
			}

			// the license date must not be earlier than the release date
			if (DateTime.op_GreaterThan(fixedDate, instance.issueDate)) {
				throw new InvalidOperationException(
						StringUtil.format(StringUtil.concat(new String[] {}),
								new Object[] { instance.issueDate.toString(StringDecoder.decodeString(new byte[]{}), CultureInfo.getInvariantCulture()),
										fixedDate.toString(StringDecoder.decodeString(new byte[]{}), CultureInfo.getInvariantCulture()) }));
			}

			// A missing or unparseable expiry text becomes DateTime.MaxValue in getDate, so such a
			// license never fails this check.
			if (DateTime.op_GreaterThan(DateTime.getNow(), instance.expiryDate)) {
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
			}

			// Set only after the last check, so any exception above leaves validated at 0.
			instance.validated = 1;
			String savedMessage = exceptionMessage;
			result = instance;
		}
		return result;
	}

	void loadFromStream(Stream stream) {
		if (stream == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		// loadLicense validates this object itself, so on success the static instance is this
		// object; a throw leaves the previous instance in place.
		instance = LicenseManager.loadLicense(stream, this);
	}

	static int isLicensed() {
		switch (0) {
			case 0: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			case 1: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		String exceptionMessage;
		switch (0) {
			case 0:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			case 1:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		// Starts from the process-wide license and switches to the calling thread's entry when one
		// exists, so a per-thread license can either grant or deny independently.
		LicenseManager licMgr = instance;
		int threadId = (int) ManagedThread.currentThread().getId();

		synchronized (instances) {
			if (instances.containsKey(threadId)) {
				licMgr = instances.get_Item(threadId);
			}
		}

		// For example, a thread with no entry and a validated static instance gets unlicensed 0,
		// so the method returns 1.
		int unlicensed = (licMgr != null && licMgr.validated != 0) ? 0 : 1;
		String savedMessage = exceptionMessage;
		return unlicensed != 0 ? 0 : 1;
	}

	static int checkLicensed() {
		switch (0) {
			case 0: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			case 1: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		String exceptionMessage;
		switch (0) {
			case 0:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			case 1:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		// Same lookup and result as isLicensed: the thread's entry overrides the static instance,
		// and 1 means licensed.
		LicenseManager licMgr = instance;
		int threadId = (int) ManagedThread.currentThread().getId();

		synchronized (instances) {
			if (instances.containsKey(threadId)) {
				licMgr = instances.get_Item(threadId);
			}
		}

		int unlicensed = (licMgr != null && licMgr.validated != 0) ? 0 : 1;
		String savedMessage = exceptionMessage;
		return unlicensed != 0 ? 0 : 1;
	}

	void readFields(XmlDocument dataReader) {
		XmlElement rootValue = dataReader.getDocumentElement();
		XmlElement licenseNode = findChild(rootValue, StringDecoder.decodeString(new byte[]{}));
		XmlElement signature = findChild(rootValue, StringDecoder.decodeString(new byte[]{}));
		// The signature check comes first so no field below is read from unsigned content.
		verifySignature(licenseNode, signature);
		// Product names are read from elements under a child of the license node and resolved
		// through productAliases before being stored.
		XmlNodeList childNodes = findChild(licenseNode, StringDecoder.decodeString(new byte[]{}))
				.getElementsByTagName(StringDecoder.decodeString(new byte[]{}));
		productNames = new String[childNodes.getCount()];

		for (int i = 0; i < childNodes.getCount(); i++) {
			productNames[i] = resolveAlias(childNodes.item(i).getInnerText());
		}

		String licTypeStr;
		licTypeStr = getAttribute(licenseNode, StringDecoder.decodeString(new byte[]{}));

		// Exactly two type texts are accepted, mapped to 0 and 1; anything else, including a
		// missing element, throws.
		if (StringUtil.equals(licTypeStr, StringDecoder.decodeString(new byte[]{}))) {
			licenseType = 0;
		} else if (StringUtil.equals(licTypeStr, StringDecoder.decodeString(new byte[]{}))) {
			licenseType = 1;
		} else {
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		licenseeName = getAttribute(licenseNode, StringDecoder.decodeString(new byte[]{}));
		// getDate yields DateTime.MaxValue for a missing or unparseable date; a MaxValue issue
		// date is never earlier than the release date, so it passes that check.
		getDate(licenseNode, StringDecoder.decodeString(new byte[]{})).CloneTo(issueDate);
		getDate(licenseNode, StringDecoder.decodeString(new byte[]{})).CloneTo(expiryDate);
	}

	/**
	 * Linear search returning the second string of the first pair whose first string matches;
	 * unmatched names are returned unchanged.
	 */
	private static String resolveAlias(String productName) {
		for (int i = 0; i < productAliases.length; i++) {
			if (StringUtil.equals(productName, productAliases[i].first)) {
				return productAliases[i].second;
			}
		}

		return productName;
	}

	private static void verifySignature(XmlNode node, XmlNode signature) {
		switch (0) {
			case 0: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			case 1: {
				StringDecoder.decodeString(new byte[]{});
				break;
			}
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		String exceptionMessage;
		switch (0) {
			case 0:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			case 1:
				exceptionMessage = StringDecoder.decodeString(new byte[]{});
				break;
			default:
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		// the signature covers the outer XML of the license node
		XmlNode nodeValue = ((node != null) ? (node) : (null));
		// The signed bytes are the license element's outer XML encoded with the platform default
		// encoding, so any change in markup or whitespace of that element breaks verification.
		String canonicalText = (nodeValue != null) ? nodeValue.getOuterXml() : StringDecoder.decodeString(new byte[0]);

		byte[] rawText = Encoding.getDefault().getBytes(canonicalText);
		XmlNode sigNode = (signature != null) ? (signature) : (null);
		String sigValue = (sigNode != null) ? sigNode.getInnerText() : StringDecoder.decodeString(new byte[0]);

		// The signature element's text is Base64; invalid Base64 fails here, outside the try, so
		// it is not wrapped in an InvalidOperationException.
		byte[] signatureBytes = Convert.fromBase64String(sigValue);
		String modulus = StringDecoder.decodeString(new byte[]{});
		String exponent = StringDecoder.decodeString(new byte[]{});

		try {
			Signature signatureObj = Signature.getInstance(StringDecoder.decodeString(new byte[]{}));
			// The public key is built from a modulus and exponent held in code, so only licenses
			// signed with the matching private key pass.
			signatureObj.initVerify(PlatformHelper.createPublicKey(modulus, exponent));
			signatureObj.update(rawText);

			if (!signatureObj.verify(signatureBytes)) {
				throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
			}
		} catch (InvalidOperationException excp) {
			throw excp;
		} catch (Exception e) {
			// Any other failure, such as an unknown algorithm or a bad key, is reported as an
			// InvalidOperationException with the cause's message appended.
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}) + e.getMessage());
		}
		String savedMessage = exceptionMessage;
	}

	/**
	 * Tries three locations in order: the name as given, then relative to the License class
	 * location, then relative to the caller-supplied class location; the first that exists is
	 * opened.
	 */
	private static Stream openStream(String fileName, Class licenseType) {
		if (FileHelper.exists(fileName)) {
			return FileHelper.openRead(fileName);
		}

		String absolutePath = resolveResourcePath(fileName, License.class);
		if (FileHelper.exists(absolutePath)) {
			return FileHelper.openRead(absolutePath);
		}

		absolutePath = resolveResourcePath(fileName, licenseType);
		if (FileHelper.exists(absolutePath)) {
			return FileHelper.openRead(absolutePath);
		}

		throw new FileNotFoundException(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { fileName }));
	}

	/**
	 * Joins the location PlatformHelper reports for the class with the file name, so a relative
	 * name resolves beside that class.
	 */
	static String resolveResourcePath(String fileName, Class licenseType) {
		String className = PlatformHelper.getLocation(licenseType);
		return PathHelper.combine(className, fileName);
	}

	static void loadTrustedNames() {
		// The list comes from a resource beside the License class; a missing resource is an error,
		// not an empty list.
		InputStream resourceStream = License.class.getResourceAsStream(EncodedStrings.getResourceName());
		if (resourceStream == null) {
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		} else {
			Stream stream = Stream.fromJava(resourceStream);
			try {
				XmlDocument dataReader = new XmlDocument();
				dataReader.load(stream);
				XmlElement rootValue = dataReader.getDocumentElement();
				XmlElement licenseNode = findChild(rootValue, StringDecoder.decodeString(new byte[]{}));
				XmlElement signature = findChild(rootValue, StringDecoder.decodeString(new byte[]{}));
				// The embedded list is signature-checked the same way as a license, so an altered
				// resource throws before any name is added.
				verifySignature(licenseNode, signature);

				// Double-checked filling: the second size test inside the lock stops two threads
				// that both passed the first test from adding the names twice.
				if (trustedNames.size() == 0) {
					synchronized (trustedNames.getSyncRoot()) {
						if (trustedNames.size() == 0) {
							XmlNodeList childNodes = licenseNode.getElementsByTagName(StringDecoder.decodeString(new byte[]{}));
							for (int i = 0; i < childNodes.getCount(); i++) {
								trustedNames.addItem(childNodes.item(i).getInnerText());
							}
						}
					}
				}
			} finally {
				stream.close();
			}
		}
	}

	/**
	 * Reads the inner text of the first matching child element, not an XML attribute; when no
	 * element exists it returns the decoded fallback string.
	 */
	private static String getAttribute(XmlElement node, String name) {
		XmlElement value = findChild(node, name);
		return (value != null) ? value.getInnerText() : StringDecoder.decodeString(new byte[0]);
	}

	private static DateTime getDate(XmlElement node, String name) {
		String text = getAttribute(node, name);
		DateTime result;
		// An absent element and an empty one both end here and give DateTime.MaxValue, the same as
		// a parse failure below.
		if (StringUtil.equals(text, StringDecoder.decodeString(new byte[0]))) {
			result = DateTime.MaxValue.Clone();
		} else {
			try {
				result = DateTime.fromJava(licenseDateFormat.parse(text));
			} catch (ParseException p) {
				result = DateTime.MaxValue.Clone();
			}
		}
		return result;
	}

	/**
	 * Returns the first element getElementsByTagName finds for the name, or null when none do;
	 * callers must handle null, since readFields dereferences some results directly.
	 */
	private static XmlElement findChild(XmlElement node, String name) {
		XmlNodeList children = node.getElementsByTagName(name);
		return (children.getCount() > 0) ? (XmlElement) children.item(0) : null;
	}

}
