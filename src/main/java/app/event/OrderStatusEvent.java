package app.event;

/**
 * Posted when the server has been asked about an order whose payment did not succeed: the order's
 * id, so that pages showing it can refresh.
 */
public class OrderStatusEvent {
    public final String orderId;

    public OrderStatusEvent(String orderId) {
        this.orderId = orderId;
    }
}
