/*
 * Reads MBOX messages one by one from a file path or a Java InputStream and writes them into a
 * newly created PST. Each message can first be passed to a caller's handler, is then converted to
 * a Unicode MAPI message, and is appended to one new subfolder under the PST root. Every public
 * overload funnels into convertStreamWithHandler, which checks its arguments and disposes the
 * reader whether or not conversion succeeds.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

public class MailStorageConverter {
    /**
     Converts mbox to pst.
     
     @param mboxPath MBOX file path.
     @param pstPath PST file path.
     @return Instance of PersonalStorage class
    */
    public static PersonalStorage mboxToPst(String mboxPath, String pstPath) {
        return mboxToPst(mboxPath, pstPath, null);
    }

    public static PersonalStorage mboxToPst(String mboxPath, String pstPath, MailStorageConverter$MailHandler onMailRead) {
        // Opens the MBOX file for reading before the conversion starts; the stream is passed on,
        // and the PST is only created after the argument checks in convertStreamWithHandler.
        return convertStreamWithHandler(new FileStream(mboxPath, 3/*FileMode.Open*/, 1/*FileAccess.Read*/), pstPath, onMailRead);
    }

    static PersonalStorage convertStream(Stream stream, String pstPath) {
        return convertStreamWithHandler(stream, pstPath, null);
    }

    /**
     Converts mbox to pst.
     
     @param stream MBOX file input stream.
     @param pstPath PST file path.
     @return Instance of PersonalStorage class
    */
    public static PersonalStorage mboxToPst(InputStream stream, String pstPath) {
        return convertStream(Stream.fromJava(stream), pstPath);
    }

    /**
     * A null stream, or a null or empty PST path, throws before any PST file is created. Messages
     * are read in order until the reader returns null, and every message goes into the same
     * folder.
     */
    static PersonalStorage convertStreamWithHandler(Stream stream, String pstPath, MailStorageConverter$MailHandler onMailRead) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(pstPath)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // Creates the PST at pstPath and adds a single subfolder under its root, which receives
        // all converted messages.
        PersonalStorage personalStorage = PersonalStorage.create(pstPath, 0);
        FolderInfo rootFolder = personalStorage.getRootFolder();
        FolderInfo mboxFolder = rootFolder.addSubFolder(StringDecoder.decode(new byte[]{}));
        MboxrdStorageReader mboxReader = new MboxrdStorageReader(stream, false);
        try
        {
            MailMessage mailMessage;
            while ((mailMessage = mboxReader.readNextMessage()) != null)
            {
                if (onMailRead != null)
                {
                    // The handler runs before conversion, so it sees the message object that is
                    // converted next, along with any change it makes to it. An exception from the
                    // handler stops the loop, and messages already added stay in the PST.
                    onMailRead.invoke(mailMessage);
                }

                MapiMessage mapiMessage = MapiMessage.fromMailMessage(mailMessage, MapiConversionOptions.getUnicodeFormat());
                mboxFolder.addMessage(mapiMessage);
            }
        }
        finally
        {
            // The reader is disposed even when reading, the handler or the conversion throws. On
            // success the open storage is returned to the caller and is not closed here.
            if (mboxReader != null)
            {
                mboxReader.dispose();
            }
        }

        return personalStorage;
    }

    public static PersonalStorage mboxToPst(InputStream stream, String pstPath, MailStorageConverter$MailHandler onMailRead) {
        return convertStreamWithHandler(Stream.fromJava(stream), pstPath, onMailRead);
    }
}
