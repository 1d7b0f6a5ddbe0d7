/*
 * Reads one HTTP response into a set of device description fields, which callers then read through
 * package-private getters. The XmlResponse superclass is built from the response, request and
 * client first, and the constructor then runs one XPath expression per field against the document
 * from getDocument(). Every expression and log label is an entry of the strings table, which the
 * static initializer fills before any instance exists. The static RicohJavaDevice.flowFlag is read
 * in the constructor, isValid and debug, and only when it is 0 do they take their full path.
 */
package ricoh.rxop.rxinst;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * <p>
 * デバイス情報を保持するクラスです。
 * </p>
 */
class DeviceProfile extends XmlResponse implements Debuggable {
    /**
     * Status code that isValid accepts as a good response (200).
     */
    private final int successCode = HttpURLConnection.HTTP_OK;

    /**
     * <p>
     * デバイス情報
     * </p>
     */
    private String status = null;

    /**
     * <p>
     * 送信先情報
     * </p>
     */
    private SystemDestination systemDestination = null;

    /**
     * <p>
     * シリアル番号
     * </p>
     */
    private String proSerialNumber = null;

    /**
     * <p>
     * ファームウェアバージョン
     * </p>
     */
    private String firmwareVersion = null;

    /**
     * <p>
     * 自装置アドレス値
     * </p>
     */
    private String ipAddress = null;

    /**
     * <p>
     * デバイス名称
     * </p>
     */
    private String deviceName = null;

    /**
     * <p>
     * デバイス所在地情報
     * </p>
     */
    private String deivceLocation = null;

    /**
     * <p>
     * グレードバージョン
     * </p>
     */
    private String formworkVersion = null;

    /**
     * <p>
     * ベンダーコード
     * </p>
     */
    private String vendorCode = null;

    /**
     * <p>
     * 機器名
     * </p>
     */
    private String deviceType = null;

    /**
     * <p>
     * 動作モード値
     * </p>
     */
    private String operatingMode = null;

    /**
     * <p>
     * プロトコルバージョン
     * </p>
     */
    private String protocolVersion = null;

    /**
     * <p>
     * プロトコル
     * </p>
     */
    private String prptocol = null;

    /**
     * <p>
     * 詳細情報
     * </p>
     */
    private String detailedInfo = null;

    /**
     * <p>
     * XMLレスポンスからパース処理を用いて情報を取得します。<br>
     * 取得した情報はフィールドに保持します。
     * </p>
     * 
     * @param httpResp HTTPレスポンス
     * @param httpReq HTTPリクエスト
     * @param httpClient HTTPリクエストを送信するための各種条件を設定できるオブジェクト
     * @throws XPathExpressionException
     * @throws IOException
     */
    DeviceProfile(HttpResponse httpResp, HttpRequestBase httpReq, CloseableHttpClient httpClient)
            throws XPathExpressionException, IOException {
        // The superclass must run first so that getDocument() and getStatusCode() have a response
        // to work from.
        super(httpResp, httpReq, httpClient);
        // Read once, so the whole constructor follows one path even if the shared flag changes.
        int flg = RicohJavaDevice.flowFlag;

        // The document is fetched before the flag test, but it is only used when the flag is 0.
        Document doc = getDocument();
        XPath xpath = XPathFactory.newInstance().newXPath();

        // A nonzero flag ends construction here, so every field stays null and
        // getSystemDestination() returns null.
        if (flg != 0) {
            return;
        }
        // Each evaluate call returns the text of its match, so a missing element gives its field
        // that text rather than null.
        if (doc != null) {
            status = xpath.evaluate(DeviceProfile.strings[29], doc);
            // The destination is stored as the object SystemDestination.parse builds from the
            // matched text, not as a raw string.
            this.systemDestination = SystemDestination.parse(xpath.evaluate(DeviceProfile.strings[5], doc));
            proSerialNumber = xpath.evaluate(DeviceProfile.strings[14], doc);
            firmwareVersion = xpath.evaluate(DeviceProfile.strings[3], doc);
            ipAddress = xpath.evaluate(DeviceProfile.strings[16], doc);
            deviceName = xpath.evaluate(DeviceProfile.strings[27], doc);
            deivceLocation = xpath.evaluate(DeviceProfile.strings[19], doc);
            formworkVersion = xpath.evaluate(DeviceProfile.strings[7], doc);
            vendorCode = xpath.evaluate(DeviceProfile.strings[4], doc);
            deviceType = xpath.evaluate(DeviceProfile.strings[15], doc);
            operatingMode = xpath.evaluate(DeviceProfile.strings[12], doc);
            protocolVersion = xpath.evaluate(DeviceProfile.strings[1], doc);
            prptocol = xpath.evaluate(DeviceProfile.strings[13], doc);
            detailedInfo = xpath.evaluate(DeviceProfile.strings[10], doc);

        } else {
            // A null document ends construction with an IOException, so no instance exists for an
            // unparsable response.
            throw new IOException(DeviceProfile.strings[18]);
        }
    }

