/*
 * Uploads stored ANR reports once per process, then starts AnrMonitor. Valid reports are read from
 * disk and sorted, and the first five are posted as one JSON array; only a reply whose success
 * flag is true deletes those five. Each entry point checks CrashShield first and hands any
 * throwable to it instead of rethrowing.
 */
package analytics.anr

import instrument.AnrFiles
import instrument.AnrReport
import org.json.JSONArray
import org.json.JSONException
import crashshield.CrashShield
import sdkutil.AnrSettings
import sdkcore.AppContextProvider
import sdkcore.UploadResponse
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            // getAndSet makes every later call return before doing any work. The flag is set
            // before the upload, so an exception further down still blocks any retry through this
            // method.
            if (started.getAndSet(true)) return
            if (AppContextProvider.isReady()) uploadAnrReports()
            AnrMonitor.start()
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadAnrReports() {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            if (AnrSettings.isDisabled()) return
            val reports = AnrFiles.listAnrFiles().map { file -> AnrReport.fromFile(file) }
                .filter(AnrReport::isValid)
                .sortedWith { o1, o2 -> compareReports(o1, o2) }
            val payload = JSONArray().apply {
                // At most five reports go out per call and the rest stay on disk. The callback
                // gets the same first five, so only files that were sent can be deleted.
                reports.take(5).forEach { report ->
                    put(report)
                }
            }
            AnrFiles.post("anr_reports", payload) { response ->
                onUploadResponse(reports.take(5), response)
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AnrReportUploader::class.java)
        }
    }

    private fun compareReports(o1: AnrReport, o2: AnrReport): Int {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) return 0
        return try {
            o1.compareTo(o2)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AnrReportUploader::class.java)
            0
        }
    }

    private fun onUploadResponse(validReports: List<AnrReport>, response: UploadResponse) {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            val error = response.error
            if (error != null) return
            // A null body counts as failure. A missing or non-boolean success key makes getBoolean
            // throw JSONException, which is swallowed below. In each of these cases the files are
            // kept.
            val success = response.json?.getBoolean("success") ?: false
            if (!success) return
            validReports.forEach(AnrReport::delete)
        } catch (_: JSONException) {
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AnrReportUploader::class.java)
        }
    }
}
