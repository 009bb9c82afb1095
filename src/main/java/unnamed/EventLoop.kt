package unnamed


import kotlinx.coroutines.CoroutineDispatcher
abstract class EventLoop : CoroutineDispatcher() {
    /**
     * The internal queue of tasks that have not yet been executed.
     */
    var taskQueue: ArrayQueue<Task<*>>? = null

    @JvmField
    var shutdownRequested = false
    var useCount = 0L

    /**
     * Unconfined uses count in the upper 32 bits. One confined plus one unconfined use gives 1 +
     * 2^32 = 4294967297, which is at least 2^32.
     */
    val isUnconfined: Boolean get() = useCount >= unitDelta(true)

    /**
     * Runs the next queued task in the invoking thread and returns
     * `true`, or returns `false` if the queue is empty.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: Task<*>? = null
        // head == tail means the queue is empty.
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            // The mask wraps the index and needs a power-of-two capacity.
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) return false
        // Runs after dequeue, so the task may enqueue more work.
        task.run()
        return true
    }

    open fun shutdown() {}

    /**
     * Increments [useCount]; a non-unconfined use marks the loop for shutdown.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += unitDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Decrements [useCount] and shuts the loop down once it is no longer used.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unitDelta(unconfined)
        if (useCount > 0) return
        // Shuts down only at zero, and only if a confined use was counted.
        if (shutdownRequested) shutdown()
    }

    /**
     * Appends a task to the queue, creating the queue on first use.
     */
    fun enqueueTask(task: Task<*>) {
        val queue = taskQueue ?: ArrayQueue<Task<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Double the capacity once the ring buffer is full
        if (queue.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val currentElements = queue.elements
            val currentHead = queue.head
            currentElements.copyInto(newElements, destinationOffset = currentElements.size - currentHead, endIndex = currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun unitDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

}
