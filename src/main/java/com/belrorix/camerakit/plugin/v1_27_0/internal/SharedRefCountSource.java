/*
 * Connectable source that holds one MulticastSubject connection in a shared AtomicReference.
 * connect reuses that connection or installs a fresh one built from the factory, then hands it to
 * the caller's consumer. Only the first connector subscribes the connection to the downstream
 * publisher. reset drops a disposed connection, and subscribers attach to the upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedRefCountSource extends ConnectableSource {

  public final Publisher2 upstream;
  public final Publisher2 downstream;

  public final AtomicReference connection;
  public final ResultProvider2 connectionFactory;

  static {
    new EmptyResultCallable();
  }

  public SharedRefCountSource(
      ConnectOnceSource upstream,
      Publisher2 downstream,
      AtomicReference connection,
      ResultProvider2 connectionFactory) {
    this.upstream = upstream;
    this.downstream = downstream;
    this.connection = connection;
    this.connectionFactory = connectionFactory;
  }

  @Override
  public final void connect(ErrorConsumer2 observer) {
    MulticastSubject conn;
    while (true) {
      conn = (MulticastSubject) connection.get();

      // Replace a missing or disposed connection with a fresh one.
      if (conn == null || conn.isDisposed()) {
        ResultObserver4 s = connectionFactory.call();

        MulticastSubject newConn = new MulticastSubject(s, connection);
        // Another thread replaced the connection first, so the loop rereads it rather than
        // overwriting theirs.
        if (!connection.compareAndSet(conn, newConn)) {
          continue;
        }
        conn = newConn;
      }

      // Only the caller that flips the flag subscribes the connection downstream.
      boolean connect = !conn.once.get() && conn.once.compareAndSet(false, true);
      try {
        observer.accept(conn);
      } catch (Throwable e) {
        ErrorReporter2.throwIfFatal(e);
        // If the consumer throws, the once flag is handed back so a later connect can still
        // subscribe this connection.
        if (connect) {
          conn.once.compareAndSet(true, false);
        }
        ErrorReporter2.throwIfFatal(e);
        throw ExceptionHelper.toRuntime(e);
      }

      // The consumer sees the connection before downstream is subscribed to it.
      if (connect) {
        downstream.subscribe(conn);
      }

      break;
    }
  }

  @Override
  public final void reset() {
    MulticastSubject conn = (MulticastSubject) connection.get();
    if (conn != null && conn.isDisposed()) {
      connection.compareAndSet(conn, null);
    }
  }

  @Override
  public final void subscribeActual(Subscriber2 cp) {
    upstream.subscribe(cp);
  }
}
