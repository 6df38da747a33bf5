/*
 * Static methods that take a ListeningScheduledExecutorService first and forward each scheduling
 * call to it with the same task, times and unit, returning the future typed as a plain
 * ScheduledFuture.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningScheduledExecutorServiceCalls {
    /**
     * The Runnable overload: the returned future completes with null once the task has run.
     */
    public static ScheduledFuture schedule(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(runnable, delay, timeUnit);
    }

    /**
     * The Callable overload: the returned future yields what the callable returns.
     */
    public static ScheduledFuture schedule(ListeningScheduledExecutorService listeningScheduledExecutorService, Callable callable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(callable, delay, timeUnit);
    }

    /**
     * initialDelay is the initial delay and period the period, both in timeUnit.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Runs start at fixed points regardless of run length: initialDelay 1 and period 5 seconds
        // give starts at 1, 6 and 11 seconds.
        return listeningScheduledExecutorService.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
    }

    /**
     * initialDelay is the initial delay and delay the pause between runs, both in timeUnit.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        // Each wait starts after the previous run ends: a run of 2 seconds with delay 5 puts the
        // next start 7 seconds after the last one began.
        return listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
    }
}
