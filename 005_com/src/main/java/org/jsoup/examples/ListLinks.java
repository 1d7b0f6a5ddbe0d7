/*
 * Fetches the page at the single command-line URL with jsoup, selects three groups of elements
 * from the parsed document, and prints each group's count followed by one formatted line per
 * element. Every format pattern, selector and attribute name is first passed through
 * StringDecoder.decrypt, and long values are shortened by trim before printing.
 */
package org.jsoup.examples;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Example program to list links from a URL.
 */
public class ListLinks {
    public static void main(String[] args) throws IOException {
        // Exactly one argument is required; with any other count Validate throws before any
        // network request is made.
        Validate.isTrue(args.length == 1,
                StringDecoder.decrypt(""));
        String url = args[0];
        print(StringDecoder.decrypt(""), url);

        // get() performs the request and parses the response in one step; a connection or read
        // failure propagates out of main as IOException.
        Document doc = Jsoup.connect(url).get();
        Elements links = doc.select(StringDecoder.decrypt(""));
        Elements media = doc.select(StringDecoder.decrypt(""));
        Elements imports = doc.select(StringDecoder.decrypt(""));

        print(StringDecoder.decrypt(""), media.size());
        for (Element link : media) {
            // One tag name gets a line with four attribute values, the last cut to 20 characters;
            // every other element prints only its tag name and one attribute.
            if (link.tagName().equals(StringDecoder.decrypt(""))) {
                print(StringDecoder.decrypt(""),
                        link.tagName(), link.attr(StringDecoder.decrypt("")), link.attr(StringDecoder.decrypt("")),
                        link.attr(StringDecoder.decrypt("")), trim(link.attr(StringDecoder.decrypt("")), 20));
            } else
                print(StringDecoder.decrypt(""), link.tagName()
                        , link.attr(StringDecoder.decrypt("")));
        }

        print(StringDecoder.decrypt(""), imports.size());
        for (Element link : imports) {
            print(StringDecoder.decrypt(""), link.tagName(), link.attr(StringDecoder.decrypt("")), link.attr(StringDecoder.decrypt("")));
        }

        print(StringDecoder.decrypt(""), links.size());
        for (Element link : links) {
            print(StringDecoder.decrypt(""), link.attr(StringDecoder.decrypt("")), trim(link.text(), 35));
        }
    }

    /**
     * String.format needs a placeholder in msg for each argument passed.
     */
    private static void print(String msg, Object... args) {
        System.out.println(String.format(msg, args));
    }

    /**
     * A string longer than width keeps width-1 characters plus the decoded suffix; for example, a
     * 50-character text with width 35 keeps its first 34 characters.
     */
    private static String trim(String s, int width) {
        if (s.length() > width)
            return s.substring(0, width-1) + StringDecoder.decrypt("");
        else
            return s;
    }
}
