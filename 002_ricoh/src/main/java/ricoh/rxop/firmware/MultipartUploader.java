/*
 * Sends a multipart upload over a raw TCP socket to the host named in a URI, then wraps the reply
 * in an HttpResponseInfo. send writes a request header from buildHeader; the body length in that
 * header comes from contentLength, which adds up delimiter lines and each part's own
 * contentLength. writeBody then writes a delimiter before each FormField or FileField and a
 * closing line after the last one. One boundary is created per uploader and shared by the header
 * and every delimiter, so the header and body agree. FirmwareFile.abortFlag is sampled in several
 * methods to cut work short, and the fixed texts are XOR-decoded in the static initializer.
 */
package ricoh.rxop.firmware;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

class MultipartUploader
{
    private URI uri = null;
    private String host = "";
    /**
     * Defaults to strings[9]; the constructor then replaces it with its path argument.
     */
    private String path = MultipartUploader.strings[9];
    private String user = "";
    /**
     * Created when the instance is built, so every line of one request uses the same boundary.
     */
    private String boundary = createBoundary ();
    /**
     * Selectors for getBoundaryLine: the opening line for the header, the delimiter before each
     * part, and the closing line after the last part.
     */
    static final int MODE_BOUNDARY = 1;
    static final int MODE_DELIMITER = 2;
    static final int MODE_CLOSE = 3;
    private static final String[] strings;

    MultipartUploader (String uri, String path, String user)
            throws IOException, URISyntaxException
    {
        this.uri = new URI (uri);
        this.host = this.uri.getHost ();
        this.path = path;
        this.user = user;
    }

    /**
     * リクエストを送信します。
     * @param fields リクエストのボディ
     * @return レスポンス情報
     * @throws IOException 送信に失敗した場合
     */
    HttpResponseInfo send (ArrayList fields)
            throws IOException
    {
        HttpResponseInfo hri = null;
        int abort = FirmwareFile.abortFlag;
        // The connection always goes to port 80 of the URI's host, whatever port the URI itself
        // names.
        Socket s = new Socket (this.host, 80);
        DataOutputStream dos = new DataOutputStream (s.getOutputStream ());
        BufferedReader br = new BufferedReader (new InputStreamReader (s.getInputStream ()
        ));

        try
        {
            if ((s == null) || (br == null) || (dos == null))
            {
                throw new IOException (strings[10]);
            }

            // The whole header, including the computed body length, is written before any body
            // byte. This means contentLength walks every field before writeBody does.
            byte[] header = this.buildHeader (this.path, this.user, fields);
            dos.write (header, 0, header.length);

            this.writeBody (dos, fields);

            // Built from the reader before the finally block closes the reader, the stream and the
            // socket. Anything it needs from the reply can only be read inside its constructor.
            hri = new HttpResponseInfo (this.uri, br);

        }
        finally
        {
            // Each abort test has identical branches, so the reader, the stream and the socket are
            // closed in that order whether or not the flag is set.
            if (abort != 0)
            {
                if (br != null)
                {
                    br.close ();
                }
            }
            else
            {
                if (br != null)
                {
                    br.close ();
                }
            }

            if (abort != 0)
            {
                if (dos != null)
                {
                    dos.close ();
                }
            }
            else
            {
                if (dos != null)
                {
                    dos.close ();
                }
            }

            if (abort != 0)
            {
                if (s != null)
                {
                    s.close ();
                }
            }
            else
            {
                if (s != null)
                {
                    s.close ();
                }
            }
        }

        return hri;
    }

    /**
     * リクエストのボディを送信します。
     * @param os 使用するOutputStream
     * @param fields リクエストのボディ
     * @throws IOException 送信に失敗した場合
     */
    private void writeBody (OutputStream os, ArrayList fields)
            throws IOException
    {
        // fields may hold only FormField and FileField objects; any other element throws
        // ClassCastException with strings[11] after its delimiter has been written. If abort is
        // set on entry, the first delimiter is written and then the exception branch is taken.
        int abort = FirmwareFile.abortFlag;
        String boundaryLine = this.getBoundaryLine (MultipartUploader.MODE_DELIMITER);

        for (int i=0; i<fields.size (); i++)
        {
            os.write (boundaryLine.getBytes ());

            if ((abort == 0) && (fields.get (i) instanceof FormField))
            {
                ((FormField) fields.get (i)).write (os);
            }
            else
            {
                if ((abort == 0) && (fields.get (i) instanceof FileField))
                {
                    ((FileField) fields.get (i)).writeTo (os);
                }
                else
                {
                    throw new ClassCastException (strings[11]
                     );
                }
            }

            if (abort != 0)
            {
                break;
            }
        }

        // The closing line is written even for an empty list, in which case the body is that line
        // alone.
        os.write (this.getBoundaryLine (MultipartUploader.MODE_CLOSE).getBytes ());

        os.flush ();
    }

