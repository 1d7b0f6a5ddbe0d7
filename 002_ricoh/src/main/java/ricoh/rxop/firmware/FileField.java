/*
 * Represents one file part of a multipart request body: it holds a file, a field name, a file name
 * and a content type. It builds a part header from these values plus fixed fragments, and writeTo
 * streams that header and then the file's bytes to the caller's output stream. contentLength
 * reports the header's byte count plus the file size, so the total body length can be computed
 * before writeTo runs. Both methods call buildHeader, so they agree as long as the fields do not
 * change between the two calls. The fixed fragments are XOR-decoded once, in the static
 * initializer.
 */
package ricoh.rxop.firmware;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ファイル送信用のクラスです。
 *
 */
class FileField
{
    private File file;
    private String fieldName = "";
    protected String fileName = "";
    protected String contentType  = "";
    private static String prefix = "";
    private static String typePrefix = "";
    /**
     * Header fragments filled by the static initializer; buildHeader reads indexes 0 through 3.
     */
    private static final String[] strings;

    /**
     * 送信するファイルを生成します。
     * @param file ファイルオブジェクト
     * @param fieldName フィールド名
     * @param fileName ファイル名
     * @param contentType コンテントタイプ
     */
    FileField (File file, String fieldName, String fileName, String contentType)
    {
        this.file = file;
        this.fileName = fileName;
        this.contentType = contentType;
    }

    File getFile ()
    {
        return this.file;
    }

    String getFieldName ()
    {
        return this.fieldName;
    }

    String getFileName ()
    {
        return this.fileName;
    }

    String getContentType ()
    {
        return this.contentType;
    }

    /**
     * Byte count of this part as writeTo writes it: the header's bytes in the platform default
     * charset plus file.length(). For example, a 60-byte header and a 1000-byte file give 1060.
     */
    long contentLength ()
    {
        String header = this.buildHeader ();
        return header.getBytes ().length + this.file.length ();
    }

    void writeTo (OutputStream os)
            throws IOException
    {
        // The abort flag is read once, on entry, so a change made while the copy runs is not seen.
        // If the flag is nonzero, copying stops after the first chunk of up to 2048 bytes has been
        // written.
        int abort = FirmwareFile.abortFlag;

        String header = this.buildHeader ();
        byte[] b = header.getBytes ();
        int length = b.length;
        os.write (b, 0, length);

        InputStream is = new FileInputStream (this.file);
        b = new byte[2048];
        // The file is copied in chunks of up to 2048 bytes until read returns -1.
        int read = is.read (b);

        while (read != -1)
        {
            os.write (b, 0, read);
            read = is.read (b);

            if (abort != 0)
            {
                return;
            }
        }

        is.close ();

        // The flush pushes the part to the underlying stream before the caller writes the next
        // boundary line.
        os.flush ();
    }

    /**
     * The fragments are joined in a fixed order with fieldName, fileName and contentType.
     * strings[2] is appended twice at the end: once after the content type and once on its own.
     */
    protected String buildHeader ()
    {
        String header = "";
        header += FileField.prefix + FileField.strings[1];
        header += this.fieldName + FileField.strings[3];
        header += this.fileName + FileField.strings[0];
        header += FileField.typePrefix + " " + this.contentType + FileField.strings[2];
        header += FileField.strings[2];

        return header;
    }

    /**
     * 埋め込み文字列を復号します。
     * @param s 符号化された文字列
     * @return 復号した文字列
     */
    private static String decode (String s)
    {
        // Each character is XOR-ed with a key chosen by its index mod 5 (45, 77, 89, 39, 90 in
        // turn). A one-character input is first XOR-ed with 0x5a and then again with 45 in the
        // loop. The result is interned.
        char[] chars = s.toCharArray ();

        if (chars.length < 2)
        {
            chars[0] ^= 0x5a;
        }

        for (int i = 0; i < chars.length; i ++)
        {
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 45;
                    break;

                case 1:
                    key = 77;
                    break;

                case 2:
                    key = 89;
                    break;

                case 3:
                    key = 39;
                    break;

                default:
                    key = 90;
                    break;
            }

            chars[i] = (char) (chars[i] ^ key);
        }

        return new String (chars).intern ();
    }

    /**
     * This block runs once, at class load, before any instance exists, so buildHeader finds the
     * fragments already filled.
     */
    static
    {
        strings = new String[] {
            decode (""),
            decode (""),
            decode (""),
            decode ("")
        };

        FileField.prefix = decode ("");
        FileField.typePrefix = decode ("");
    }
}
