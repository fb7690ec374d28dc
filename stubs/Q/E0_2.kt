// Stand-in type for the Compose runtime's internal SlotWriter, named Q.E0_2 by R/BitMask.kt; no job reaches it.
package Q

interface E0_2
