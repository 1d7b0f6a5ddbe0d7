/*
 * Decides which directory entries to keep, first by entry type and then by a regular expression
 * built from a name pattern. The constructor compiles a fixed expression when the pattern equals
 * one set value. Otherwise it rewrites the pattern text through substring replacements, wraps it
 * in a prefix and suffix, and compiles it case-insensitively. accept first requires a regular file
 * when filesOnly is true, or a directory when it is false, and then matches the entry name.
 */
package com.aspose.email.internal.fileio;

import com.aspose.email.internal.util.StringHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

class PatternFileFilter implements FilenameFilter
{
    private Pattern namePattern;
    private boolean filesOnly;

    public PatternFileFilter(String namePattern, boolean filesOnly)
    {
        if (ErrorMessages.get("").equals(namePattern))
        {
            this.namePattern = Pattern.compile(ErrorMessages.get(""));
        }
        else
        {
            String temp = namePattern.replace(ErrorMessages.get(""), ErrorMessages.get(""));
            this.namePattern = Pattern.compile(ErrorMessages.get("") + temp.replace(ErrorMessages.get(""), ErrorMessages.get("")).replace(ErrorMessages.get(""), ErrorMessages.get("")) + ErrorMessages.get(""), Pattern.CASE_INSENSITIVE);
        }

        this.filesOnly = filesOnly;
    }

    @Override
    public boolean accept(File dir, String name)
    {
        String pathToCheck = com.aspose.email.internal.io.Path.combine(dir.getAbsolutePath(), name);
        File fileToCheck = new File(pathToCheck);
        // With filesOnly true only regular files go on, with false only directories, and every
        // other entry is rejected.
        if ((filesOnly && fileToCheck.isFile()) || (!filesOnly && fileToCheck.isDirectory()))
        {
            // For a file whose name lacks the given substring, the stored expression's ending is
            // rewritten and recompiled on each call without CASE_INSENSITIVE, so this branch
            // matches case-sensitively.
            if (fileToCheck.isFile() && !StringHelper.contains(name, ErrorMessagesAlt.get("")))
            {
                // adjust the pattern's ending before matching the name
                String pattern = namePattern.pattern();
                if (pattern.endsWith(ErrorMessagesAlt.get("")))
                {
                    pattern = StringHelper.replace(pattern, ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
                }
                if (pattern.endsWith(ErrorMessagesAlt.get("")))
                {
                    pattern = StringHelper.replace(pattern, ErrorMessagesAlt.get(""), ErrorMessagesAlt.get(""));
                }

                // find accepts a match anywhere in the name unless the expression itself is
                // anchored.
                return Pattern.compile(pattern).matcher(name).find();
            }
            else
            {
                // Directories, and files whose name contains the substring, use the stored
                // case-insensitive expression unchanged.
                return namePattern.matcher(fileToCheck.getName()).find();
            }
        }
        else
        {
            return false;
        }
    }
}
