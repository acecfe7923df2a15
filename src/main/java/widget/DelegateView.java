package widget;

import com.jaltavel.baselibrary.view.round.RoundViewDelegate;

/**
 * A view whose background a RoundViewDelegate draws.
 */
public interface DelegateView {
    RoundViewDelegate getDelegate();
}
