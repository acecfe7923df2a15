/*
 * Checks ThrowableFormatter.formatChain, which prints a cause chain root first: the root's header
 * and frames, then each enclosing exception after a " Caused by: " line. wrap() builds a two-level
 * chain whose members share all frames below wrap(), which lets the test count how many frame
 * lines are printed.
 */
package app.stacktrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrowableFormatterTest {

    /**
     * Both exceptions are made inside this method, so their traces differ only in their top wrap()
     * frame and match from the caller downward.
     */
    private static IllegalStateException wrap() {
        try {
            throw new IllegalArgumentException("root");
        } catch (IllegalArgumentException e) {
            return new IllegalStateException("outer", e);
        }
    }

    @Test
    public void rootCauseComesFirstAndSharedFramesStandOnce() {
        String[] lines = ThrowableFormatter.formatChain(wrap()).split(System.lineSeparator());
        assertEquals("java.lang.IllegalArgumentException: root", lines[0]);
        int caused = -1;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].equals(" Caused by: java.lang.IllegalStateException: outer")) caused = i;
            // caused is set before the check on the same pass, so the Caused by line is skipped;
            // every other line after the first header must be a frame.
            if (i > 0 && i != caused) assertTrue(lines[i], lines[i].trim().startsWith("at "));
        }
        // A value above 1 means the root printed at least one frame between its header and the
        // Caused by line.
        assertTrue(caused > 1);
        // Both were made in wrap() on this stack: the frames they share stand once, their own top frames each.
        int frames = new Throwable().getStackTrace().length;
        // This method's stack is frames deep and each exception adds one wrap() frame on top; with
        // the shared part printed once, there are frames + 2 frame lines and two headers, so
        // lines.length - 2 equals frames + 2.
        assertEquals(frames + 2, lines.length - 2);
    }

    @Test
    public void aSingleExceptionPrintsItsHeaderOnceAndItsFrames() {
        String text = ThrowableFormatter.formatChain(new RuntimeException("alone"));
        // With no cause there is one header, so the class name's first and last positions in the
        // text coincide.
        assertEquals(text.indexOf("RuntimeException"), text.lastIndexOf("RuntimeException"));
        assertTrue(text.contains("at app.stacktrace.ThrowableFormatterTest"));
    }
}
