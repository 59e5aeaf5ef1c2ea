/*
 * One-shot future filled by put: get blocks on a latch of one until put stores the value and
 * counts down. Cancellation is never supported.
 */
package com.galvelix.library.hybris.common;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<Result> implements Future<Result> {
	private Result value;
	private final CountDownLatch latch = new CountDownLatch(1);

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return false;
	}

	@Override
	public Result get() throws InterruptedException, ExecutionException {
		latch.await();
		return value;
	}

	@Override
	public Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		// await returns false when the wait runs out, which becomes a TimeoutException.
		if (!latch.await(timeout, unit)) {
			throw new TimeoutException();
		}
		return value;
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public boolean isDone() {
		return latch.getCount() == 0;
	}

	public void put(Result value) {
		// The value is stored before the count-down so a released getter reads it; a later put
		// replaces the value while the latch stays open.
		this.value = value;
		this.latch.countDown();
	}
}
