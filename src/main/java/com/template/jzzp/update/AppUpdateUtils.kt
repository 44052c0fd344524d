/*
 * Compares an UpdateBean with the installed version code, asks the user through a tip dialog, then
 * downloads the APK with OkHttp into the internal cache and passes it to the installer.
 * checkUpdate stores the activity and the manualCheck flag in object-wide state that the dialog
 * listener, startDownloadApk and the download callbacks read later. Network callbacks are posted
 * to the main handler, and checkActivityAlive guards each UI step, clearing the stored activity
 * once it is finishing or destroyed. Because this state lives in a singleton, a second check
 * overwrites the state of the first.
 */
package com.template.jzzp.update

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.BaseDialogFragment
import com.template.commonlibrary.entity.UpdateBean
import com.template.jzzp.dialog.GeneralTipDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AppUpdateUtils {

    private val apkDir: String = PathUtils.getInternalAppCachePath()
    /**
     * The file name is fixed, so each download reuses the same path.
     */
    private val apkPath: String = "${apkDir}/${AppConfig.shortName}.apk"
    /**
     * When false, the update flow shows no success or failure toasts.
     */
    private var manualCheck: Boolean = false

    /**
     * Held weakly so the singleton does not keep a finished activity in memory.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    class DownloadCallback(
        private val onError: (String) -> Unit,
        private val file: File,
        private val onProgress: (Int) -> Unit,
        private val onComplete: (File) -> Unit
    ) : Callback {

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                response.close()
                ThreadUtils.getMainHandler().post { onError("Download failed: ${response.code}") }
                return
            }

            val body = response.body
            // Falls back to -1 when the body is null or the server sends no length.
            val contentLength = body?.contentLength() ?: -1L
            var outputStream: FileOutputStream? = null
            try {
                val inputStream = body?.byteStream()
                outputStream = FileOutputStream(file)
                val buffer = ByteArray(10 * 1024)
                var totalBytesRead: Long = 0
                while (true) {
                    // With a null body, the !! here throws, and the catch below reports that
                    // through onError.
                    val bytesRead = inputStream?.read(buffer)!!
                    if (bytesRead == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Without a content length there is no share to show.
                    if (contentLength <= 0) continue
                    // Multiplying before dividing keeps integer division from flooring to 0. For
                    // example, 5120 of 20480 bytes gives 512000 / 20480 = 25.
                    val progress = (100 * totalBytesRead / contentLength).toInt()
                    ThreadUtils.getMainHandler().post { onProgress(progress) }
                }
                outputStream.flush()
                inputStream?.close()
                outputStream.close()
                ThreadUtils.getMainHandler().post { onComplete(file) }
            } catch (e: Exception) {
                ThreadUtils.getMainHandler().post { onError("Download failed: ${e.message}") }
            } finally {
                // This also covers the error path, where the close above was never reached.
                outputStream?.close()
                response.close()
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            ThreadUtils.getMainHandler().post { onError("Download failed: ${e.message}") }
        }
    }

    private fun downloadApk(
        url: String,
        onProgress: (Int) -> Unit,
        onComplete: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        val request = Request.Builder()
            .url(url)
            .build()

        val call = OkHttpClient().newCall(request)
        // Removes any earlier download at this path before the new one starts writing.
        FileUtils.delete(apkPath)
        call.enqueue(DownloadCallback(onError, File(apkPath), onProgress, onComplete))
    }

    private fun checkActivityAlive(activity: AppCompatActivity?): Boolean {
        // A null activity counts as not alive, which also covers a weak reference that has been
        // cleared.
        val isAlive = activity != null && !activity.isFinishing && !activity.isDestroyed
        if (!isAlive) {
            activityRef = null
        }
        return isAlive
    }

    private fun showUpdateDialog(bean: UpdateBean) {
        val act = activityRef?.get()
        if (!checkActivityAlive(act)) {
            return
        }

        val dialog = GeneralTipDialog().apply {
            title = "检测到新版本：${bean.name}"
            // An empty content string is replaced by a fixed default text.
            content = if (bean.content.isEmpty()) "1、改善用户体验\n2、修改已知问题" else bean.content
            agreeText = "更新"
            cancelText = "取消"
            setCancelOnTouchOutside(false)
            setBackKeyEnabled(true)
            setCallback(DownloadActionListener(bean))
        }
        dialog.show(act!!.supportFragmentManager, "updateAppDialog")
    }

    class DownloadActionListener(private val bean: UpdateBean) : BaseDialogFragment.DialogResultListener {
        override fun onResult(code: Int, data: String) {
            // Only result code 1 starts the download. Any other code does nothing.
            if (code == 1) {
                startDownloadApk(bean.url)
            }
        }
    }

    private fun startDownloadApk(url: String) {
        // 点击下载
        if (!FileUtils.createOrExistsDir(apkDir)) {
            return
        }
        val act = activityRef?.get()
        if (!checkActivityAlive(act)) {
            return
        }

        AppUpdateDialog().apply {
            setCancelOnTouchOutside(false)
            show(act!!.supportFragmentManager, "updateAppProgressDialog")

            // These lambdas run on the main thread because DownloadCallback posts them there. Each
            // one rechecks the activity before touching the dialog.
            downloadApk(url, { progress ->
                if (checkActivityAlive(act)) {
                    updateProgress(progress)
                }
            }, { apkFile ->
                if (checkActivityAlive(act)) {
                    dismiss()
                    if (manualCheck) {
                        ToastUtils.showShort("更新成功")
                    }
                }
                // The installer is started even when the activity is gone. Only the dismiss and
                // the toast depend on the activity being alive.
                activityRef = null
                AppUtils.installApp(apkFile)
            }, {
                if (checkActivityAlive(act)) {
                    dismiss()
                    if (manualCheck) {
                        ToastUtils.showShort("更新失败，请重试")
                    }
                }
                activityRef = null
            })
        }

    }

    fun checkUpdate(activity: AppCompatActivity, bean: UpdateBean?, manualCheck: Boolean = false) {
        // Any exception in the check is swallowed, so the user sees nothing.
        try {
            val curVer = AppUtils.getAppVersionCode()

            // Nothing happens when there is no bean, its URL is empty, or the installed code is
            // the same or newer. For example, installed 12 with bean.version 12 stops here.
            if (bean == null || bean.url.isEmpty() || curVer >= bean.version) {
                if (manualCheck) {
                    ToastUtils.showShort("当前已是最新版本")
                }
                return
            }

            activityRef = WeakReference(activity)
            this.manualCheck = manualCheck
            showUpdateDialog(bean)
        } catch (e: Exception) {
            // ignore
        }
    }

}
