// Stand-ins for WorkManager's JobScheduler helpers that navigation/DeferredTask names by obfuscated names
// (work-runtime is not a dependency); no job reaches them. WorkManager's scheduler namespace holds no jobs here.
package z2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

object a_2 {
    fun b(context: Context): JobScheduler =
        context.getSystemService(JobScheduler::class.java)!!.forNamespace("androidx.work.systemjobscheduler")
}

object c_2 {
    fun b(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? = null
    fun a(jobScheduler: JobScheduler?, id: Int) {}
}
