package app.location;

public class LogStreamWriter extends ChunkedWriter {
    private StringBuilder buffer = new StringBuilder();
    private boolean first = true;

    public LogStreamWriter(ChunkedWriter next) {
        super(next);
    }

    @Override
    protected byte[] flush(byte[] data) {
        // The data argument is ignored. Output holds all buffered entries, and the reset means the
        // next write starts without a comma.
        this.output = StringCodec.toBytes(this.buffer.toString());
        this.first = true;
        this.buffer.delete(0, this.buffer.length());
        return this.output;
    }

    @Override
    public void write(byte[] data) {
        // Each write adds one object. Writing "a" then "b" buffers {"log":"a"},{"log":"b"}.
        String str = StringCodec.toUtf8String(data);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        StringBuilder sb = this.buffer.append("{");
        sb.append("\"log\":");
        sb.append("\"").append(str).append("\"");
        sb.append("}");
    }
}
