/*
 * Implements FilenameFilter for File.list. It accepts only files or only directories, and matches
 * their names against a regex built from the filter string. The constructor builds that regex with
 * three text replacements, wraps it in a looked-up prefix and suffix, and compiles it
 * case-insensitively. In accept, a file whose name fails the StringUtil.endsWithCurrent test is
 * matched against a rewritten copy of the pattern text, compiled without flags. Every other
 * accepted entry is matched against the stored pattern. Both use find, so a match anywhere in the
 * name counts unless the pattern anchors itself.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.StringUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/// <summary>
/// 依檔名樣式來做過濾動作。
/// </summary>
class NamePatternFilter implements FilenameFilter
    {
    /// <summary>
    /// 檔名樣式。
    /// </summary>
    private Pattern namePattern;
    
    /// <summary>
    /// 為 true 時接受檔案，為 false 時接受目錄。
    /// </summary>
    private boolean includeFiles;
    
    
    /// <summary>
    /// 初始化 <see cref="NamePatternFilter"/> 類別的新執行個體。
    /// </summary>
    /// <param name="filter">過濾字串。</param>
    /// <param name="includeFiles">
    /// 為 true 時接受檔案，為 false 時接受目錄。
    /// </param>
    public NamePatternFilter(String filter, boolean includeFiles) {
        // The comparison is by reference with ==, so only that same String object selects the
        // fixed pattern.
        if (filter == StringLookup.lookup("")) {
            namePattern = Pattern.compile(StringLookup.lookup(""));
        }
        else {
            // The replacements run in sequence, and each one works on the output of the one
            // before, so their order matters.
            String newPattern = filter.replace(StringLookup.lookup(""),
                                               StringLookup.lookup(""));
            
            // 將過濾字串轉換成正規表示法
            newPattern = newPattern.replace(StringLookup.lookup(""),
                    StringLookup.lookup(""));
            newPattern = newPattern.replace(StringLookup.lookup(""),
                    StringLookup.lookup(""));
            // CASE_INSENSITIVE makes the stored pattern ignore letter case for every name it
            // tests.
            namePattern = Pattern.compile(
                            StringLookup.lookup("") +
                            newPattern +
                            StringLookup.lookup(""), 
                            Pattern.CASE_INSENSITIVE);
        }
        
        this.includeFiles = includeFiles;
    }
    
    /// <summary>
    /// 決定指定的檔案是否包含在檔案清單中。
    /// </summary>
    /// <param name="dir">目錄路徑。</param>
    /// <param name="name">檔案名稱。</param>
    /// <returns>如果檔案應包含在檔案清單中，則為 true；否則為 false。</returns>
    @Override public boolean accept(File dir, String name) {
        // The entry is rebuilt as a full path so its type can be checked on disk. A missing entry
        // is neither a file nor a directory and is rejected.
        String filePath = PathUtil.combine(dir.getAbsolutePath(), name);
        File file = new File(filePath);
        
        if ((includeFiles && file.isFile()) ||
            (!includeFiles && file.isDirectory())) {
            if (file.isFile() &&
                !StringUtil.endsWithCurrent(name, StringLookup.lookup(""))) {
                String patternStr = namePattern.pattern();
                // Both rewrites use StringUtil.replaceAll on the pattern text, and the second
                // check sees the result of the first.
                if (patternStr.endsWith(StringLookup.lookup(""))) {
                    patternStr = StringUtil.replaceAll(patternStr,
                                                    StringLookup.lookup(""),
                                                    StringLookup.lookup(""));
                }
                
                if (patternStr.endsWith(StringLookup.lookup(""))) {
                    patternStr = StringUtil.replaceAll(patternStr,
                                                    StringLookup.lookup(""),
                                                    StringLookup.lookup(""));
                }
                
                // This copy is compiled without flags, so it is case-sensitive, unlike
                // namePattern, and it is recompiled on each call.
                Pattern regex = Pattern.compile(patternStr);
                return regex.matcher(name).find();  
            }
            else {
                // Directories, and files that pass the endsWithCurrent test, use the stored
                // case-insensitive pattern on the bare name.
                return namePattern.matcher(file.getName()).find();
            }
        }
        else {
            // The entry is of the wrong type for includeFiles.
            return false;
        }
    }
}
