// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime.client

/** What one call carries from its client method to its serializer and deserializer. */
class ExecutionContext(val operationName: String)
