/*
 * Counts failed requests and decides when the next request may go out. recordResult clears the
 * count on codes treated as success. Otherwise it raises the count and sets nextRequestTime to now
 * plus computeBackoff, and canRequest refuses until that moment passes. Every state method is
 * synchronized on the instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {

 public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);

 public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);

 public final TimeUtil clock;

 @GuardedBy("this")
 public int failureCount;

 @GuardedBy("this")
 public long nextRequestTime;


 public RetryPolicy() {

  WallClock.instance = (WallClock.instance == null) ? new WallClock() : WallClock.instance;

  TimeUtil.instance = (TimeUtil.instance == null) ? new TimeUtil(WallClock.instance) : TimeUtil.instance;
  clock = TimeUtil.instance;
 }

 public final synchronized long computeBackoff(int statusCode) {

  // For 429 or 5xx the wait is 2^failureCount ms plus 0 to 999 ms of jitter, capped at 30 minutes;
  // with 3 failures and a jitter of 500 that gives 508 ms. Every other code waits a full day.
  boolean isRetriable = (statusCode == 429 ||
   (statusCode >= 500 && statusCode < 600)
  ) ? true : false;

  if (!isRetriable) {
   return ONE_DAY_MILLIS;
  } else {
   double pow = Math.pow(2.0d, failureCount);

   clock.getClass();

   return (long) Math.min(pow + (long)(Math.random() * 1000.0d), MAX_BACKOFF_MILLIS);
  }
 }

 public final synchronized boolean canRequest() {

  boolean canRequest = true;

  // With no recorded failures a request is allowed, even if nextRequestTime is still in the
  // future.
  if (failureCount != 0) {
   clock.wallClock.getClass();

   if (System.currentTimeMillis() <= nextRequestTime) {
    canRequest = false;
   }
  }
  return canRequest;
 }

 public final synchronized void reset() {

  failureCount = 0;
 }

 public final synchronized void recordResult(int statusCode) {

  // Codes 2xx, 401 and 404 count as success and reset the count; nextRequestTime is kept but has
  // no effect once the count is zero.
  boolean isSuccessful = (statusCode >= 200 && statusCode < 300) ||
   statusCode == 401 || statusCode == 404 ? true : false;

  if (isSuccessful) {
   reset();
   return;
  }
  // The count rises before the backoff is computed, so the first failure already uses 2^1.
  failureCount++;

  long backoff = computeBackoff(statusCode);

  clock.wallClock.getClass();
  nextRequestTime = System.currentTimeMillis() + backoff;
 }
}
