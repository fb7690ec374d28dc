// Stand-in for outside code the first commit names app.graph.AppGraph (what it is can't be told; only
// app/nav/ContextActionLambda names it and no job reaches it). It has nothing to hand out.
package app.graph

import android.content.Context

object AppGraph {
    @JvmStatic
    fun getRepository(context: Context): Any? = null
}