    /**
     * <p>
     * デバイス情報を取得します。
     * </p>
     * 
     * @return デバイス情報
     */
    String getStatus() {
        return this.status;
    }

    /**
     * <p>
     * 送信先情報を取得します。
     * </p>
     * 
     * @return 送信先情報
     */
    SystemDestination getSystemDestination() {
        return this.systemDestination;
    }

    /**
     * <p>
     * シリアル番号を取得します。
     * </p>
     * 
     * @return シリアル番号
     */
    String getProSerialNumber() {

        return this.proSerialNumber;
    }

    /**
     * <p>
     * ファームウェアバージョンを取得します。
     * </p>
     * 
     * @return ファームウェアバージョン
     */
    String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * <p>
     * 自装置アドレス値を取得します。
     * </p>
     * 
     * @return 自装置アドレス値
     */
    String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * <p>
     * デバイス名称を取得します。
     * </p>
     * 
     * @return デバイス名称
     */
    String getDeviceName() {
        return this.deviceName;
    }

    /**
     * <p>
     * デバイス所在地情報を取得します。
     * </p>
     * 
     * @return デバイス所在地情報
     */
    String getDeivceLocation() {
        return this.deivceLocation;
    }

    /**
     * <p>
     * グレードバージョンを取得します。
     * </p>
     * 
     * @return グレードバージョン
     */
    String getFormulaVersion() {
        // Same value as getFormworkVersion(); the two getters share one field.
        return getFormworkVersion();
    }

    /**
     * <p>
     * グレードバージョンを取得します。
     * </p>
     * 
     * @return グレードバージョン
     */
    String getFormworkVersion() {
        return this.formworkVersion;
    }

    /**
     * <p>
     * ベンダーコードを取得します。
     * </p>
     * 
     * @return ベンダーコード
     */
    String getVendorCode() {
        return this.vendorCode;
    }

    /**
     * <p>
     * 機器名を取得します。
     * </p>
     * 
     * @return 機器名
     */
    String getDeviceType() {
        return this.deviceType;
    }

    /**
     * <p>
     * 動作モード値を取得します。
     * </p>
     * 
     * @return 動作モード値
     */
    String getOperatingMode() {
        return this.operatingMode;
    }

    /**
     * <p>
     * プロトコルバージョンを取得します。
     * </p>
     * 
     * @return プロトコルバージョン
     */
    String getProtocolVersion() {
        return this.protocolVersion;
    }

    /**
     * <p>
     * プロトコルを取得します。
     * </p>
     * 
     * @return プロトコル
     */
    String getPrptocol() {
        return this.prptocol;
    }

    /**
     * <p>
     * 詳細情報を取得します。
     * </p>
     * 
     * @return 詳細情報
     */
    String getDetailedInfo() {
        return this.detailedInfo;
    }

    /**
     * <p>
     * レスポンス情報が正常かどうかを取得します。<br>
     * HTTPステータスコードが200の場合、レスポンス情報は正常データを返します。
     * </p>
     * 
     * @return レスポンス情報が正常の場合：true 異常値の場合：false
     */
    @Override
    boolean isValid() {
        // The raw status code is kept in an int so one bit test can give the answer on both paths.
        int flg = RicohJavaDevice.flowFlag;
        int result = getStatusCode();
        if (flg == 0) {
            // With the flag at 0 the code becomes 1 or 0, so 200 gives true and 404 gives false.
            result = result == successCode ? 1 : 0;
        }
        // With a nonzero flag the raw code is tested instead, so 200 (even) gives false and 201
        // (odd) gives true.
        return (result & 1) != 0;
    }

