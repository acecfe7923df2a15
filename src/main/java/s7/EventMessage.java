package s7;

/**
 * An event for the app's event bus: what kind it is (type), who it is for (target) and its data.
 */
public class EventMessage {
    private int type;
    private int target;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
