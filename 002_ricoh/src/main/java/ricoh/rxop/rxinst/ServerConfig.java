/*
 * Reads twelve server and proxy connection settings from the XML document held by its ResponseInfo
 * base. The static block fills STRINGS, which holds the XPath expressions and log labels, and it
 * also sets marker and markerPrefix for buildPrefixedValue. The constructor checks both descriptor
 * conditions and the document. It then selects one node per setting from the document root and
 * reads a string relative to that node. debug logs all settings with the password masked, and the
 * getters return the stored strings.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * サーバコンフィグクラス
 */
final class ServerConfig extends ResponseInfo {

	/**
	 * All twelve fields stay null when the constructor returns early at any guard.
	 */
	private String serverName;
	private String serverPort;
	private String userName;
	private String password;
	private String proxyHost;
	private String proxyPort;
	private String domain;
	private String timeout;
	private String retryCount;
	private String path;
	private String mode;
	private String status;

	/** 暗号化された文字列を復号したテーブル */
	private static final String[] STRINGS;

	static {
		// Thirty-two slots, filled in decode order; STRINGS[2] and STRINGS[24] are read at the end
		// of this block for the marker fields.
		String[] table = new String[32];
		int count = 0;
		String source = "";
		int length = "".length();
		int chunk = 21;
		int pos = -1;
		boolean second = false;
		while (true) {
			pos++;
			char[] chars = source.substring(pos, pos + chunk).toCharArray();
			int index = 0;
			// 各文字を位置に応じたキーで XOR する
			do {
				int key;
				// Keys cycle 6, 25, 6, 22, 18, 57, 77. A 21-character first chunk runs through
				// exactly three full cycles.
				switch (index % 7) {
				case 0:
					key = 6;
					break;
				case 1:
					key = 25;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 22;
					break;
				case 4:
					key = 18;
					break;
				case 5:
					key = 57;
					break;
				default:
					key = 77;
					break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			} while (index < chars.length);
			table[count++] = new String(chars).intern();
			if ((pos += chunk) < length) {
				// The char code after each chunk sets the next chunk's length, and pos++ skips
				// that character on the next iteration.
				chunk = source.charAt(pos);
				continue;
			}
			if (second) {
				break;
			}
			source = "";
			length = "".length();
			// The second source starts with a chunk of thirteen, and second makes its exhaustion
			// end the loop.
			chunk = 13;
			pos = -1;
			second = true;
		}
		STRINGS = table;
		// marker and markerPrefix are declared further down without initializers. Static
		// initialization runs in textual order, so adding an initializer at those declarations
		// would overwrite the values set here.
		marker = STRINGS[24];
		markerPrefix = STRINGS[2];
	}

	/**
	 * コンストラクタ
	 *
	 * @param descriptor アプリケーションディスクリプタ
	 * @throws XPathExpressionException XPathのXPath式のコンパイルに失敗
	 */
	ServerConfig(AppDescriptor descriptor)
		throws XPathExpressionException {

		super(descriptor);
		// バージョン値を持つResponseInfo からXML 文書を取り出す
		if (!descriptor.checkPrimary()) {
			return;
		}
		if (!descriptor.checkSecondary()) {
			return;
		}
		Document doc = getDocument();
		if (doc == null) {
			return;
		}

		// DOM Document から特定のノードを抜き出してみる
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();

		// 4: 結果を単一ノードとして取得する
		Node node = (Node)xpath.evaluate(STRINGS[17],
				doc, XPath.NODE);
		// serverName is read with its own relative expression, STRINGS[29]; every setting below
		// uses the shared relative expression STRINGS[23].
		this.serverName = xpath.evaluate(
			STRINGS[29], node);

		node = (Node)xpath.evaluate(STRINGS[8],
				doc, XPath.NODE);
		this.serverPort = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[13],
				doc, XPath.NODE);
		this.userName = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[21],
				doc, XPath.NODE);
		this.password = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[15],
				doc, XPath.NODE);
		this.proxyHost = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[5],
				doc, XPath.NODE);
		this.proxyPort = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[28],
				doc, XPath.NODE);
		this.domain = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[3],
				doc, XPath.NODE);
		this.timeout = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[16],
				doc, XPath.NODE);
		this.retryCount = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[25],
				doc, XPath.NODE);
		this.path = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[30],
				doc, XPath.NODE);
		this.mode = xpath.evaluate(
			STRINGS[23], node);

		node = (Node)xpath.evaluate(STRINGS[22],
				doc, XPath.NODE);
		this.status = xpath.evaluate(
			STRINGS[23], node);
	}

	@Override
	public void debug(Logger log) {
		if (log == null) {
			return;
		}
		log.debug(STRINGS[31]);

		// The primary text is logged at trace level, and all other lines at debug level.
		log.trace(STRINGS[11] + getPrimaryText());
		log.debug(STRINGS[9] + getTertiaryText());
		log.debug(STRINGS[7] + getSecondaryText());

		log.debug(STRINGS[18] + serverName);
		log.debug(STRINGS[6] + serverPort);
		log.debug(STRINGS[14] + userName);
		// A null or empty password is logged as it is, so the log still shows whether one is set;
		// any other value is replaced by four asterisks.
		log.debug(STRINGS[20] + (password == null || password.isEmpty() ? password : "****"));
		log.debug(STRINGS[12] + proxyHost);
		log.debug(STRINGS[19] + proxyPort);
		log.debug(STRINGS[26] + domain);
		log.debug(STRINGS[0] + timeout);
		log.debug(STRINGS[1] + retryCount);
		log.debug(STRINGS[4] + path);
		log.debug(STRINGS[10] + mode);
		log.debug(STRINGS[27] + status);
	}

	String getServerName() {
		return serverName;
	}

	String getServerPort() {
		return serverPort;
	}

	String getUserName() {
		return userName;
	}

	/**
	 * Returns the unmasked value; the masking applies only inside debug.
	 */
	String getPassword() {
		return password;
	}

	String getProxyHost() {
		return proxyHost;
	}

	String getProxyPort() {
		return proxyPort;
	}

	String getDomain() {
		return domain;
	}

	String getTimeout() {
		return timeout;
	}

	String getPath() {
		return path;
	}

	String getRetryCount() {
		return retryCount;
	}

	/**
	 * ステータスを返却する
	 *
	 * @return ステータス
	 */
	String getStatus() {
		return status;
	}

	/**
	 * モードを返却する
	 *
	 * @return モード
	 */
	String getMode() {
		return mode;
	}

	private static String marker;

	private static String markerPrefix;

	/**
	 * Returns an empty string unless target equals marker. In that case it returns markerPrefix
	 * followed by the result of StringUtil.decode on markerPrefix. target must be non-null,
	 * because equals is called on it.
	 */
	static String buildPrefixedValue(String target) {
		StringBuilder sb = new StringBuilder();
		sb.append("");
		// marker is set only in the static block, which class initialization completes before this
		// static method can run.
		if (target.equals(marker)) {
			sb.append(markerPrefix);
			sb.append(StringUtil.decode(markerPrefix));
		}
		return sb.toString();
	}

}
