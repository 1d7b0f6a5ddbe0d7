package com.aspose.email;

/**
 * A token of the plain-text tokenizer ({@link TemplateReader}): its id (2 text, 3 encoding change), the code page an
 * encoding change names, and its text as runs (text, spaces, line breaks, tabs, non-breaking spaces) that
 * {@link #getTree()}.getRoot().getIterator() walks. A plain-text token has one level: the tree and its root are the
 * token itself.
 */
class TokenState extends BaseState
{
    TokenState getTree()
    {
        return this;
    }

    TokenState getRoot()
    {
        return this;
    }

    /** An iterator over the token's runs. */
    NodeIterator getIterator()
    {
        return new NodeIterator(this);
    }
}
