package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;

/**
 * Decorator that joins its content to the given text, before or after it depending on position.
 */
class PrefixSuffixStringDecorator extends TextDecorator {
    @Override
    public String format(String text) {
        // Empty or null content leaves the text exactly as passed in.
        if (StringUtil.isNullOrEmpty(this.content)) {
            return text;
        } else {
            com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
            switch (this.position) {
                // Position 0 puts content after the text. Example: text "Hi" and content "Bye"
                // give "Hi", then the separator, then "Bye".
                case 0:
                    builder.append(text);
                    this.appendSeparator(builder);
                    builder.append(this.content);
                    break;
                // Position 1 reverses the order, putting content first, then the separator, then
                // the text.
                case 1:
                    builder.append(this.content);
                    this.appendSeparator(builder);
                    builder.append(text);
                    break;
                // Any other position appends nothing to the builder.
                default:
                    break;
            }
            return builder.toString();
        }
    }

    @Override
    protected String nextToken() {
        // Returns the platform line separator from EnvironmentHelper rather than a fixed
        // character.
        return com.aspose.email.internal.core.EnvironmentHelper.getNewLine();
    }
}
