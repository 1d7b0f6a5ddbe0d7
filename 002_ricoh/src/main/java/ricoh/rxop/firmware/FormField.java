/*
 * Represents one plain name/value part of a multipart request body. The constructor rejects any
 * value containing a line feed. getHeader joins a static prefix, fixed fragments and the name, and
 * write sends the header plus the value as one byte array and then flushes. contentLength sums the
 * character counts of the header and the value.
 */
package ricoh.rxop.firmware;

import java.io.IOException;
import java.io.OutputStream;

/**
 * パラメータ指定用のクラスです。
 *
 */
class FormField
{
    protected String name = null;
    protected String value = null;
    protected static String prefix = "";
    private static final String[] strings;

    /**
     * データを生成します。
     * @param name 名前
     * @param value 値
     */
    FormField (String name, String value)
    {
        this.name = name;
        this.value = value;

        // The value is written raw right after the header, so a value holding a line feed is
        // refused with IllegalArgumentException. A null value fails here with NullPointerException
        // from indexOf.
        if (value.indexOf ("\n") != -1)
        {
            throw new IllegalArgumentException (FormField.strings[0]);
        }
    }

    String getName ()
    {
        return this.name;
    }

    String getValue ()
    {
        return this.value;
    }

    /**
     * Counts characters rather than encoded bytes. For example, a 40-character header and the
     * value "abc" give 43.
     */
    int contentLength ()
    {
        return this.getHeader ().length () + this.value.length ();
    }

    void write (OutputStream os)
            throws IOException
    {
        // Header and value are encoded together with the platform default charset and sent in one
        // write call.
        String body = this.getHeader () + this.value;
        byte[] b = body.getBytes ();
        int length = b.length;

        os.write (b, 0, length);
        os.flush ();
    }

    /**
     * The order is prefix, strings[3], name, strings[1], strings[2]; write appends the value
     * directly after the last fragment.
     */
    protected String getHeader ()
    {
        String header = "";
        header += FormField.prefix;
        header += FormField.strings[3];
        header += this.name;
        header += FormField.strings[1];
        header += FormField.strings[2];

        return header;
    }

    /**
     * 埋め込み文字列を復号します。
     * @param s 符号化された文字列
     * @return 復号した文字列
     */
    private static String decode (String s)
    {
        // Uses the same scheme as the file part's decoder, but with keys 62, 36, 109, 126, 126
        // chosen by index mod 5. A one-character input gets 0x7e as the extra first XOR.
        char[] chars = s.toCharArray ();

        if (chars.length < 2)
        {
            chars[0] ^= 0x7e;
        }

        for (int i = 0; i < chars.length; i ++)
        {
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 62;
                    break;

                case 1:
                    key = 36;
                    break;

                case 2:
                    key = 109;
                    break;

                case 3:
                    key = 126;
                    break;

                default:
                    key = 126;
                    break;
            }

            chars[i] = (char) (chars[i] ^ key);
        }

        return new String (chars).intern ();
    }

    /**
     * Fills strings and prefix once, at class load. Class initialization finishes before the
     * constructor can run, so its error message in strings[0] is always available.
     */
    static
    {
        strings = new String[] {
            decode (""),
            decode (""),
            decode (""),
            decode ("")
        };

        FormField.prefix = decode ("");
    }
}
