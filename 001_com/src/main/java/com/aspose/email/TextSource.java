package com.aspose.email;

/** A token source that puts its tokens in order before handing them on (StreamEncoder tells it from a plain one). */
public abstract class TextSource implements TokenSource {


}
