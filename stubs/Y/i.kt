// Stand-in type for the Compose runtime's internal RememberManager, named Y.i by R/BitMask.kt; no job reaches it.
package Y

interface i
