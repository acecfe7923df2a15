/*
 * Renders a Throwable and its cause chain as one text block. stackTraceLines extracts only the
 * frame lines of one exception. removeCommonFrames trims an exception's frames against those of
 * its wrapper before they are appended, and formatChain walks the chain from the innermost cause
 * outward.
 */
package app.stacktrace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ThrowableFormatter {
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    // Root cause comes first; each wrapping exception follows without the frames it shares with the one before it.
    public static String formatChain(Throwable exc) {
        List exceptions = new ArrayList();
        Throwable curExc = exc;
        // Stops at null or at an exception already seen, so a cyclic cause chain ends. A null
        // argument leaves the list empty, and the get below then throws IndexOutOfBoundsException.
        while (curExc != null && !exceptions.contains(curExc)) {
            exceptions.add(curExc);
            curExc = curExc.getCause();
        }

        int totalExcNum = exceptions.size();
        List lines = new ArrayList();
        List nextTrace = stackTraceLines((Throwable) exceptions.get(totalExcNum - 1));
        // Each pass prints exceptions[i] with its frames trimmed against its wrapper
        // exceptions[i-1], then carries the wrapper's untrimmed frames forward. The outermost
        // exception (i equals 0) is printed whole.
        for (int i = totalExcNum - 1; i >= 0; i--) {
        	List curTrace;
            Throwable parentExc = (Throwable) exceptions.get(i);
            if (i != 0) {
                Throwable nextExc = (Throwable) exceptions.get(i - 1);
                curTrace = stackTraceLines(nextExc);

                removeCommonFrames(nextTrace, curTrace);
            } else {
                curTrace = nextTrace;
            }

            if (i == totalExcNum - 1) {
                lines.add(parentExc.toString());
            } else {
                lines.add(" Caused by: " + parentExc.toString());
            }

            lines.addAll(nextTrace);

            nextTrace = curTrace;
        }

        StringBuilder sb = new StringBuilder();
        for (String line : (List<String>) lines) {
            sb.append(line);
            sb.append(LINE_SEPARATOR);
        }

        return sb.toString();
    }

    private static List<String> stackTraceLines(Throwable exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        exception.printStackTrace(pw);
        String tmpTrace = sw.toString();

        StringTokenizer st = new StringTokenizer(tmpTrace, LINE_SEPARATOR);
        List<String> lines = new ArrayList<String>();
        String line = null;

        boolean excLinesExcluded = false;
        while (st.hasMoreTokens()) {
            line = st.nextToken();

            // A frame line is one whose text before the first "at " is blank. The header before
            // the frames is skipped, and the first non-frame line after them ends the scan, which
            // drops the printed cause sections. StringTokenizer treats each separator character as
            // a delimiter, so empty lines vanish.
            int traceTokenIdx = line.indexOf("at ");
            if ((traceTokenIdx != -1) && (line.substring(0, traceTokenIdx).trim().isEmpty())) {
                lines.add(line);
                excLinesExcluded = true;
            } else {
                if (excLinesExcluded == true) {
                    break;
                }
            }
        }

        return lines;
    }

    /**
     * Compares the two lists aligned from their ends and removes equal lines from nextTrace only.
     * A mismatch does not stop the walk: root [a,b,c,main] against wrapper [x,c,main] drops main
     * and c but keeps b, which differs from x, and keeps a.
     */
    private static void removeCommonFrames(List<String> nextTrace, List<String> curTrace) {
        int nextIdx = nextTrace.size() - 1;
        int curIdx = curTrace.size() - 1;

        while ((nextIdx >= 0) && (curIdx >= 0)) {
            String nextLine = nextTrace.get(nextIdx);
            String curLine = curTrace.get(curIdx);

            if (nextLine.equals(curLine)) {
                nextTrace.remove(nextIdx);
                nextIdx--;
                curIdx--;
            } else {
                nextIdx--;
                curIdx--;
            }
        }
    }
}
