// Stand-in for the runtime this code was written against: the per-call context, which these readers only pass on.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
