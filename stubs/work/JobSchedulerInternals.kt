// Stand-ins for WorkManager's JobScheduler helpers that navigation/DeferredTask names (work-runtime is not a
// dependency); no job reaches them. WorkManager's scheduler namespace holds no jobs here.
package work

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

object JobSchedulerExt {
    fun wmJobScheduler(context: Context): JobScheduler =
        context.getSystemService(JobScheduler::class.java)!!.forNamespace("androidx.work.systemjobscheduler")
}

object SystemJobScheduler {
    /**
     * Always null in this stub, where WorkManager's version lists the pending jobs it scheduled.
     */
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? = null
    fun cancelJobById(jobScheduler: JobScheduler?, id: Int) {}
}
