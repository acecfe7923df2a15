/*
 * Gathers written byte chunks as comma-separated JSON objects of the form {"log":"..."} and hands
 * the joined text out as bytes on flush. Each write decodes a chunk as UTF-8 and escapes it. flush
 * stores the text in output, returns it and resets the buffer and the first flag, so the next
 * write starts a new list with no leading comma.
 */
package app.location;

public class LogStreamWriter extends ChunkedWriter {
    private StringBuilder buffer = new StringBuilder();
    private boolean first = true;

    public LogStreamWriter(ChunkedWriter next) {
        super(next);
    }

    @Override
    protected byte[] flush(byte[] data) {
        // The argument is ignored; only text gathered by write since the last flush is emitted.
        this.output = StringCodec.toBytes(this.buffer.toString());
        this.first = true;
        this.buffer.delete(0, this.buffer.length());
        return this.output;
    }

    @Override
    public void write(byte[] data) {
        String str = StringCodec.toUtf8String(data);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        // Writes of "a" then "b" leave {"log":"a"},{"log":"b"} with no enclosing brackets.
        StringBuilder sb = this.buffer.append("{");
        sb.append("\"log\":");
        sb.append("\"").append(escapeJson(str)).append("\"");
        sb.append("}");
    }

    private static String escapeJson(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
