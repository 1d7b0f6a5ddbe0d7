/*
 * Exports the messages of a PST to MBOX in one of two ways: the whole folder tree goes into a
 * single writer the caller supplies, or one mbox file is created per folder under an output
 * directory. Both ways check their arguments and then walk the tree depth first from the root
 * folder. writeFolderMessages extracts each message, lets an optional callback reject it, and
 * writes the rest. In the file-per-folder mode, each folder's name must resolve inside its target
 * directory, and subfolder files go under a path derived from the parent folder's file name.
 */
package com.aspose.email;

import com.aspose.email.internal.buffering.DirectoryHelper;
import com.aspose.email.internal.buffering.FileStreamFactory;
import com.aspose.email.internal.buffering.PathHelper;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class MailboxConverter {
    /**
     Converts PST stored messages to mbox files, one per folder.
     
     @param storage PST file storage object.
     @param outputPath Directory in which the mbox files will be created.
     @param postLoadMessageProcessor Callback function which is invoked after message load from PST.
    */
    public static void convertPersonalStorageToMbox(PersonalStorage storage, String outputPath, MessageAcceptanceCallback postLoadMessageProcessor) {
        // Storage and output path are required; the callback may be null, in which case every
        // message is written.
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (outputPath == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        convertFolderToFile(storage, storage.getRootFolder(), outputPath, postLoadMessageProcessor);
    }

    /**
     Converts PST stored messages to mbox writer.
     
     @param storage PST file storage object.
     @param outputStream writer for the mbox output.
     @param postLoadMessageProcessor Callback function which is invoked after message load from PST.
    */
    public static void convertPersonalStorageToMbox(PersonalStorage storage, MboxStorageWriter outputStream, MessageAcceptanceCallback postLoadMessageProcessor) {
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (outputStream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        convertFolderTree(storage, storage.getRootFolder(), outputStream, postLoadMessageProcessor);
    }

    /**
     * A folder's own messages are written before those of its subfolders, all into one writer. The
     * writer is never disposed here, so the caller keeps ownership of it.
     */
    private static void convertFolderTree(PersonalStorage storage, FolderInfo folder, MboxStorageWriter outputFile, MessageAcceptanceCallback postLoadMessageProcessor) {
        writeFolderMessages(storage, folder, outputFile, postLoadMessageProcessor);
        for (FolderInfo subFolder : folder.getSubFolders()) {
            convertFolderTree(storage, subFolder, outputFile, postLoadMessageProcessor);
        }
    }

    private static void convertFolderToFile(PersonalStorage storage, FolderInfo folder, String outputPath, MessageAcceptanceCallback postLoadMessageProcessor) {
        // Creates the target directory when it is missing, so each recursion level gets a
        // directory for its files.
        if (!DirectoryHelper.exists(outputPath)) {
            DirectoryHelper.createDirectory(outputPath);
        }

        // The folder's display name becomes the file name; a null or empty name falls back to a
        // fixed default name.
        String outputFileName = PathHelper.combine(outputPath, StringFormatter.isNullOrEmpty(folder.getDisplayName()) ? StringDecoder.decode(new byte[]{}) : folder.getDisplayName());
        // Rejects names that resolve outside outputPath once made canonical, such as "../x",
        // before any file is opened.
        if (!isInsideDirectory(outputPath, outputFileName)) {
            throw new ArgumentException("Folder display name resolves outside the output directory.", "folder");
        }
        // Subfolders are written under a path made from this folder's file name plus a fixed
        // suffix, so each level nests below its parent.
        String subFolderDestinationPath = StringFormatter.concat(new String[]{outputFileName, StringDecoder.decode(new byte[]{})});

        MboxrdStorageWriter mboxStorageWriter = new MboxrdStorageWriter(FileStreamFactory.createOutput(outputFileName), false);

        try
        {
            // The writer is disposed in the finally block, even on failure, and before recursing,
            // so at most one output file is open at any time.
            writeFolderMessages(storage, folder, mboxStorageWriter, postLoadMessageProcessor);
        }
        finally
        {
            if (mboxStorageWriter != null)
            {
                mboxStorageWriter.dispose();
            }
        }

        for (FolderInfo subFolder : folder.getSubFolders())
        {
            convertFolderToFile(storage, subFolder, subFolderDestinationPath, postLoadMessageProcessor);
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first. Example: with
     * directory "/out", the path "/out/../etc" resolves to "/etc", which lacks the prefix "/out/",
     * so the result is false.
     */
    private static boolean isInsideDirectory(String directory, String path) {
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The trailing separator stops a sibling such as "/out2" from matching base "/out". It
            // also makes a target equal to the base itself, as with a "." name, fail.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // If either path cannot be made canonical, the target is treated as outside, and the
            // caller throws.
            return false;
        }
    }

    /**
     * Messages are extracted one at a time in the order of the folder's contents. The callback
     * receives the fully extracted MapiMessage, and a false return drops only that message.
     */
    private static void writeFolderMessages(PersonalStorage storage, FolderInfo folder, MboxStorageWriter outputFile, MessageAcceptanceCallback postLoadMessageProcessor) {
        Iterator iterator = folder.getContents().iterator();
        while (iterator.hasNext()) {
            MapiMessage message = storage.extractMessage((MessageInfo) iterator.next());

            // Skip messages rejected by the callback
            if (postLoadMessageProcessor != null && !postLoadMessageProcessor.invoke(message)) {
                continue;
            }

            // The mbox entry is built by a factory selected by the message's class and then
            // written through the supplied writer.
            outputFile.writeMessage(MboxMessageFactory.create()
                    .forMessageClass(message.getMessageClass())
                    .forMessage(message));
        }
    }
}
