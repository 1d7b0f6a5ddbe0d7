package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * <p>
 * コンポーネントクラスです。
 * <p>
 */
public class Component implements Debuggable {

    /**
     * <p>
     * コンポーネントタイプ
     * </p>
     */
    protected ComponentType type;

    /**
     * <p>
     * コンポーネント識別子
     * </p>
     */
    private String id = null;

    /**
     * <p>
     * コンポーネント名
     * </p>
     */
    private String title = null;

    /**
     * <p>
     * 作成者の名前
     * </p>
     */
    private String author_name = null;

    /**
     * <p>
     * 作成者のメールアドレス
     * </p>
     */
    private String author_email = null;

    /**
     * <p>
     * 作成者の電話番号
     * </p>
     */
    private String author_phone = null;

    /**
     * <p>
     * 作成者の FAX 番号
     * </p>
     */
    private String author_fax = null;

    /**
     * <p>
     * コンポーネントの最終更新日時
     * </p>
     */
    private String updated = null;

    /**
     * <p>
     * コンポーネントのオンラインヘルプ へのリンク
     * </p>
     */
    private ComponentLink link = null;

    Component(Node node) throws XPathExpressionException {
        this.readHeader(node);
        this.readAuthor(node);
        this.readLink(node);
    }

    private void readHeader(Node node) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        this.id = xpath.evaluate(Component.strings[20], node);
        this.title = xpath.evaluate(Component.strings[13], node);
        this.updated = xpath.evaluate(Component.strings[8], node);
    }

    private void readAuthor(Node node) throws XPathExpressionException {
        int flg = RicohJavaDevice.flowFlag;

        XPath xpath = XPathFactory.newInstance().newXPath();
        // 4 を指定してノードとして評価します
        Node nodeAuthor = (Node) xpath.evaluate(Component.strings[14], node, XPath.NODE);
        if (flg != 0) {
            return;
        }
        if (nodeAuthor != null) {
            this.author_name = xpath.evaluate(Component.strings[21], nodeAuthor);
            this.author_email = xpath.evaluate(Component.strings[9], nodeAuthor);
            this.author_phone = xpath.evaluate(Component.strings[15], nodeAuthor);
            this.author_fax = xpath.evaluate(Component.strings[4], nodeAuthor);
        } else {
            throw new XPathExpressionException(Component.strings[17]);
        }
    }

    private void readLink(Node node) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        // 4 を指定してノードとして評価します
        Node nodeLink = (Node) xpath.evaluate(Component.strings[11], node, XPath.NODE);
        if (nodeLink != null) {
            String href = xpath.evaluate(Component.strings[12], nodeLink);
            String rel = xpath.evaluate(Component.strings[19], nodeLink);
            String type = "";
            this.link = new ComponentLink(href, rel, type);
        } else {
            throw new XPathExpressionException(Component.strings[0]);
        }
    }

    /**
     * <p>
     * コンポーネント識別子を取得します。
     * </p>
     * 
     * @return id コンポーネント識別子
     */
    public String getId() {
        return this.id;
    }

    /**
     * <p>
     * コンポーネント名を取得します。
     * </p>
     * 
     * @return title コンポーネント名
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * <p>
     * 作成者の名前を取得します。
     * </p>
     * 
     * @return author_name 作成者の名前
     */
    public String getAuthorName() {
        return this.author_name;
    }

    /**
     * <p>
     * 作成者のメールアドレスを取得します。
     * </p>
     * 
     * @return author_email 作成者のメールアドレス
     */
    public String getAuthorEmail() {
        return this.author_email;
    }

    /**
     * <p>
     * 作成者の電話番号を取得します。
     * </p>
     * 
     * @return author_phone 作成者の電話番号
     */
    public String getAuthorPhone() {
        return this.author_phone;
    }

    /**
     * <p>
     * 作成者のFAX番号を取得します。
     * </p>
     * 
     * @return author_fax 作成者のFAX番号
     */
    public String getAuthorFax() {
        return this.author_fax;
    }

    /**
     * <p>
     * コンポーネントの最終更新日時を取得します。
     * </p>
     * 
     * @return updated コンポーネントの最終更新日時
     */
    public String getUpdated() {
        return this.updated;
    }

    /**
     * <p>
     * コンポーネントのオンラインヘルプへのリンクを取得します。
     * </p>
     * 
     * @return link コンポーネントのオンラインヘルプへのリンク
     */
    public ComponentLink getLink() {
        return this.link;
    }

    /**
     * <p>
     * コンポーネントタイプを取得します。
     * </p>
     * 
     * @return type コンポーネントタイプ
     */
    public ComponentType getComponentType() {
        return this.type;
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
            log.debug(Component.strings[18]);
            log.debug(Component.strings[2] + this.type.toString());
            log.debug(Component.strings[16] + this.id);
            log.debug(Component.strings[7] + this.title);
            log.debug(Component.strings[5] + this.author_name);
            log.debug(Component.strings[3] + this.author_email);
            log.debug(Component.strings[6] + this.author_phone);
            log.debug(Component.strings[1] + this.author_fax);
        }
        log.debug(Component.strings[10] + this.updated);
        this.link.debug(log);
    }

    private final static String[] strings;

    // 文字列テーブルを復号します（長さ付きの区切りごとに XOR で復号）
    static {
        String[] decoded = new String[22];
        int count = 0;
        String[] packedParts = { "", "" };
        char[] firstLengths = { '\u000f', '\t' };

        for (int part = 0; part < packedParts.length; part++) {
            String packed = packedParts[part];
            int packedLength = packed.length();
            char chunkLength = firstLengths[part];
            int offset = -1;
            while (true) {
                offset++;
                char[] buffer = packed.substring(offset, offset + chunkLength).toCharArray();
                int pos = 0;
                do {
                    int key;
                    switch (pos % 7) {
                        case 0:
                            key = 32;
                            break;
                        case 1:
                            key = 101;
                            break;
                        case 2:
                            key = 29;
                            break;
                        case 3:
                            key = 9;
                            break;
                        case 4:
                            key = 117;
                            break;
                        case 5:
                            key = 102;
                            break;
                        default:
                            key = 104;
                            break;
                    }
                    buffer[pos] = (char) (buffer[pos] ^ key);
                    pos++;
                } while (pos < buffer.length);
                decoded[count++] = new String(buffer).intern();
                offset += chunkLength;
                if (offset >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(offset);
            }
        }

        strings = decoded;

    }
}
