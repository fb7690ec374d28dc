// Stand-in type for the Compose runtime's internal OperationArgContainer, named K.n_2 by R/BitMask.kt; no job
// reaches it.
package K

interface n_2
