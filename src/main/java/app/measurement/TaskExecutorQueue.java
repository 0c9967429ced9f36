/*
 * Runs measurement work on two worker threads that start lazily. post, postAtFront and
 * submitCallable feed priorityTasks, a PriorityBlockingQueue, through enqueuePriority, while
 * enqueueFifo feeds taskQueue in arrival order. Each enqueue path creates and starts its thread
 * under lock on first use and afterwards only wakes it. postAndWait adds a blocking wait on top of
 * post, and the check methods let callers assert which worker they are on.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import text.StringDecryptor;

public final class TaskExecutorQueue extends LifecycleGuard {

   /**
    * Starts at Long.MIN_VALUE, so increments run upward through the whole long range.
    */
   public static final AtomicLong nextTaskId = new AtomicLong(-9223372036854775808L);
   /**
    * Guards thread creation so two concurrent enqueues cannot both see a null worker and start two
    * threads for one queue.
    */
   public final Object lock = new Object();
   public final Semaphore semaphore = new Semaphore(2);
   public TaskWorkerThread priorityThread;
   public TaskWorkerThread fifoThread;
   public final PriorityBlockingQueue priorityTasks = new PriorityBlockingQueue();
   public final LinkedBlockingQueue taskQueue = new LinkedBlockingQueue();
   public final CrashHandler priorityHandler;
   public final CrashHandler fifoHandler;

   public TaskExecutorQueue(AppMeasurement measurement) {
      super(measurement);
      this.priorityHandler = new CrashHandler(this, StringDecryptor.getDecryptedString("z~vy"));
      this.fifoHandler = new CrashHandler(this, StringDecryptor.getDecryptedString("z~vz"));
   }

   public final void checkFifoThread() {
      if(Thread.currentThread() != this.fifoThread) {
         throw new IllegalStateException(StringDecryptor.getDecryptedString("z~v{"));
      }
   }

   // Posts the task and waits up to the timeout for it to fill the reference.
   public final Object postAndWait(AtomicReference reference, long timeout, String taskName, Runnable task) {
      // Posting while holding the reference's monitor means a task that synchronizes on it to
      // notify cannot do so until wait releases the monitor, so that wakeup is not lost; a timeout
      // of 0 waits without limit.
      synchronized(reference) {
         TaskExecutorQueue taskRunner = ((AppMeasurement)this.measurement).taskRunner;
         AppMeasurement.requireInitialized(taskRunner);
         taskRunner.post(task);

         try {
            reference.wait(timeout);
         } catch (InterruptedException e) {
            Logger logger = ((AppMeasurement)this.measurement).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            String prefix = StringDecryptor.getDecryptedString("z~vu");
            warnLogger.log(taskName.length() != 0 ? prefix.concat(taskName) : new String(prefix));
            // Interruption abandons the wait with a warning and returns null; an empty taskName
            // logs the prefix alone.
            return null;
         }
      }

      Object result = reference.get();
      // Null covers a timeout or any wakeup before the value was set; both only warn and return
      // null.
      if(result == null) {
         Logger logger = ((AppMeasurement)this.measurement).logger;
         AppMeasurement.requireInitialized(logger);
         LogWriter warnLogger = logger.warnLogger;
         String prefix = StringDecryptor.getDecryptedString("z~vt");
         warnLogger.log(taskName.length() != 0 ? prefix.concat(taskName) : new String(prefix));
      }

      return result;
   }

   public final PriorityTask submitCallable(Callable callable) {
      this.checkInitialized();
      PriorityTask task = new PriorityTask(this, callable, false);
      // Already on the worker thread: run inline instead of queueing behind itself.
      if(Thread.currentThread() == this.priorityThread) {
         // Running inline jumps ahead of tasks already queued, hence the warning when the queue is
         // not empty.
         if(!this.priorityTasks.isEmpty()) {
            Logger logger = ((AppMeasurement)this.measurement).logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.log(StringDecryptor.getDecryptedString("z~w|"));
         }

         task.run();
      } else {
         this.enqueuePriority(task);
      }

      return task;
   }

   public final void enqueueFifo(Runnable runnable) {
      this.checkInitialized();
      PriorityTask task = new PriorityTask(this, runnable, false, StringDecryptor.getDecryptedString("z~w}"));
      synchronized(this.lock) {
         this.taskQueue.add(task);
         TaskWorkerThread thread = this.fifoThread;
         // First use creates the FIFO worker with taskQueue and fifoHandler; later calls just wake
         // it.
         if(thread == null) {
            this.fifoThread = new TaskWorkerThread(this, StringDecryptor.getDecryptedString("z~w~"), this.taskQueue);
            this.fifoThread.setUncaughtExceptionHandler(this.fifoHandler);
            this.fifoThread.start();
         } else {
            thread.notifyWaiters();
         }

      }
   }

   public final void post(Runnable runnable) {
      this.checkInitialized();
      com.google.firebase.a_2.k(runnable);
      this.enqueuePriority(new PriorityTask(this, runnable, false, StringDecryptor.getDecryptedString("zy{\u007f")));
   }

   /**
    * Same as post, except PriorityTask gets true instead of false and the a_2.k call is skipped.
    */
   public final void postAtFront(Runnable runnable) {
      this.checkInitialized();
      this.enqueuePriority(new PriorityTask(this, runnable, true, StringDecryptor.getDecryptedString("zy{\u007f")));
   }

   @Override
   public final boolean isComplete() {
      return false;
   }

   public final boolean isOnPriorityThread() {
      return Thread.currentThread() == this.priorityThread;
   }

   public final void enqueuePriority(PriorityTask task) {
      synchronized(this.lock) {
         this.priorityTasks.add(task);
         TaskWorkerThread thread = this.priorityThread;
         // Same lazy start as enqueueFifo, using priorityTasks and priorityHandler.
         if(thread == null) {
            this.priorityThread = new TaskWorkerThread(this, StringDecryptor.getDecryptedString("z~w\u007f"), this.priorityTasks);
            this.priorityThread.setUncaughtExceptionHandler(this.priorityHandler);
            this.priorityThread.start();
         } else {
            thread.notifyWaiters();
         }
      }
   }

   @Override
   public final void checkPriorityThread() {
      // Also throws before the priority worker exists, since the current thread never equals null.
      if(Thread.currentThread() != this.priorityThread) {
         throw new IllegalStateException(StringDecryptor.getDecryptedString("z~wx"));
      }
   }
}
