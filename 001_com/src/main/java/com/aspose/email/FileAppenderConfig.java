/*
 * Formats a LogEntry as text and caches the result in the entry's formatters map under this
 * formatter, so later calls for the same entry return the stored string. When contextual
 * properties exist, each piece of the message becomes its own line, filled in with the thread,
 * source, prefix and tag values. Without them, the first line carries the timestamp and each later
 * line is indented by spaces as wide as the timestamp text. Header and footer are empty.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.Dictionary;

class FileAppenderConfig extends Formatter {
    public static final String threadKey = StringDecoder.decodeString(new byte[]{});
    public static final String sourceKey = StringDecoder.decodeString(new byte[]{});
    public static final String prefixKey = StringDecoder.decodeString(new byte[]{});
    public static final String tagKey = StringDecoder.decodeString(new byte[]{});

    public FileAppenderConfig() {
        super();
    }

    public FileAppenderConfig(String pattern) {
        super(pattern);
    }

    @Override
    public String format(LogEntry entry) {
        // Cache hit: the entry was already formatted by this same instance.
        if (entry.formatters.containsKey(this)) {
            return entry.formatters.get_Item(this);
        }

        TextBuilder sb = new TextBuilder();
        Dictionary<String, String> ctxt = (Dictionary<String, String>) entry.getContextualProperties();
        if (ctxt != null) {
            String prefix = ctxt.get_Item(prefixKey);
            String thread = ctxt.get_Item(threadKey);
            String source = ctxt.get_Item(sourceKey);
            String tag = ctxt.get_Item(tagKey);
            String line = entry.getMessage();
            // Returns early without caching, so an empty message is looked at again on each call.
            if (StringUtil.isNullOrEmpty(line)) {
                return StringDecoder.decodeString(new byte[0]);
            }
            // The message is split at either of two separators, and each piece is formatted
            // together with the four context values.
            String[] lines = StringUtil.splitLimit(line, new String[]{StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})}, 0);
            for (String l : lines) {
                sb.appendLine(StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{thread, source, prefix, tag, l}));
            }
        } else {
            // compute required length of padding for follow-up lines
            String tm = entry.getTimeStampValue().toString();
            // Example: a timestamp string of 19 characters gives 19 spaces, so continuation lines
            // start at the width of the timestamp.
            char[] buf = new char[tm.length()];
            for (int i = 0; i < buf.length; i++) {
                buf[i] = (char) 32;
            }

            // One substring is removed before splitting at line feed (char 10), so each resulting
            // line is emitted once.
            String[] lines = StringUtil.split(StringUtil.replaceAll(entry.getMessage(), StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[0])), (char) 10);
            int line = 0;
            for (String s : lines) {
                // line++ == 0 holds only for the first piece, which gets the timestamp; later
                // pieces get the padding.
                if (line++ == 0)
                    sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{tm, s});
                else {
                    sb.append(buf); // padding
                    sb.append(StringDecoder.decodeString(new byte[]{}));
                    sb.appendLine(s);
                }
            }
        }

        String fres = sb.toString();
        // addItem runs only after a cache miss, so the same key is never added twice by this
        // method.
        entry.formatters.addItem(this, fres);
        return fres;
    }

    @Override
    public String getHeader() {
        return StringUtil.EMPTY;
    }

    @Override
    public String getFooter() {
        return StringUtil.EMPTY;
    }
}