    /**
     * <p>
     * フィールドの情報をログ出力します。
     * </p>
     * 
     * @param log Log4j2
     */
    @Override
    public void debug(Logger log) {
        int flg = RicohJavaDevice.flowFlag;

        if (flg == 0) {
            if (log == null) {
                return;
            }
            // The superclass fields are logged before this class's fields.
            super.debug(log);
            log.debug(DeviceProfile.strings[11]);
            log.debug(DeviceProfile.strings[9] + this.status);
            // toString() is called on systemDestination, so this line needs the constructor to
            // have set it.
            log.debug(DeviceProfile.strings[8] + this.systemDestination.toString());
            log.debug(DeviceProfile.strings[17] + this.proSerialNumber);
            log.debug(DeviceProfile.strings[26] + this.firmwareVersion);
            log.debug(DeviceProfile.strings[21] + this.ipAddress);
            log.debug(DeviceProfile.strings[22] + this.deviceName);
            log.debug(DeviceProfile.strings[25] + this.deivceLocation);
            log.debug(DeviceProfile.strings[24] + this.formworkVersion);
            log.debug(DeviceProfile.strings[23] + this.vendorCode);
            log.debug(DeviceProfile.strings[20] + this.deviceType);
            log.debug(DeviceProfile.strings[0] + this.operatingMode);
            log.debug(DeviceProfile.strings[6] + this.protocolVersion);
            log.debug(DeviceProfile.strings[2] + this.prptocol);
        }
        // Runs whatever the flag is, so with a nonzero flag only this line logs and the null log
        // check above is skipped.
        log.debug(DeviceProfile.strings[28] + this.detailedInfo);
    }

    /**
     * Filled once by the static initializer below; each field read and each log label in this
     * class takes its text from a fixed index here.
     */
    private final static String[] strings;

    // 文字列テーブルを復号します（長さ付きの区切りごとに XOR で復号）
    static {
        // Room for 30 entries; the highest index used in this class is 29.
        String[] decoded = new String[30];
        int count = 0;
        String[] packedParts = { "", "" };
        // Length of the first chunk of each packed part; later chunk lengths are read from the
        // packed text itself.
        char[] firstLengths = { '\n', '\r' };

        for (int part = 0; part < packedParts.length; part++) {
            String packed = packedParts[part];
            int packedLength = packed.length();
            char chunkLength = firstLengths[part];
            int offset = -1;
            // Each pass takes one chunk: offset first steps past the length character, which the
            // first chunk of a part does not have, since offset starts at -1.
            while (true) {
                offset++;
                // chunkLength is a char, so its numeric value sets how many characters are copied.
                char[] buffer = packed.substring(offset, offset + chunkLength).toCharArray();
                int pos = 0;
                do {
                    int key;
                    // The key repeats every 7 positions and restarts at position 0 in every chunk,
                    // so the same character at position 0 and at position 7 is XORed with the same
                    // key.
                    switch (pos % 7) {
                        case 0:
                            key = 44;
                            break;
                        case 1:
                            key = 80;
                            break;
                        case 2:
                            key = 67;
                            break;
                        case 3:
                            key = 61;
                            break;
                        case 4:
                            key = 105;
                            break;
                        case 5:
                            key = 37;
                            break;
                        default:
                            key = 91;
                            break;
                    }
                    buffer[pos] = (char) (buffer[pos] ^ key);
                    pos++;
                } while (pos < buffer.length);
                // Interned, so equal decoded entries share one String instance.
                decoded[count++] = new String(buffer).intern();
                // Moves offset to the length character of the next chunk, or past the end of the
                // part.
                offset += chunkLength;
                if (offset >= packedLength) {
                    break;
                }
                // The character after a chunk gives the length of the next one, so chunks need no
                // separators.
                chunkLength = packed.charAt(offset);
            }
        }

        // The table is published only after every part is decoded, so any read sees it complete.
        strings = decoded;

    }
}
