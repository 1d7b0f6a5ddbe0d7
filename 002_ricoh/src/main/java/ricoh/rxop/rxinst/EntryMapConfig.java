/*
 * Builds a key-to-value table from repeated entry elements in the XML document held by its
 * ResponseInfo base. STRINGS is filled once by the static block and provides the XPath expressions
 * and log labels by index. The constructor locates a container node and lists its entry nodes. For
 * each entry it selects a key node and a value node and reads a string from each. getEntries hands
 * out the resulting table, and debug logs only the inherited texts, not the entries.
 */
package ricoh.rxop.rxinst;

import java.util.Hashtable;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.NodeList;
import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * エントリマップコンフィグクラス
 */
final class EntryMapConfig extends ResponseInfo {

    /**
     * Raw Hashtable that holds the string keys and string values read per entry.
     */
    private Hashtable entries;

    /** 暗号化された文字列を復号したテーブル */
    private static final String[] STRINGS;

    static {
        // Ten slots filled in decode order across both sources; more than ten chunks would
        // overflow the array.
        String[] table = new String[10];
        int count = 0;
        String source = "";
        int length = "".length();
        int chunk = 13;
        int pos = -1;
        boolean second = false;
        while (true) {
            pos++;
            char[] chars = source.substring(pos, pos + chunk).toCharArray();
            int index = 0;
            // 各文字を位置に応じたキーで XOR する
            do {
                int key;
                // Keys cycle 76, 90, 54, 21, 25, 98, 68. A 13-character first chunk goes through
                // one full cycle, then indexes 7 to 12 reuse 76 through 98.
                switch (index % 7) {
                    case 0:
                        key = 76;
                        break;
                    case 1:
                        key = 90;
                        break;
                    case 2:
                        key = 54;
                        break;
                    case 3:
                        key = 21;
                        break;
                    case 4:
                        key = 25;
                        break;
                    case 5:
                        key = 98;
                        break;
                    default:
                        key = 68;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            if ((pos += chunk) < length) {
                // The character after each chunk gives the next chunk's length as its char code,
                // and pos++ at the loop top then skips over it.
                chunk = source.charAt(pos);
                continue;
            }
            if (second) {
                break;
            }
            source = "";
            length = "".length();
            // The second source starts with a chunk of six, and second ensures the loop ends after
            // it is used up.
            chunk = 6;
            pos = -1;
            second = true;
        }
        STRINGS = table;
    }

    /**
     * コンストラクタ
     *
     * @param descriptor アプリケーションディスクリプタ
     * @throws XPathExpressionException XPathのXPath 式のコンパイルに失敗
     */
    EntryMapConfig(AppDescriptor descriptor) throws XPathExpressionException {

        super(descriptor);
        // The table is created before the guards, so getEntries returns an empty table rather than
        // null when a check fails or no document exists.
        this.entries = new Hashtable();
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

        // エントリ (4: 単一ノード、3: ノードリストとして取得する)
        Node node = (Node) xpath.evaluate(STRINGS[0], doc,
                XPath.NODE);
        // The node set is taken relative to the container node; an empty list skips the loop and
        // leaves the table empty.
        NodeList nodeList = (NodeList) xpath.evaluate(
                STRINGS[7], node, XPath.NODESET);

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node entryNode = (Node) nodeList.item(i);
            Node keyNode = (Node) xpath.evaluate(STRINGS[4],
                    entryNode, XPath.NODE);
            String key = xpath.evaluate(STRINGS[9], keyNode);
            Node valueNode = (Node) xpath.evaluate(STRINGS[6],
                    entryNode, XPath.NODE);
            String value = xpath.evaluate(STRINGS[8],
                    valueNode);
            // Hashtable rejects null keys and values with a NullPointerException. A repeated key
            // replaces the earlier value, so the last entry with a given key wins.
            this.entries.put(key, value);
        }
    }

    /**
     * エントリの返却
     *
     * @return エントリ
     */
    Hashtable getEntries() {
        // Returns the table itself, so a caller's changes are seen by this object.
        return entries;
    }

    @Override
    public void debug(Logger log) {
        if (log == null) {
            return;
        }

        // Only the header and the inherited texts are logged; the entry table is never written
        // out.
        log.debug(STRINGS[2]);
        log.trace(STRINGS[5] + getPrimaryText());
        log.debug(STRINGS[3] + getTertiaryText());
        log.debug(STRINGS[1] + getSecondaryText());
    }
}
