package util.future;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that supports fluent callback registration.
 */
@DoNotMock("Use FluentFuture.from(Futures.immediate*Future) or SettableFuture")
@v_2
@cb.a
@cb.b(emulated = true)
public abstract class FluentFuture<V> extends m0_2<V> {
  /**
   * Deprecated route that converts the argument through db.h0_2.E rather than the identity check
   * in from.
   */
  @Deprecated
  public static <V> FluentFuture<V> J(FluentFuture<V> future) {
    return db.h0_2.E(future);
  }

  /** Converts the given future to a {@code FluentFuture}, wrapping it if needed. */
  public static <V> FluentFuture<V> from(r0_2<V> future) {
    // An argument that is already a FluentFuture comes back as the same instance. Anything else
    // gets a new e0_2 wrapper.
    return (future instanceof FluentFuture)
        ? ((FluentFuture<V>) future)
        : new e0_2<>(future);
  }

  /** Registers {@code listener} to be run on {@code executor} once this future completes. */
  public final void G(j0_2<? super V> listener, Executor executor) {
    k0_2.a(this, listener, executor);
  }

  /**
   * Returns a new {@code FluentFuture} that applies {@code fallback} to failures of type
   * {@code exceptionType}.
   */
  @e1_2.a("AVAILABLE but requires exceptionType to be Throwable.class")
  public final <X extends Throwable> FluentFuture<V> catching(
      Class<X> exceptionType, db.t_2<? super X, ? extends V> fallback, Executor executor) {
    // The cast assumes k0_2.d returns a FluentFuture. Any other result fails here with
    // ClassCastException.
    return (FluentFuture<V>) k0_2.d(this, exceptionType, fallback, executor);
  }

  /**
   * Returns a new {@code FluentFuture} that applies the asynchronous {@code fallback} to failures
   * of type {@code exceptionType}.
   */
  @e1_2.a("AVAILABLE but requires exceptionType to be Throwable.class")
  public final <X extends Throwable> FluentFuture<V> catchingAsync(
      Class<X> exceptionType, rb.l_2<? super X, ? extends V> fallback, Executor executor) {
    return (FluentFuture<V>) k0_2.e(this, exceptionType, fallback, executor);
  }

  /**
   * Returns a new {@code FluentFuture} whose result is the product of applying the given
   * function to the result of this {@code FluentFuture}.
   */
  public final <T> FluentFuture<T> transform(db.t_2<? super V, T> function, Executor executor) {
    // Same cast assumption as in catching, here for k0_2.x.
    return (FluentFuture<T>) k0_2.x(this, function, executor);
  }

  /**
   * Returns a new {@code FluentFuture} whose result is produced asynchronously by the given
   * function from the result of this {@code FluentFuture}.
   */
  public final <T> FluentFuture<T> transformAsync(
      l_2<? super V, T> function, Executor executor) {
    return (FluentFuture<T>) k0_2.y(this, function, executor);
  }

  /**
   * Returns a new {@code FluentFuture} delegating to this future, bounded by the given timeout.
   */
  @cb.c_2
  public final FluentFuture<V> withTimeout(
      long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    // The timeout is scheduled on scheduledExecutor. This future itself is not changed; the
    // returned one carries the bound.
    return (FluentFuture<V>) k0_2.D(this, timeout, unit, scheduledExecutor);
  }

  /** Trusted {@code FluentFuture} implementation. */
  public abstract static class TrustedFuture<V> extends FluentFuture<V>
      implements c_2.i_2<V> {
    /**
     * Every override in TrustedFuture is final and only calls super. This pins the behaviour for
     * all subclasses.
     */
    @Override
    public final void K(Runnable runnable, Executor executor) {
      super.K(runnable, executor);
    }

    @CanIgnoreReturnValue
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
      // Returns the super result unchanged, so callers may ignore it as marked.
      return super.cancel(mayInterruptIfRunning);
    }

    @d1_2
    @CanIgnoreReturnValue
    @Override
    public final V get() throws InterruptedException, ExecutionException {
      return super.get();
    }

    @Override
    public final boolean isCancelled() {
      return super.isCancelled();
    }

    @Override
    public final boolean isDone() {
      return super.isDone();
    }

    @d1_2
    @CanIgnoreReturnValue
    @Override
    public final V get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
    }
  }
}
