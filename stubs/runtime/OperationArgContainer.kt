// Stand-in type for the Compose runtime's internal OperationArgContainer, named in runtime/BitMask.kt; no job
// reaches it.
package runtime

interface OperationArgContainer
