/*
 * Reads two DNS-cache settings from the XML document held by its ResponseInfo base and returns
 * them as strings. A static block first fills STRINGS, which supplies both the XPath expressions
 * and the log labels by index. The constructor reads the document only when the descriptor passes
 * both checks and a document exists. For each setting it selects a node from the document root
 * with one expression, then reads a string relative to that node with a second expression. debug
 * writes the inherited texts and both values to a logger.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * DnsCacheConfig クラス
 */
final class DnsCacheConfig extends ResponseInfo {

    /**
     * Both values stay null when the constructor returns early, and the getters then return null.
     */
    private String isDnsCacheRefresh;
    private String dnsCacheInterval;

    /** 暗号化された文字列を復号したテーブル */
    private static final String[] STRINGS;

    static {
        // Ten slots: the chunks decoded from both sources together must not exceed ten, or the
        // store at count++ runs past the array.
        String[] table = new String[10];
        int count = 0;
        String source = "";
        int length = "".length();
        int chunk = 6;
        int pos = -1;
        boolean second = false;
        while (true) {
            // pos points at the length character before a chunk, or at -1 at the start, so the
            // increment moves it to the chunk's first character.
            pos++;
            char[] chars = source.substring(pos, pos + chunk).toCharArray();
            int index = 0;
            // 各文字を位置に応じたキーで XOR する
            do {
                int key;
                // The key repeats every seven positions: a six-character chunk uses 18, 80, 43,
                // 109, 47, 18, and index 7 starts again at 18.
                switch (index % 7) {
                    case 0:
                        key = 18;
                        break;
                    case 1:
                        key = 80;
                        break;
                    case 2:
                        key = 43;
                        break;
                    case 3:
                        key = 109;
                        break;
                    case 4:
                        key = 47;
                        break;
                    case 5:
                        key = 18;
                        break;
                    default:
                        key = 105;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            // After a chunk, pos lands on the next length character, and that character's code
            // becomes the next chunk size.
            if ((pos += chunk) < length) {
                chunk = source.charAt(pos);
                continue;
            }
            if (second) {
                break;
            }
            // The second pass starts with its own first chunk length, and the second flag makes
            // the next exhaustion end the loop.
            source = "";
            length = "".length();
            chunk = 19;
            pos = -1;
            second = true;
        }
        STRINGS = table;
    }

    /**
     * コンストラクタ
     *
     * @param descriptor アプリケーションディスクリプタ
     * @throws XPathExpressionException XPathのXPath式のコンパイルに失敗
     */
    DnsCacheConfig(AppDescriptor descriptor) throws XPathExpressionException {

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
        Node node = (Node) xpath.evaluate(STRINGS[1],
                doc, XPath.NODE);
        // The second expression is evaluated relative to the node found above, not the document
        // root.
        this.isDnsCacheRefresh = xpath.evaluate(
                STRINGS[6], node);

        node = (Node) xpath.evaluate(STRINGS[5], doc,
                XPath.NODE);
        this.dnsCacheInterval = xpath.evaluate(
                STRINGS[4], node);
    }

    @Override
    public void debug(Logger log) {
        if (log == null) {
            return;
        }

        log.debug(STRINGS[3]);
        // The primary text goes to trace while everything else goes to debug, so it appears only
        // at the finer log level.
        log.trace(STRINGS[7] + getPrimaryText());
        log.debug(STRINGS[0] + getTertiaryText());
        log.debug(STRINGS[2] + getSecondaryText());
        log.debug(STRINGS[8] + isDnsCacheRefresh);
        log.debug(STRINGS[9] + dnsCacheInterval);
    }

    public String getIsDNSCacheRefresh() {
        return isDnsCacheRefresh;
    }

    public String getDNSCacheInterval() {
        return dnsCacheInterval;
    }
}
