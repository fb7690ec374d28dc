// Stand-in type for the Compose runtime's internal SlotWriter, named in runtime/BitMask.kt; no job reaches it.
package runtime

interface SlotWriter
