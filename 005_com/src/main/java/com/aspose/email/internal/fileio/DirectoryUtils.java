/*
 * Static helpers that create, test and list file-system directories through java.io.File.
 * createDirectory checks the path and then makes every missing directory on it. listAll and
 * listMatching hand the directory's entries to a PatternFileFilter built with filesOnly set to
 * true, so only regular files pass. Each kept name is returned as an absolute path.
 */
package com.aspose.email.internal.fileio;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.IOException;

import java.io.File;

public class DirectoryUtils
{
    public static File createDirectory(String path)
    {
        if (path == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }
        if (path.length() == 0)
        {
            throw new ArgumentException(ErrorMessagesAlt.get(""));
        }
        if (StringHelper.trim(path).length() == 0)
        {
            throw new ArgumentException(ErrorMessagesAlt.get(""));
        }
        File dir = new File(path);
        // mkdirs returns false both on failure and when the directory already exists, so the
        // isDirectory and exists checks let an existing directory pass and throw only when nothing
        // was made or the path names a regular file.
        if (!dir.mkdirs() && (!dir.isDirectory() || !dir.exists()))
        {
            throw new IOException(ErrorMessagesAlt.get(""));
        }
        return dir;
    }

    /**
     * Null or empty input returns false instead of throwing, unlike the other methods here.
     */
    public static boolean isDirectory2(String path)
    {
        if (path == null || path.length() == 0)
        {
            return false;
        }

        return (new File(path)).isDirectory();
    }

    public static String getParentDirectory()
    {
        File dir = new File(ErrorMessages.get(""));
        // Rebuilding from the absolute path gives getParent a parent to return even when the first
        // path is relative and has no separator.
        dir = new File(dir.getAbsolutePath());
        return dir.getParent();
    }

    public static String[] listAll(String path)
    {
        if (path == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }

        return listMatching(path, ErrorMessagesAlt.get(""));
    }

    public static String[] listMatching(String path, String namePattern)
    {
        if (path == null)
        {
            throw new ArgumentNullException(ErrorMessagesAlt.get(""));
        }

        File dir = new File(path);
        PatternFileFilter filter = new PatternFileFilter(namePattern, true);
        String[] result = new String[0];
        // File.list returns null when the path is not a readable directory, and that case leaves
        // the empty array as the result, never null.
        String[] files = dir.list(filter);
        if (files != null)
        {
            result = new String[files.length];
            for (int i = 0; i < result.length; i++)
            {
                // Names are joined to the absolute directory path, so results are absolute even
                // for a relative input path.
                result[i] = com.aspose.email.internal.io.Path.combine(dir.getAbsolutePath(), files[i]);
            }
        }

        return result;
    }

}
