/*
 * Abstract holder of a static helper mapping a Worker.WorkerImpl to a Worker through
 * AppModule.provideWorker, throwing on null.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Worker;
import javax.inject.Provider;

public abstract class WorkerProvider implements Provider<Worker> {

  public static Worker provideInstance(final AppModule module, final Worker.WorkerImpl workerImpl) {
    return Preconditions.checkNotNull(module.provideWorker(workerImpl));
  }
}
