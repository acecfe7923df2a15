package rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Timers on the main thread: a tick after initialDelay, then every period.
 */
public class TimerHelper {
    public static final TimerHelper instance = new TimerHelper();

    public Disposable timer(long initialDelay, long period, TimeUnit unit, Consumer<Long> onTick, TimerCallback onError) {
        return Observable.interval(initialDelay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onTick, onError);
    }

    /** Ends a timer whose tick failed: the failure is printed. */
    public static class TimerCallback implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
