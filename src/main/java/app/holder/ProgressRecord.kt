/*
 * Pairs an optional string tag with a DataBundle of progress data.
 */
package app.holder

import payload.DataBundle

class ProgressRecord(@JvmField val tag: String?, @JvmField val progress: DataBundle)
