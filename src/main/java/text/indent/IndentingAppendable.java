package text.indent;

import java.io.IOException;

/**
 * Writes to another Appendable and puts two spaces at the start of every line.
 */
public final class IndentingAppendable implements Appendable {

    /**
     * Every character, single or from a range, goes to this target after any two-space prefix.
     */
    public final Appendable delegate;
    /**
     * Starts true so the very first character written gets the prefix; it holds whether the last
     * character written was a newline.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // The prefix is added lazily, before the next character after a newline, so a trailing
        // newline produces no dangling indent.
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq) throws IOException {
        // A null sequence is treated as empty.
        if (csq == null) csq = "";
        return append(csq, 0, csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) csq = "";
        // Each character of the range goes through append(char), so every line in it gets its
        // prefix and an empty range writes nothing.
        for (int i = start; i < end; i++) {
            append(csq.charAt(i));
        }
        return this;
    }
}
