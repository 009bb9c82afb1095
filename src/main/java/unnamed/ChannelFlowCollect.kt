/*
 * When invoked, passes the collector on to the wrapped operator's collect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollect (private val operator: FlowOperator<*, *>) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        operator.collect(collector)
    }
}
