// Stand-in for the runtime these sources import: only the members the project's files call.
package aws.smithy.kotlin.runtime

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InternalApi
