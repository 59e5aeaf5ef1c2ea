/*
 * One-shot Future filled by put: get blocks on a latch of count one until put stores the value and
 * counts down, after which each get returns it immediately. Cancellation is not supported.
 */
package com.galvelix.library.common.service;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<Result> implements Future<Result> {
	private final CountDownLatch latch = new CountDownLatch(1);
	private Result value;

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
		if (!latch.await(timeout, unit))
			throw new TimeoutException();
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
		// Assigning before countDown lets waiting threads see the value through the latch's memory
		// ordering.
		this.value = value;
		latch.countDown();
	}
}
