/*
 * Checks whether streamed characters form exactly the pattern word, with whitespace allowed before
 * and after it. matchState counts matched pattern characters, and -1 marks failure; only
 * setPattern returns it to 0. Leading spaces are skipped while nothing has matched, and once the
 * whole pattern has matched, any non-space character fails. isComplete reports a full match, while
 * isMatching and isFailed read the same state.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;

class WordMatcher implements Transform {

    private String pattern;
    /**
     * Number of pattern characters matched so far, or -1 after a mismatch.
     */
    private int matchState;

    public void setPattern(String value) {
        this.pattern = value;
        // Resetting the state here lets one matcher be reused for a new pattern.
        this.matchState = 0;
    }

    public void markMismatch() {
        this.matchState = -1;
    }

    @Override
    public void writeChar(int ch) {
        // Code points that need two chars can never match and fail at once.
        if (Character.charCount(ch) == 1) {
            if (this.matchState == 0) {
                // Whitespace is skipped only before the first matched character; a space inside
                // the word is compared against the pattern like any other character.
                if (CharUtil.isSpace(CharUtil.normalize((char) ch))) {
                    return;
                }
                if ((char) ch != pattern.charAt(this.matchState)) {
                    this.matchState = -1;
                } else {
                    this.matchState++;
                }
            } else if (this.matchState == pattern.length()) {
                if (!CharUtil.isSpace(CharUtil.normalize((char) ch))) {
                    this.matchState = -1;
                }
            } else if ((char) ch != pattern.charAt(this.matchState)) {
                this.matchState = -1;
            } else {
                this.matchState++;
            }
        } else {
            this.matchState = -1;
        }
    }

    @Override
    public void writeChars(final char[] chs, int start, int length) {
        // A chunk that arrives after failure is ignored; otherwise each char follows the same
        // steps as writeChar, and the loop stops at the first mismatch.
        if (isMatching()) {
            // end is exclusive: start 2 and length 3 read indices 2 to 4.
            final int end = start + length;
            for (int i = start; i < end; ++i) {
                if (matchState == 0) {
                    if (!(CharUtil.isSpace(CharUtil.normalize(chs[i])))) {
                        if (chs[i] != pattern.charAt(matchState)) {
                            matchState = -1;
                            break;
                        } else {
                            matchState += 1;
                        }
                    }
                } else if (matchState == pattern.length()) {
                    if (!CharUtil.isSpace(CharUtil.normalize(chs[i]))) {
                        matchState = -1;
                        break;
                    }
                } else if (chs[i] != pattern.charAt(matchState)) {
                    matchState = -1;
                    break;
                } else {
                    matchState += 1;
                }
            }
        }
    }

    public boolean isMatching() {
        return this.matchState >= 0;
    }

    @Override
    public boolean isFailed() {
        return matchState < 0;
    }

    public boolean isComplete() {
        return matchState == pattern.length();
    }

    // a matcher holds no output back
    @Override
    public boolean hasPending() {
        return false;
    }
}
