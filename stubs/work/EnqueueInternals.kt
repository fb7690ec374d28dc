// Stand-ins for WorkManager's enqueue helpers that navigation/DeferredTask names (work-runtime is not a
// dependency); no job reaches them and nothing is enqueued.
package work

object EnqueueUtils {
    fun checkContentUriTriggerWorkerLimits(database: WorkDatabase, configuration: Any, continuation: WorkContinuationImpl) {}
}

object EnqueueRunnable {
    /**
     * Always false in this stub, where WorkManager's version reports whether enqueued work needs
     * scheduling.
     */
    fun processContinuation(continuation: WorkContinuationImpl): Boolean = false
}
