/*
 * Runs queued jobs one at a time in the order they were added, waiting for each to finish before
 * the next. An enqueue into an empty list starts the processing loop, so that caller suspends
 * until the list drains; later enqueues only append. finishProcessing blocks its thread, polling
 * every 10 ms, until the list is empty.
 */
package com.taltelin.bedrock.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DispatchQueue {
    private val queue: MutableList<Job> = mutableListOf()
    private val mutex = Mutex()

    suspend fun enqueue(job: Job) {
        val first = mutex.withLock {
            queue.add(job)
            // True only when the list held no job before this add; a job is removed only after it
            // finishes.
            queue.count() == 1
        }
        if (first) {
            doProcessing()
        }
    }

    fun finishProcessing() {
        runBlocking {
            loop@while (true)
            {
                if (mutex.withLock { queue.count() } == 0)
                    break@loop

                delay(10)
            }
        }
    }

    // Waits for each queued job in turn, removing it once it has finished.
    private suspend fun doProcessing() {
        withContext(Dispatchers.Default) {
            loop@while (true)
            {
                val job = mutex.withLock {
                    queue.firstOrNull()
                }

                if (job == null)
                    break@loop
                job.join()

                mutex.withLock {
                    // Removing only after join keeps the count above zero while a job runs.
                    queue.remove(job)
                }
            }
        }
    }
}