    /**
     * ヘッダの内容を構築します。
     * @param path パス
     * @param user RxOPのユーザ名
     * @param fields リクエストのボディ
     * @return ヘッダの内容
     */
    private byte[] buildHeader (String path, String user, ArrayList fields)
    {
        // The signature text is path followed directly by user, so path "/a" and user "b" give
        // "/ab", which is then Base64-encoded into the header.
        String sign = path + "" + user;

        // Pieces are joined in a fixed order: strings[8]; strings[5] and host; strings[7] and the
        // encoded signature; strings[4] and the opening boundary line; strings[6] and the body
        // length. strings[0] follows the host, the signature and the length.
        String header = "";
        header += strings[8];
        header += strings[5];
        header += this.host;
        header += strings[0];

        header += strings[7];
        header += Base64Coder.encodeBase64 (sign.getBytes ());
        header += strings[0];

        header += strings[4];
        header += this.getBoundaryLine (MultipartUploader.MODE_BOUNDARY);

        header += strings[6];
        header += this.contentLength (fields);
        header += strings[0];

        return header.getBytes ();
    }

    /**
     * ボディのバイト数を計算します。
     * @param fields リクエストのボディ
     * @return ボディの内容のバイト数
     */
    private int contentLength (ArrayList fields)
    {
        // For each field this adds one delimiter line's length plus the field's contentLength,
        // then adds the closing line's length and subtracts 2. For example, parts of 50 and 70
        // with a 30-character delimiter and a 32-character closing line give 30+50+30+70+32-2 =
        // 210.
        int total = 0;
        int abort = FirmwareFile.abortFlag;
        boolean condition = true;

        for (int i=0; i<fields.size (); i++)
        {
            total += this.getBoundaryLine (MultipartUploader.MODE_DELIMITER).
                    length ();

            condition = (fields.get (i) instanceof FormField);

            // If abort is set on entry, the method returns 1 when the first element is a FormField
            // and 0 otherwise, before anything is summed.
            if (abort != 0)
            {
                return condition ? 1 : 0;
            }
            if ((abort != 0) || condition)
            {
                total += ((FormField) fields.get (i)).contentLength ();
            }
            else
            {
                // Any element that is not a FormField must be a FileField; otherwise
                // ClassCastException is thrown with strings[11].
                condition = (fields.get (i) instanceof FileField);
                if ((abort != 0) || condition)
                {
                }
                else
                {
                    throw new ClassCastException (strings[11]
                     );
                }

                total += ((FileField) fields.get (i)).contentLength ();
            }

            if (abort != 0)
            {
                break;
            }
        }

        total += this.getBoundaryLine (MultipartUploader.MODE_CLOSE).length ();
        total -= 2;

        return total;
    }

    /**
     * 境界線を構築します。
     * @param optType 構築する種類
     * @return 境界線の内容
     */
    private String getBoundaryLine (int optType)
    {
        // MODE_BOUNDARY gives boundary + strings[0]; MODE_DELIMITER gives strings[1] + boundary +
        // strings[0]; MODE_CLOSE gives strings[1] + boundary + strings[2]; any other value gives
        // "". If abort is set, only MODE_BOUNDARY yields text, and that text is the closing form.
        String line = "";
        int abort = FirmwareFile.abortFlag;
        boolean condition = (optType == MODE_BOUNDARY);

        if ((abort == 0) && condition)
        {
            line = this.boundary + strings[0];
        }
        else
        {
            if ((abort == 0) && (optType == MODE_DELIMITER))
            {
                line = strings[1] + this.boundary + strings[0];
            }
            else
            {
                if (abort == 0)
                {
                    condition = (optType == MODE_CLOSE);
                }

                if (condition)
                {
                    line = strings[1] + this.boundary + strings[2];
                }
            }
        }

        return line;
    }

    /**
     * バウンダリを生成します。
     * @return 生成したバウンダリ
     */
    private String createBoundary ()
    {
        // Seeded from the current time in milliseconds, so two uploaders created in the same
        // millisecond get the same boundary. The numeric suffix after strings[3] ranges from 0 to
        // 999999998.
        Date now = new Date ();
        Random random = new Random (now.getTime ());
        int end = random.nextInt (999999999);

        String boundary = strings[3]
         + end;

        return boundary;
    }

    /**
     * 埋め込み文字列を復号します。
     * @param s 符号化された文字列
     * @return 復号した文字列
     */
    private static String decode (String s)
    {
        // XORs each character with 113, 61, 71, 1, 8, chosen by index mod 5; unlike the two field
        // classes, there is no extra step for one-character input.
        char[] chars = s.toCharArray ();

        for (int i = 0; i < chars.length; i ++)
        {
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 113;
                    break;

                case 1:
                    key = 61;
                    break;

                case 2:
                    key = 71;
                    break;

                case 3:
                    key = 1;
                    break;

                default:
                    key = 8;
                    break;
            }

            chars[i] = (char) (chars[i] ^ key);
        }

        return new String (chars).intern ();
    }

    /**
     * Runs at class load, before any instance field initializer, so the default path and
     * createBoundary can read strings.
     */
    static
    {
        strings = new String[] {
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode (""),
            decode ("")
        };
    }
}
