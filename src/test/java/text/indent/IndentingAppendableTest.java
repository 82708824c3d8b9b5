/*
 * Checks that IndentingAppendable puts two spaces before every line, including the empty one, and
 * nothing after the final newline.
 */
package text.indent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndentingAppendableTest {
    private static final String TEXT = "one\ntwo\n\nthree\n";
    private static final String INDENTED = "  one\n  two\n  \n  three\n";

    @Test
    public void everyLineIsIndentedOnceHoweverTheTextIsWritten() throws Exception {
        StringBuilder whole = new StringBuilder();
        new IndentingAppendable(whole).append(TEXT);
        assertEquals(INDENTED, whole.toString());

        StringBuilder pieces = new StringBuilder();
        IndentingAppendable inPieces = new IndentingAppendable(pieces);
        // The pieces split a line inside a word and add an empty string: TEXT from 6 to 9 is o
        // plus two newlines, and the second slice is three plus a newline.
        inPieces.append("one\ntw").append("").append(TEXT, 6, 9).append("xthree\n", 1, 7);
        assertEquals(INDENTED, pieces.toString());

        StringBuilder chars = new StringBuilder();
        IndentingAppendable byChar = new IndentingAppendable(chars);
        for (char c : TEXT.toCharArray()) {
            byChar.append(c);
        }
        assertEquals(INDENTED, chars.toString());
    }
}
